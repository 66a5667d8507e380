/*
 * Holds one veterinary service record, adding a name, image link, description, currency reference
 * and name, and a service charge to the id, slug and creation date kept by BaseEntity. It can be
 * built empty and filled through the setters, or built in one step from an RQVetService response,
 * which copies every field across.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQVetService;

public class VetService extends BaseEntity {

    private String name;
    private String imageUrl;
    private String description;
    private int currencyRef;
    private String currencyName;
    private double vetServiceCharge;

    /**
     * Leaves every field of this class at its Java default, with null strings, a currency
     * reference of 0 and a charge of 0.0.
     */
    public VetService() {
    }

    public VetService(RQVetService vetService) {
        // A null response produces the same all-default entity as the empty constructor instead of
        // throwing.
        if (vetService == null) {
            return;
        }
        this.setId(vetService.getId());
        this.setSlug(vetService.getSlug());
        // The creation date is assigned directly to the inherited field, while id and slug go
        // through setters. Each value is copied as given.
        this.dateCreated = vetService.getCreatedOn();
        this.name = vetService.getName();
        this.imageUrl = vetService.getImageUrl();
        this.description = vetService.getDescription();
        this.currencyRef = vetService.getCurrencyRef();
        this.currencyName = vetService.getCurrencyName();
        this.vetServiceCharge = vetService.getVetServiceCharge();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCurrencyRef() {
        return currencyRef;
    }

    public void setCurrencyRef(int currencyRef) {
        this.currencyRef = currencyRef;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public double getVetServiceCharge() {
        return vetServiceCharge;
    }

    public void setVetServiceCharge(double vetServiceCharge) {
        this.vetServiceCharge = vetServiceCharge;
    }
}
