/*
 * Carries a user account as exchanged with the server through Gson. It covers login credentials,
 * profile details, role flags, location, and lists of related farm products, vet services,
 * diseases and permissions. Four constructors each fill only a subset of fields (none, an id,
 * username with password, or name, contact, language and password), and every other field stays at
 * its Java default. The fields changePassword, loggedIn and districts carry no @SerializedName, so
 * Gson maps each under its Java name. Apart from the constructors, the class is plain accessors
 * with no validation.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.fenvomex.farmkiosk.room.constants.Gender;

public class RQUser extends BaseResponse {

    /**
     * Gson uses this constructor when deserializing. Absent keys leave strings and lists null,
     * booleans false and numbers 0.
     */
    public RQUser() {
    }

    /**
     * Sets only id. Under Gson's default settings, serializing new RQUser("7") still writes every
     * boolean flag as false and every number as 0 next to the id, because primitives are written
     * whatever their value, while the null strings and lists are left out.
     */
    public RQUser(String id) {
        this.id = id;
    }

    /**
     * Fills only the two credential fields. The password is returned by getPassword() and is
     * written under its key whenever this object is serialized.
     */
    public RQUser(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * All six parameters are Strings, so the order matters and a swapped argument still compiles.
     * The fifth argument goes into language, which is keyed default_language on the wire, and the
     * last one into password.
     */
    public RQUser(String firstName, String lastName,
                  String email, String phoneNumber,
                  String language, String password) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.language = language;
        this.password = password;
    }

    /**
     * The id is a String here, whereas RQSeasonItem uses an int id, so the two types' ids cannot
     * be compared directly.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    /**
     * With Gson's built-in enum handling, a string that matches no Gender constant leaves this
     * field null rather than failing.
     */
    @SerializedName("gender")
    private Gender gender;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("zip_code")
    private String zipCode;

    @SerializedName("number_index")
    private String numberIndex;

    /**
     * The Java name differs from the wire key. Renaming the field is harmless, but editing the
     * annotation string changes the key that is read and written.
     */
    @SerializedName("image_url")
    private String profileUrl;

    @SerializedName("system_identifier")
    private String systemIdentifier;

    @SerializedName("account_status")
    private String accountStatus;

    @SerializedName("default_language")
    private String language;

    @SerializedName("preferred_timezone")
    private String preferredTimezone;

    /**
     * This class only stores the token received under this key. It does nothing else with it.
     */
    @SerializedName("auth_token")
    private String apiToken;

    /**
     * This flag and the role flags that follow are primitive booleans, so an absent key and an
     * explicit false both read as false. That includes extensionWorkerRegistered further down,
     * whose Java name also differs from its key.
     */
    @SerializedName("is_sub_account")
    private boolean subAccount;

    @SerializedName("farmer_registered")
    private boolean farmerRegistered;

    @SerializedName("vet_doctor_registered")
    private boolean vetDoctorRegistered;

    @SerializedName("buyer_registered")
    private boolean buyerRegistered;

    @SerializedName("agronomy_registered")
    private boolean agronomyRegistered;

    @SerializedName("agro_processor_registered")
    private boolean agroProcessoRegistered;

    @SerializedName("equipment_provider_registered")
    private boolean equipmentProviderRegistered;

    @SerializedName("mobile_registered")
    private boolean mobileRegistered;

    @SerializedName("organization")
    private boolean organization;

    @SerializedName("editable")
    private boolean editable;

    /**
     * Reads 0 when the server sends no value for this key.
     */
    @SerializedName("next_page")
    private int nextPage;

    @SerializedName("location")
    private String location;

    /**
     * The coordinates default to 0.0, so a payload without them reads as latitude 0 and longitude
     * 0. That is a real point, and callers cannot tell it apart from a missing location by value
     * alone.
     */
    @SerializedName("longitude")
    private double geoLongitude;

    @SerializedName("latitude")
    private double geoLatitude;

    @SerializedName("accuracy")
    private double geoAccuracy;

    @SerializedName("altitude")
    private double geoAltitude;

    /**
     * A single nested district. The separate districts list further down is a different field, has
     * no annotation, and is never filled from this one.
     */
    @SerializedName("district")
    private RQDistrict district;

    /**
     * Both Object-typed fields receive Gson's generic shapes: a JSON object becomes a map, an
     * array becomes a list, and every number becomes a Double. For example, {"n":1} yields a map
     * whose key n holds 1.0, so callers must cast and expect doubles.
     */
    @SerializedName("context")
    private Object context;

    @SerializedName("permissions")
    private Object permissions;

    @SerializedName("languages")
    private List<String> languages;

    /**
     * Stored beside password. Nothing here checks that the two values match.
     */
    @SerializedName("confirm_password")
    private String confirmPassword;

    /**
     * Carries no annotation, so Gson reads and writes it under its field name according to the
     * naming policy in use. It is included in JSON like any other non-transient field.
     */
    private boolean changePassword;

    /**
     * The lists are null, not empty, when their keys are absent, so callers need a null check
     * before iterating.
     */
    @SerializedName("farm_products")
    private List<RQFarmProduct> farmProducts;

    @SerializedName("vet_services")
    private List<RQVetService> vetServices;

    @SerializedName("diseases")
    private List<RQDisease> diseases;

    @SerializedName("extension_work")
    private boolean extensionWorkerRegistered;

    @SerializedName("aggregator_permissions")
    private List<RQPermission> aggregatorPermissions;

    /**
     * A single String, kept separate from the typed aggregatorPermissions list. Neither value is
     * derived from the other here.
     */
    @SerializedName("aggregator_user_permissions")
    private String aggregatorUserPermissions;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public Gender getGender() {
        return gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getSystemIdentifier() {
        return systemIdentifier;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getLanguage() {
        return language;
    }

    public String getPreferredTimezone() {
        return preferredTimezone;
    }

    public String getPassword() {
        return password;
    }

    public String getApiToken() {
        return apiToken;
    }

    public boolean isSubAccount() {
        return subAccount;
    }

    public boolean isFarmerRegistered() {
        return farmerRegistered;
    }

    public boolean isVetDoctorRegistered() {
        return vetDoctorRegistered;
    }

    public boolean isBuyerRegistered() {
        return buyerRegistered;
    }

    public boolean isAgronomyRegistered() {
        return agronomyRegistered;
    }

    public boolean isAgroProcessoRegistered() {
        return agroProcessoRegistered;
    }

    public boolean isEquipmentProviderRegistered() {
        return equipmentProviderRegistered;
    }

    public boolean isMobileRegistered() {
        return mobileRegistered;
    }

    public boolean isOrganization() {
        return organization;
    }

    public boolean isEditable() {
        return editable;
    }

    public int getNextPage() {
        return nextPage;
    }

    public String getLocation() {
        return location;
    }

    public double getGeoLongitude() {
        return geoLongitude;
    }

    public double getGeoLatitude() {
        return geoLatitude;
    }

    public double getGeoAccuracy() {
        return geoAccuracy;
    }

    public double getGeoAltitude() {
        return geoAltitude;
    }

    public RQDistrict getDistrict() {
        return district;
    }

    /**
     * Declared among the accessors and not annotated. Gson still writes it when serializing and
     * fills it from a key that matches the field name.
     */
    private boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public Object getContext() {
        return context;
    }

    public Object getPermissions() {
        return permissions;
    }

    public void setPermissions(Object permissions) {
        this.permissions = permissions;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public boolean isChangePassword() {
        return changePassword;
    }

    /**
     * Returns the list stored through setDistricts or by Gson. It is unrelated to getDistrict().
     */
    public List<RQDistrict> getDistricts() {
        return districts;
    }

    private List<RQDistrict> districts;

    public boolean isExtensionWorkerRegistered() {
        return extensionWorkerRegistered;
    }

    public void setExtensionWorkerRegistered(boolean extensionWorkerRegistered) {
        this.extensionWorkerRegistered = extensionWorkerRegistered;
    }

    /**
     * Each setter replaces its field as given, with no trimming or validation.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setNumberIndex(String numberIndex) {
        this.numberIndex = numberIndex;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setSystemIdentifier(String systemIdentifier) {
        this.systemIdentifier = systemIdentifier;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPreferredTimezone(String preferredTimezone) {
        this.preferredTimezone = preferredTimezone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setSubAccount(boolean subAccount) {
        this.subAccount = subAccount;
    }

    public void setFarmerRegistered(boolean farmerRegistered) {
        this.farmerRegistered = farmerRegistered;
    }

    public void setVetDoctorRegistered(boolean vetDoctorRegistered) {
        this.vetDoctorRegistered = vetDoctorRegistered;
    }

    public void setBuyerRegistered(boolean buyerRegistered) {
        this.buyerRegistered = buyerRegistered;
    }

    public void setAgronomyRegistered(boolean agronomyRegistered) {
        this.agronomyRegistered = agronomyRegistered;
    }

    public void setAgroProcessoRegistered(boolean agroProcessoRegistered) {
        this.agroProcessoRegistered = agroProcessoRegistered;
    }

    public void setEquipmentProviderRegistered(boolean equipmentProviderRegistered) {
        this.equipmentProviderRegistered = equipmentProviderRegistered;
    }

    public void setMobileRegistered(boolean mobileRegistered) {
        this.mobileRegistered = mobileRegistered;
    }

    public void setOrganization(boolean organization) {
        this.organization = organization;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setGeoLongitude(double geoLongitude) {
        this.geoLongitude = geoLongitude;
    }

    public void setGeoLatitude(double geoLatitude) {
        this.geoLatitude = geoLatitude;
    }

    public void setGeoAccuracy(double geoAccuracy) {
        this.geoAccuracy = geoAccuracy;
    }

    public void setGeoAltitude(double geoAltitude) {
        this.geoAltitude = geoAltitude;
    }

    public void setDistrict(RQDistrict district) {
        this.district = district;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setChangePassword(boolean changePassword) {
        this.changePassword = changePassword;
    }

    public void setDistricts(List<RQDistrict> districts) {
        this.districts = districts;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this user object.
     * The same holds for the other list getters.
     */
    public List<RQFarmProduct> getFarmProducts() {
        return farmProducts;
    }

    public void setFarmProducts(List<RQFarmProduct> farmProducts) {
        this.farmProducts = farmProducts;
    }

    public List<RQVetService> getVetServices() {
        return vetServices;
    }

    public void setVetServices(List<RQVetService> vetServices) {
        this.vetServices = vetServices;
    }

    public List<RQDisease> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<RQDisease> diseases) {
        this.diseases = diseases;
    }

    public List<RQPermission> getAggregatorPermissions() {
        return aggregatorPermissions;
    }

    public void setAggregatorPermissions(List<RQPermission> aggregatorPermissions) {
        this.aggregatorPermissions = aggregatorPermissions;
    }

    public String getAggregatorUserPermissions() {
        return aggregatorUserPermissions;
    }

    /**
     * The last of the plain setters. Passing null clears the field, and under Gson's defaults a
     * null field is then left out of the serialized JSON.
     */
    public void setAggregatorUserPermissions(String aggregatorUserPermissions) {
        this.aggregatorUserPermissions = aggregatorUserPermissions;
    }
}
