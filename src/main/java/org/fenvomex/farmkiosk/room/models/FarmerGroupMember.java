/*
 * Holds one farmer-group membership as a flat record with four parts: the member's account
 * details, the member's group copied into farmerGroup-prefixed fields, the member's
 * responsibility, and the active flag with exit reason. The converting constructor turns the
 * repository API type RQFarmerGroupMember into this shape. It reads the member, then the member's
 * nested RQFarmerGroup, and reduces the gender object to its name. The no-argument constructor and
 * the setters build or change a record one field at a time, and the getters return each stored
 * value unchanged.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQFarmerGroup;
import org.fenvomex.farmkiosk.repository.api.RQFarmerGroupMember;

/**
 * Id, slug and dateCreated belong to BaseEntity; the converting constructor fills them from the
 * source member before it copies anything else.
 */
public class FarmerGroupMember extends BaseEntity {

    /**
     * Group fields are copies taken once from the member's nested group. When the member has no
     * group they keep Java defaults: null for strings, 0 or 0.0 for numbers, and false for
     * farmerGroupHasLoan. A missing group therefore cannot be told apart from a group whose values
     * are zero.
     */
    private String farmerGroupName;
    private String farmerGroupImageUrl;
    private int farmerGroupDistrictId;
    private String farmerGroupDistrictName;
    /**
     * Member ids of the group are kept as one string, exactly as the source returns it; nothing
     * here splits or checks that string.
     */
    private String farmerGroupGroupMemberIds;
    private String farmerGroupDirectionToLocation;
    private int farmerGroupNumberOfMembers;
    private boolean farmerGroupHasLoan;
    private int farmerGroupNumberOfLoans;
    private double farmerGroupTotalLoanAmount;
    private String farmerGroupLocation;
    /**
     * Position of the group is held as four doubles copied one to one; with no group all four read
     * 0.0.
     */
    private double farmerGroupLongitude;
    private double farmerGroupLatitude;
    private double farmerGroupAccuracy;
    private double farmerGroupAltitude;
    private String farmerGroupGroupNumber;

    /**
     * Account fields of the member are copied directly, except gender, which keeps only the name
     * of the source's gender object.
     */
    private String username;
    private String firstName;
    private String lastName;
    private String email;
    private String gender;
    private String phoneNumber;
    private String countryCode;
    private String zipCode;
    private String numberIndex;
    private String profileUrl;
    private String systemIdentifier;
    private String accountStatus;
    private String language;
    private String preferredTimezone;

    /**
     * Responsibility is held as an id and a name copied from the member, not as a
     * GroupMemberResponsibility object. Because the id is an int, it reads 0 when never set.
     */
    private int responsibilityId;
    private String responsibilityName;

    private boolean active;

    /**
     * Boxed Integer, so an unset exit reason id can stay null. The id and the name are copied as
     * separate values and are not checked against each other.
     */
    private Integer groupExitReasonId;
    private String groupExitReasonName;

    /**
     * Free-text exit reason and the permissions string are both copied as given; the permissions
     * format is not interpreted here.
     */
    private String givenExitReason;
    private String permissions;

