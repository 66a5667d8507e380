/*
 * Room row for farmer_groups, made empty or copied field by field from an RQFarmerGroup. Besides
 * the name and image it keeps district, membership, loan totals and a map position with accuracy
 * and altitude, all as flat columns. Id and slug go through BaseEntity's setters and the creation
 * date is written to the inherited dateCreated field; groupSlug and groupNumber are columns
 * separate from that slug.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQFarmerGroup;

/**
 * Local copy of a farmer group. The district is kept as the flat id and name, not as the
 * nested district object of the reply.
 */
@Entity(tableName = "farmer_groups")
public class FarmerGroup extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * Paired with districtName on the same row; an empty group holds 0 here and a null name.
     */
    @ColumnInfo(name = "district_id")
    private int districtId;

    @ColumnInfo(name = "district_name")
    private String districtName;

    /**
     * The member ids are one string copied as the reply gives them, not a list, so any splitting
     * is left to whoever reads it.
     */
    @ColumnInfo(name = "group_member_ids")
    private String groupMemberIds;

    @ColumnInfo(name = "direction_to_location")
    private String directionToLocation;

    /**
     * Taken from the reply as a number of its own rather than counted from groupMemberIds.
     */
    @ColumnInfo(name = "number_of_members")
    private int numberOfMembers;

    /**
     * Copied separately from numberOfLoans and totalLoanAmount; the constructor takes all three
     * from the reply as given.
     */
    @ColumnInfo(name = "has_loan")
    private boolean hasLoan;

    @ColumnInfo(name = "number_of_loans")
    private int numberOfLoans;

    @ColumnInfo(name = "total_loan_amount")
    private double totalLoanAmount;

    /**
     * Kept as text, separate from the four numeric position columns that follow.
     */
    @ColumnInfo(name = "location")
    private String location;

    @ColumnInfo(name = "longitude")
    private double longitude;

    @ColumnInfo(name = "latitude")
    private double latitude;

    /**
     * Accuracy and altitude are copied along with the coordinates; a group built from null leaves
     * all four at 0.0.
     */
    @ColumnInfo(name = "accuracy")
    private double accuracy;

    @ColumnInfo(name = "altitude")
    private double altitude;

    @ColumnInfo(name = "group_number")
    private String groupNumber;

    /**
     * A second slug column, filled from getGroupSlug, distinct from the slug set through setSlug
     * in the constructor.
     */
    @ColumnInfo(name = "group_slug")
    private String groupSlug;

    public FarmerGroup() {
        super();
    }

    /**
     * A null request gives an empty group. The int id of the reply is stored as text.
     */
    public FarmerGroup(RQFarmerGroup request) {
        if (request == null) {
            return;
        }
        // The reply's int id becomes a string, so 42 is stored as "42"; comparing these ids as
        // text puts "10" before "9".
        this.setId(String.valueOf(request.getId()));
        this.setSlug(request.getSlug());
        // Written straight to the field inherited from BaseEntity, not through a setter.
        this.dateCreated = request.getCreatedOn();
        this.name = request.getName();
        this.imageUrl = request.getImageUrl();
        this.districtId = request.getDistrictId();
        this.districtName = request.getDistrictName();
        this.groupMemberIds = request.getGroupMemberIds();
        this.directionToLocation = request.getDirectionToLocation();
        this.numberOfMembers = request.getNumberOfMembers();
        // The request's boolean getter uses the isHasLoan form, the same name as this class's own
        // accessor below.
        this.hasLoan = request.isHasLoan();
        this.numberOfLoans = request.getNumberOfLoans();
        this.totalLoanAmount = request.getTotalLoanAmount();
        this.location = request.getLocation();
        this.longitude = request.getLongitude();
        this.latitude = request.getLatitude();
        this.accuracy = request.getAccuracy();
        this.altitude = request.getAltitude();
        this.groupNumber = request.getGroupNumber();
        // Last copy; every column above is set from the request here, so adding a column means
        // adding a line to this constructor too.
        this.groupSlug = request.getGroupSlug();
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

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getGroupSlug() {
        return groupSlug;
    }

    public void setGroupSlug(String groupSlug) {
        this.groupSlug = groupSlug;
    }
}
