/*
 * Holds one land listing as Gson reads it from a JSON reply: each private field is bound to the
 * key in its @SerializedName, and the getters hand the values back unchanged. The class has no
 * setters or explicit constructor, so Gson's reflection is the only writer and nothing here checks
 * or derives a value. Keys missing from the reply leave numbers at 0, booleans false, and strings,
 * enums and the nested account null, so an absent value cannot be told from a real zero.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import org.fenvomex.farmkiosk.room.constants.LandStatus;
import org.fenvomex.farmkiosk.room.constants.LandType;
import org.fenvomex.farmkiosk.room.constants.RentalType;

/**
 * A piece of land registered for rent, as returned by the land lists. The account that
 * registered it is nested in user_account; the district comes as the flat district_id
 * and district_name keys.
 */
public class RQLand extends BaseResponse {

    /**
     * The key string, not the field name, links each field to the reply. Renaming a field is
     * harmless, but editing a key makes Gson skip that value and leave the default. Two fields
     * bound to one key, here or in BaseResponse, make Gson reject the class.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    /**
     * Parsed as a nested RQUser; null when the key is absent or JSON null.
     */
    @SerializedName("user_account")
    private RQUser userAccount;

    /**
     * The sizes are kept as sent; nothing here keeps available_size within land_size.
     */
    @SerializedName("land_size")
    private double landSize;

    @SerializedName("available_size")
    private double availableSize;

    @SerializedName("size_for_rented")
    private double sizeForRented;

    /**
     * Gson reads a whole number such as 3 or 3.0 into this int, but 3.5 or a non-numeric string
     * fails the whole parse.
     */
    @SerializedName("land_units_of_measure_ref")
    private int landUnitsOfMeasureRef;

    @SerializedName("land_units_of_measure_name")
    private String landUnitsOfMeasureName;

    @SerializedName("rental_price_per_year")
    private double rentalPricePerYear;

    @SerializedName("rental_price_per_month")
    private double rentalPricePerMonth;

    @SerializedName("rental_units_of_measure_ref")
    private int rentalUnitsOfMeasureRef;

    @SerializedName("rental_units_of_measure_name")
    private String rentalUnitsOfMeasureName;

    @SerializedName("rental_currency_ref")
    private int rentalCurrencyRef;

    @SerializedName("rental_currency_name")
    private String rentalCurrencyName;

    /**
     * Absent reads as false; the quoted string "true" is also accepted, but 1 or 0 fails the
     * parse.
     */
    @SerializedName("is_rented_land")
    private boolean rentedLand;

    @SerializedName("land_owner_name")
    private String landOwnerName;

    @SerializedName("owner_phone_number")
    private String ownerPhoneNumber;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Type, status and rental type are sent by enum name, e.g. "OWNED", "ACTIVE",
     * "YEARS". An unknown name decodes as null.
     */
    @SerializedName("land_type")
    private LandType landType;

    @SerializedName("land_status")
    private LandStatus landStatus;

    /**
     * Dates stay as the raw reply strings, unparsed.
     */
    @SerializedName("rent_from_date")
    private String rentFromDate;

    @SerializedName("rent_to_date")
    private String rentToDate;

    @SerializedName("rental_type")
    private RentalType rentalType;

    @SerializedName("rental_period")
    private double rentalPeriod;

    @SerializedName("district_id")
    private int districtId;

    @SerializedName("district_name")
    private String districtName;

    @SerializedName("direction_to_land")
    private String directionToLand;

    @SerializedName("location")
    private String location;

    /**
     * Without coordinates both read 0.0, which is also a real point at latitude 0, longitude 0, so
     * these fields alone cannot show that a location is missing.
     */
    @SerializedName("longitude")
    private double longitude;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("accuracy")
    private double accuracy;

    @SerializedName("altitude")
    private double altitude;

    @SerializedName("rented_size")
    private double rentedSize;

    /**
     * Getters return the stored values; getUserAccount hands out the held RQUser itself, not a
     * copy.
     */
    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public RQUser getUserAccount() {
        return userAccount;
    }

    public double getLandSize() {
        return landSize;
    }

    public double getAvailableSize() {
        return availableSize;
    }

    public double getSizeForRented() {
        return sizeForRented;
    }

    public int getLandUnitsOfMeasureRef() {
        return landUnitsOfMeasureRef;
    }

    public String getLandUnitsOfMeasureName() {
        return landUnitsOfMeasureName;
    }

    public double getRentalPricePerYear() {
        return rentalPricePerYear;
    }

    public double getRentalPricePerMonth() {
        return rentalPricePerMonth;
    }

    public int getRentalUnitsOfMeasureRef() {
        return rentalUnitsOfMeasureRef;
    }

    public String getRentalUnitsOfMeasureName() {
        return rentalUnitsOfMeasureName;
    }

    public int getRentalCurrencyRef() {
        return rentalCurrencyRef;
    }

    public String getRentalCurrencyName() {
        return rentalCurrencyName;
    }

    public boolean isRentedLand() {
        return rentedLand;
    }

    public String getLandOwnerName() {
        return landOwnerName;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public LandType getLandType() {
        return landType;
    }

    public LandStatus getLandStatus() {
        return landStatus;
    }

    public String getRentFromDate() {
        return rentFromDate;
    }

    public String getRentToDate() {
        return rentToDate;
    }

    public RentalType getRentalType() {
        return rentalType;
    }

    public double getRentalPeriod() {
        return rentalPeriod;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDirectionToLand() {
        return directionToLand;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getRentedSize() {
        return rentedSize;
    }
}
