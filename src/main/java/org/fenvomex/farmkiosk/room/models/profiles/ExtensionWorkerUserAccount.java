package org.fenvomex.farmkiosk.room.models.profiles;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.room.models.BaseEntity;

/**
 * An extension worker account, kept in extension_worker_user_accounts.
 * Built from the RQUser records of the account lists; the column names follow the DAO
 * implementation.
 */
@Entity(tableName = "extension_worker_user_accounts")
public class ExtensionWorkerUserAccount extends BaseEntity {

    @ColumnInfo(name = "username")
    private String username;

    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "gender")
    private String gender;

    @ColumnInfo(name = "phone_number")
    private String phoneNumber;

    @ColumnInfo(name = "country_code")
    private String countryCode;

    @ColumnInfo(name = "zip_code")
    private String zipCode;

    @ColumnInfo(name = "number_index")
    private String numberIndex;

    @ColumnInfo(name = "profile_image")
    private String profileUrl;

    @ColumnInfo(name = "system_identifier")
    private String systemIdentifier;

    @ColumnInfo(name = "account_status")
    private String accountStatus;

    @ColumnInfo(name = "default_language")
    private String language;

    @ColumnInfo(name = "preferred_timezone")
    private String preferredTimezone;

    @ColumnInfo(name = "created_on")
    private String createdOn;

    @ColumnInfo(name = "is_sub_account")
    private boolean subAccount;

    @ColumnInfo(name = "farmer_registered")
    private boolean farmerRegistered;

    @ColumnInfo(name = "vet_doctor_registered")
    private boolean vetDoctorRegistered;

    @ColumnInfo(name = "buyer_registered")
    private boolean buyerRegistered;

    @ColumnInfo(name = "agronomy_registered")
    private boolean agronomyRegistered;

    @ColumnInfo(name = "agro_processor_registered")
    private boolean agroProcessoRegistered;

    @ColumnInfo(name = "equipment_provider_registered")
    private boolean equipmentProviderRegistered;

    @ColumnInfo(name = "extension_work")
    private boolean extensionWorkerRegistered;

    @ColumnInfo(name = "mobile_registered")
    private boolean mobileRegistered;

    @ColumnInfo(name = "organization")
    private boolean organization;

    @ColumnInfo(name = "editable")
    private boolean editable;

    @ColumnInfo(name = "next_page")
    private int nextPage;

    @ColumnInfo(name = "farmer_items")
    private String farmerItems;

    @ColumnInfo(name = "registered_equipments")
    private String registeredEquipments;

    @ColumnInfo(name = "items_bought")
    private String itemsBought;

    @ColumnInfo(name = "vet_services_offered")
    private String vetServicesOffered;

    @ColumnInfo(name = "diseases_attended_to")
    private String diseasesAttendedTo;

    @ColumnInfo(name = "location")
    private String location;

    @ColumnInfo(name = "longitude")
    private double geoLongitude;

    @ColumnInfo(name = "latitude")
    private double geoLatitude;

    @ColumnInfo(name = "accuracy")
    private double geoAccuracy;

    @ColumnInfo(name = "altitude")
    private double geoAltitude;

    @ColumnInfo(name = "district_id")
    private String districtId;

    @ColumnInfo(name = "district_name")
    private String districtName;

    @ColumnInfo(name = "aggregator_user_permissions")
    private String aggregatorUserPermissions;

    public ExtensionWorkerUserAccount() {
        super();
    }

    /**
     * Copies the account fields of the API record. The record carries no slug, so its id also
     * serves as the slug that the account paths take. Gender is kept as its display name
     * ("Female"/"Male"), the district as its id text and name. A null record leaves an empty
     * account.
     */
    public ExtensionWorkerUserAccount(RQUser request) {
        if (request == null) {
            return;
        }
        this.setId(request.getId());
        this.setSlug(request.getId());
        this.dateCreated = request.getCreatedOn();
        this.username = request.getUsername();
        this.firstName = request.getFirstName();
        this.lastName = request.getLastName();
        this.email = request.getEmail();
        this.gender = request.getGender() != null ? request.getGender().getName() : null;
        this.phoneNumber = request.getPhoneNumber();
        this.countryCode = request.getCountryCode();
        this.zipCode = request.getZipCode();
        this.numberIndex = request.getNumberIndex();
        this.profileUrl = request.getProfileUrl();
        this.systemIdentifier = request.getSystemIdentifier();
        this.accountStatus = request.getAccountStatus();
        this.language = request.getLanguage();
        this.preferredTimezone = request.getPreferredTimezone();
        this.createdOn = request.getCreatedOn();
        this.subAccount = request.isSubAccount();
        this.farmerRegistered = request.isFarmerRegistered();
        this.vetDoctorRegistered = request.isVetDoctorRegistered();
        this.buyerRegistered = request.isBuyerRegistered();
        this.agronomyRegistered = request.isAgronomyRegistered();
        this.agroProcessoRegistered = request.isAgroProcessoRegistered();
        this.equipmentProviderRegistered = request.isEquipmentProviderRegistered();
        this.extensionWorkerRegistered = request.isExtensionWorkerRegistered();
        this.mobileRegistered = request.isMobileRegistered();
        this.organization = request.isOrganization();
        this.editable = request.isEditable();
        this.nextPage = request.getNextPage();
        this.farmerItems = request.getFarmerItems();
        this.registeredEquipments = request.getRegisteredEquipments();
        this.itemsBought = request.getItemsBought();
        this.vetServicesOffered = request.getVetServicesOffered();
        this.diseasesAttendedTo = request.getDiseasesAttendedTo();
        this.location = request.getLocation();
        this.geoLongitude = request.getGeoLongitude();
        this.geoLatitude = request.getGeoLatitude();
        this.geoAccuracy = request.getGeoAccuracy();
        this.geoAltitude = request.getGeoAltitude();
        this.aggregatorUserPermissions = request.getAggregatorUserPermissions();
        if (request.getDistrict() != null) {
            this.districtId = String.valueOf(request.getDistrict().getId());
            this.districtName = request.getDistrict().getName();
        }
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public void setNumberIndex(String numberIndex) {
        this.numberIndex = numberIndex;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getSystemIdentifier() {
        return systemIdentifier;
    }

    public void setSystemIdentifier(String systemIdentifier) {
        this.systemIdentifier = systemIdentifier;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPreferredTimezone() {
        return preferredTimezone;
    }

    public void setPreferredTimezone(String preferredTimezone) {
        this.preferredTimezone = preferredTimezone;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public boolean isSubAccount() {
        return subAccount;
    }

    public void setSubAccount(boolean subAccount) {
        this.subAccount = subAccount;
    }

    public boolean isFarmerRegistered() {
        return farmerRegistered;
    }

    public void setFarmerRegistered(boolean farmerRegistered) {
        this.farmerRegistered = farmerRegistered;
    }

    public boolean isVetDoctorRegistered() {
        return vetDoctorRegistered;
    }

    public void setVetDoctorRegistered(boolean vetDoctorRegistered) {
        this.vetDoctorRegistered = vetDoctorRegistered;
    }

    public boolean isBuyerRegistered() {
        return buyerRegistered;
    }

    public void setBuyerRegistered(boolean buyerRegistered) {
        this.buyerRegistered = buyerRegistered;
    }

    public boolean isAgronomyRegistered() {
        return agronomyRegistered;
    }

    public void setAgronomyRegistered(boolean agronomyRegistered) {
        this.agronomyRegistered = agronomyRegistered;
    }

    public boolean isAgroProcessoRegistered() {
        return agroProcessoRegistered;
    }

    public void setAgroProcessoRegistered(boolean agroProcessoRegistered) {
        this.agroProcessoRegistered = agroProcessoRegistered;
    }

    public boolean isEquipmentProviderRegistered() {
        return equipmentProviderRegistered;
    }

    public void setEquipmentProviderRegistered(boolean equipmentProviderRegistered) {
        this.equipmentProviderRegistered = equipmentProviderRegistered;
    }

    public boolean isExtensionWorkerRegistered() {
        return extensionWorkerRegistered;
    }

    public void setExtensionWorkerRegistered(boolean extensionWorkerRegistered) {
        this.extensionWorkerRegistered = extensionWorkerRegistered;
    }

    public boolean isMobileRegistered() {
        return mobileRegistered;
    }

    public void setMobileRegistered(boolean mobileRegistered) {
        this.mobileRegistered = mobileRegistered;
    }

    public boolean isOrganization() {
        return organization;
    }

    public void setOrganization(boolean organization) {
        this.organization = organization;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public String getFarmerItems() {
        return farmerItems;
    }

    public void setFarmerItems(String farmerItems) {
        this.farmerItems = farmerItems;
    }

    public String getRegisteredEquipments() {
        return registeredEquipments;
    }

    public void setRegisteredEquipments(String registeredEquipments) {
        this.registeredEquipments = registeredEquipments;
    }

    public String getItemsBought() {
        return itemsBought;
    }

    public void setItemsBought(String itemsBought) {
        this.itemsBought = itemsBought;
    }

    public String getVetServicesOffered() {
        return vetServicesOffered;
    }

    public void setVetServicesOffered(String vetServicesOffered) {
        this.vetServicesOffered = vetServicesOffered;
    }

    public String getDiseasesAttendedTo() {
        return diseasesAttendedTo;
    }

    public void setDiseasesAttendedTo(String diseasesAttendedTo) {
        this.diseasesAttendedTo = diseasesAttendedTo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getGeoLongitude() {
        return geoLongitude;
    }

    public void setGeoLongitude(double geoLongitude) {
        this.geoLongitude = geoLongitude;
    }

    public double getGeoLatitude() {
        return geoLatitude;
    }

    public void setGeoLatitude(double geoLatitude) {
        this.geoLatitude = geoLatitude;
    }

    public double getGeoAccuracy() {
        return geoAccuracy;
    }

    public void setGeoAccuracy(double geoAccuracy) {
        this.geoAccuracy = geoAccuracy;
    }

    public double getGeoAltitude() {
        return geoAltitude;
    }

    public void setGeoAltitude(double geoAltitude) {
        this.geoAltitude = geoAltitude;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAggregatorUserPermissions() {
        return aggregatorUserPermissions;
    }

    public void setAggregatorUserPermissions(String aggregatorUserPermissions) {
        this.aggregatorUserPermissions = aggregatorUserPermissions;
    }
}
