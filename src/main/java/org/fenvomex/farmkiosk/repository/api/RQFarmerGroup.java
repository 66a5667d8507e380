/*
 * Gson-mapped farmer group record with plain getters and setters and no validation. It nests an
 * RQDistrict, lists of members, permissions, responsibilities and exit reasons, and inherits the
 * status fields of BaseResponse. Several facts appear twice: the district as an object and as flat
 * ref/name fields, and the members as a list and as an id string. Nothing here keeps the two forms
 * of each in step.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RQFarmerGroup extends BaseResponse {
    /**
     * Independent of districtId and districtName. Either form may be present without the other.
     */
    @SerializedName("district")
    private RQDistrict district;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * The JSON key is "district_ref", not "district_id". A missing key leaves 0.
     */
    @SerializedName("district_ref")
    private int districtId;

    @SerializedName("district_name")
    private String districtName;

    /**
     * A single raw String, separate from the groupMembers list. It is not parsed or checked
     * against that list.
     */
    @SerializedName("group_member_ids")
    private String groupMemberIds;

    @SerializedName("direction_to_location")
    private String directionToLocation;

    /**
     * hasLoan, numberOfLoans and totalLoanAmount are stored separately. None is derived from the
     * others, so they can disagree.
     */
    @SerializedName("has_loan")
    private boolean hasLoan;

    @SerializedName("number_of_members")
    private int numberOfMembers;

    @SerializedName("number_of_loans")
    private int numberOfLoans;

    @SerializedName("total_loan_amount")
    private double totalLoanAmount;

    /**
     * Free-text location, separate from the numeric coordinates below.
     */
    @SerializedName("location")
    private String location;

    /**
     * Primitive doubles: a missing key leaves 0.0, which cannot be told apart from a real zero.
     */
    @SerializedName("longitude")
    private double longitude;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("accuracy")
    private double accuracy;

    @SerializedName("altitude")
    private double altitude;

    /**
     * slug, groupNumber and groupSlug map to three distinct keys and are never compared here.
     */
    @SerializedName("slug")
    private String slug;

    @SerializedName("group_number")
    private String groupNumber;

    @SerializedName("group_slug")
    private String groupSlug;

    /**
     * Stays null, not empty, when the JSON omits the key. The same holds for the three lists
     * below.
     */
    @SerializedName("group_members")
    private List<RQFarmerGroupMember> groupMembers;

    @SerializedName("permissions")
    private List<RQPermission> permissions;

    /**
     * The field name differs from its JSON key "group_responsibilities".
     */
    @SerializedName("group_responsibilities")
    private List<RQGroupMemberResponsibility> responsibilities;

    @SerializedName("group_exit_reasons")
    private List<RQGroupExitReason> groupExitReasons;

    public RQDistrict getDistrict() {
        return district;
    }

    public void setDistrict(RQDistrict district) {
        this.district = district;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getGroupMemberIds() {
        return groupMemberIds;
    }

    public void setGroupMemberIds(String groupMemberIds) {
        this.groupMemberIds = groupMemberIds;
    }

    public String getDirectionToLocation() {
        return directionToLocation;
    }

    public void setDirectionToLocation(String directionToLocation) {
        this.directionToLocation = directionToLocation;
    }

    public int getNumberOfMembers() {
        return numberOfMembers;
    }

    public void setNumberOfMembers(int numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }

    /**
     * The getter name mirrors the field, so bean-style code sees the property as "hasLoan".
     */
    public boolean isHasLoan() {
        return hasLoan;
    }

    public void setHasLoan(boolean hasLoan) {
        this.hasLoan = hasLoan;
    }

    public int getNumberOfLoans() {
        return numberOfLoans;
    }

    public void setNumberOfLoans(int numberOfLoans) {
        this.numberOfLoans = numberOfLoans;
    }

    public double getTotalLoanAmount() {
        return totalLoanAmount;
    }

    public void setTotalLoanAmount(double totalLoanAmount) {
        this.totalLoanAmount = totalLoanAmount;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object's members.
     */
    public List<RQFarmerGroupMember> getGroupMembers() {
        return groupMembers;
    }

    /**
     * Stores the given reference as is, without copying it.
     */
    public void setGroupMembers(List<RQFarmerGroupMember> groupMembers) {
        this.groupMembers = groupMembers;
    }

    public String getGroupSlug() {
        return groupSlug;
    }

    public void setGroupSlug(String groupSlug) {
        this.groupSlug = groupSlug;
    }

    public List<RQPermission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<RQPermission> permissions) {
        this.permissions = permissions;
    }

    public List<RQGroupMemberResponsibility> getResponsibilities() {
        return responsibilities;
    }

    public void setResponsibilities(List<RQGroupMemberResponsibility> responsibilities) {
        this.responsibilities = responsibilities;
    }

    public List<RQGroupExitReason> getGroupExitReasons() {
        return groupExitReasons;
    }

    public void setGroupExitReasons(List<RQGroupExitReason> groupExitReasons) {
        this.groupExitReasons = groupExitReasons;
    }
}
