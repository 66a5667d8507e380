/*
 * Holds the answers of a setup form as a plain Gson-mapped object. Each field's @SerializedName
 * binds it to a snake_case JSON key, so Gson reads and writes those keys instead of the Java field
 * names. The getters and setters only copy values in and out, and no field is checked or derived.
 * AccountService.userSetUpWizard passes an instance to appServices.userSetUpWizard.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormSetUpWizard {

    /**
     * The five role flags are primitives. A flag that was never set is therefore written as false
     * rather than left out of the JSON.
     */
    @SerializedName("is_registered_company")
    private boolean registeredCompany;

    @SerializedName("is_buyer")
    private boolean buyer;

    @SerializedName("is_farmer")
    private boolean farmer;

    @SerializedName("is_vet_doctor")
    private boolean vetDoctor;

    @SerializedName("is_agronomist")
    private boolean agronomist;

    /**
     * The four integer lists start as null. Gson by default leaves null fields out of its output,
     * so an unset list is omitted instead of being sent as an empty array. The setters store the
     * caller's list reference as it is.
     */
    @SerializedName("farmer_products")
    private List<Integer> farmerProducts;

    @SerializedName("diseases")
    private List<Integer> diseases;

    @SerializedName("vet_services")
    private List<Integer> vetServices;

    @SerializedName("buyer_products")
    private List<Integer> buyerProducts;

    /**
     * A primitive int, so an unset district is written as 0.
     */
    @SerializedName("district")
    private int district;

    /**
     * Stored and returned as a plain String, with no encoding or check done here.
     */
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isRegisteredCompany() {
        return registeredCompany;
    }

    public void setRegisteredCompany(boolean registeredCompany) {
        this.registeredCompany = registeredCompany;
    }

    public boolean isFarmer() {
        return farmer;
    }

    public void setFarmer(boolean farmer) {
        this.farmer = farmer;
    }

    public boolean isBuyer() {
        return buyer;
    }

    public void setBuyer(boolean buyer) {
        this.buyer = buyer;
    }

    public boolean isVetDoctor() {
        return vetDoctor;
    }

    public void setVetDoctor(boolean vetDoctor) {
        this.vetDoctor = vetDoctor;
    }

    public boolean isAgronomist() {
        return agronomist;
    }

    public void setAgronomist(boolean agronomist) {
        this.agronomist = agronomist;
    }

    public List<Integer> getFarmerProducts() {
        return farmerProducts;
    }

    public void setFarmerProducts(List<Integer> farmerProducts) {
        this.farmerProducts = farmerProducts;
    }

    public List<Integer> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<Integer> diseases) {
        this.diseases = diseases;
    }

    public List<Integer> getVetServices() {
        return vetServices;
    }

    public void setVetServices(List<Integer> vetServices) {
        this.vetServices = vetServices;
    }

    public List<Integer> getBuyerProducts() {
        return buyerProducts;
    }

    public void setBuyerProducts(List<Integer> buyerProducts) {
        this.buyerProducts = buyerProducts;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }
}