    /**
     * Copies a member from the API type. A null member returns at once and leaves every field at
     * its default, as the no-argument constructor does.
     */
    public FarmerGroupMember(RQFarmerGroupMember member){

        if (member == null) {
            return;
        }

        // Identity and creation date fill the inherited BaseEntity state first.
        super.setId(member.getId());
        super.setSlug(member.getSlug());
        this.dateCreated = member.getCreatedOn();

        this.username = member.getUsername();
        this.firstName = member.getFirstName();
        this.lastName = member.getLastName();
        this.email = member.getEmail();
        // Gender arrives as an object and only its name is kept; a missing gender gives null
        // instead of a call on null.
        this.gender = (member.getGender() != null) ? member.getGender().getName() : null;
        this.phoneNumber = member.getPhoneNumber();
        this.countryCode = member.getCountryCode();
        this.zipCode = member.getZipCode();
        this.numberIndex = member.getNumberIndex();
        this.profileUrl = member.getProfileUrl();
        this.systemIdentifier = member.getSystemIdentifier();
        this.accountStatus = member.getAccountStatus();
        this.language = member.getLanguage();
        this.preferredTimezone = member.getPreferredTimezone();

        // The group is optional. The block below runs only when the group is present, so otherwise
        // every farmerGroup field stays at its default.
        RQFarmerGroup farmerGroup = member.getFarmerGroup();

        if (farmerGroup != null) {
            this.farmerGroupName = farmerGroup.getName();
            this.farmerGroupImageUrl = farmerGroup.getImageUrl();
            this.farmerGroupDistrictId = farmerGroup.getDistrictId();
            this.farmerGroupDistrictName = farmerGroup.getDistrictName();
            this.farmerGroupGroupMemberIds = farmerGroup.getGroupMemberIds();
            this.farmerGroupDirectionToLocation = farmerGroup.getDirectionToLocation();
            this.farmerGroupNumberOfMembers = farmerGroup.getNumberOfMembers();
            this.farmerGroupHasLoan = farmerGroup.isHasLoan();
            this.farmerGroupNumberOfLoans = farmerGroup.getNumberOfLoans();
            this.farmerGroupTotalLoanAmount = farmerGroup.getTotalLoanAmount();
            this.farmerGroupLocation = farmerGroup.getLocation();
            this.farmerGroupLongitude = farmerGroup.getLongitude();
            this.farmerGroupLatitude = farmerGroup.getLatitude();
            this.farmerGroupAccuracy = farmerGroup.getAccuracy();
            this.farmerGroupAltitude = farmerGroup.getAltitude();
            this.farmerGroupGroupNumber = farmerGroup.getGroupNumber();
        }

        // These member-level values are copied whether or not a group was present.
        this.responsibilityId = member.getResponsibilityId();
        this.responsibilityName = member.getResponsibilityName();
        this.groupExitReasonId = member.getGroupExitReasonId();
        this.groupExitReasonName = member.getGroupExitReasonName();
        this.active = member.isActive();
        this.givenExitReason = member.getGivenExitReason();
        this.permissions = member.getPermissions();
    }

    /**
     * Empty record for callers that fill it through the setters; each field starts at its Java
     * default.
     */
    public FarmerGroupMember() {}

    public String getFarmerGroupName() {
        return farmerGroupName;
    }

    public String getFarmerGroupImageUrl() {
        return farmerGroupImageUrl;
    }

    public int getFarmerGroupDistrictId() {
        return farmerGroupDistrictId;
    }

    public String getFarmerGroupDistrictName() {
        return farmerGroupDistrictName;
    }

    public String getFarmerGroupGroupMemberIds() {
        return farmerGroupGroupMemberIds;
    }

    public String getFarmerGroupDirectionToLocation() {
        return farmerGroupDirectionToLocation;
    }

    public int getFarmerGroupNumberOfMembers() {
        return farmerGroupNumberOfMembers;
    }

    /**
     * Reads false both when the group has no loan and when the member had no group.
     */
    public boolean isFarmerGroupHasLoan() {
        return farmerGroupHasLoan;
    }

    public int getFarmerGroupNumberOfLoans() {
        return farmerGroupNumberOfLoans;
    }

    /**
     * Total is kept as a double: 0.0 when no group was copied, and not rounded here.
     */
    public double getFarmerGroupTotalLoanAmount() {
        return farmerGroupTotalLoanAmount;
    }

    public String getFarmerGroupLocation() {
        return farmerGroupLocation;
    }

    public double getFarmerGroupLongitude() {
        return farmerGroupLongitude;
    }

    public double getFarmerGroupLatitude() {
        return farmerGroupLatitude;
    }

    public double getFarmerGroupAccuracy() {
        return farmerGroupAccuracy;
    }

    public double getFarmerGroupAltitude() {
        return farmerGroupAltitude;
    }

    public String getFarmerGroupGroupNumber() {
        return farmerGroupGroupNumber;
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

    public String getGender() {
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

    public int getResponsibilityId() {
        return responsibilityId;
    }

    public String getResponsibilityName() {
        return responsibilityName;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * May return null when no exit reason id was recorded, so a caller that unboxes it to int must
     * check for null first.
     */
    public Integer getGroupExitReasonId() {
        return groupExitReasonId;
    }

    public String getGroupExitReasonName() {
        return groupExitReasonName;
    }

    public String getGivenExitReason() {
        return givenExitReason;
    }

    public String getPermissions() {
        return permissions;
    }

    /**
     * Each setter overwrites one field with no checks. Values set this way need not agree with the
     * other group fields, for example a member count set apart from the member ids string.
     */
    public void setFarmerGroupName(String farmerGroupName) {
        this.farmerGroupName = farmerGroupName;
    }

    public void setFarmerGroupImageUrl(String farmerGroupImageUrl) {
        this.farmerGroupImageUrl = farmerGroupImageUrl;
    }

    public void setFarmerGroupDistrictId(int farmerGroupDistrictId) {
        this.farmerGroupDistrictId = farmerGroupDistrictId;
    }

    public void setFarmerGroupDistrictName(String farmerGroupDistrictName) {
        this.farmerGroupDistrictName = farmerGroupDistrictName;
    }

    public void setFarmerGroupGroupMemberIds(String farmerGroupGroupMemberIds) {
        this.farmerGroupGroupMemberIds = farmerGroupGroupMemberIds;
    }

    public void setFarmerGroupDirectionToLocation(String farmerGroupDirectionToLocation) {
        this.farmerGroupDirectionToLocation = farmerGroupDirectionToLocation;
    }

    public void setFarmerGroupNumberOfMembers(int farmerGroupNumberOfMembers) {
        this.farmerGroupNumberOfMembers = farmerGroupNumberOfMembers;
    }

    public void setFarmerGroupHasLoan(boolean farmerGroupHasLoan) {
        this.farmerGroupHasLoan = farmerGroupHasLoan;
    }

    public void setFarmerGroupNumberOfLoans(int farmerGroupNumberOfLoans) {
        this.farmerGroupNumberOfLoans = farmerGroupNumberOfLoans;
    }

    public void setFarmerGroupTotalLoanAmount(double farmerGroupTotalLoanAmount) {
        this.farmerGroupTotalLoanAmount = farmerGroupTotalLoanAmount;
    }

    public void setFarmerGroupLocation(String farmerGroupLocation) {
        this.farmerGroupLocation = farmerGroupLocation;
    }

    public void setFarmerGroupLongitude(double farmerGroupLongitude) {
        this.farmerGroupLongitude = farmerGroupLongitude;
    }

    public void setFarmerGroupLatitude(double farmerGroupLatitude) {
        this.farmerGroupLatitude = farmerGroupLatitude;
    }

    public void setFarmerGroupAccuracy(double farmerGroupAccuracy) {
        this.farmerGroupAccuracy = farmerGroupAccuracy;
    }

    public void setFarmerGroupAltitude(double farmerGroupAltitude) {
        this.farmerGroupAltitude = farmerGroupAltitude;
    }

    public void setFarmerGroupGroupNumber(String farmerGroupGroupNumber) {
        this.farmerGroupGroupNumber = farmerGroupGroupNumber;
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

    /**
     * Takes the gender as plain text, the same form the converting constructor stores.
     */
    public void setGender(String gender) {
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

    public void setResponsibilityId(int responsibilityId) {
        this.responsibilityId = responsibilityId;
    }

    public void setResponsibilityName(String responsibilityName) {
        this.responsibilityName = responsibilityName;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Accepts null, which clears the exit reason id.
     */
    public void setGroupExitReasonId(Integer groupExitReasonId) {
        this.groupExitReasonId = groupExitReasonId;
    }

    public void setGroupExitReasonName(String groupExitReasonName) {
        this.groupExitReasonName = groupExitReasonName;
    }

    public void setGivenExitReason(String givenExitReason) {
        this.givenExitReason = givenExitReason;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }
}
