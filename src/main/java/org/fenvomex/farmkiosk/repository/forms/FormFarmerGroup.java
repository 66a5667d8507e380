/*
 * Holds a farmer group's image, name, directions and district for Gson. One constructor fills
 * every field from strings and turns the district text into an int, while the empty constructor
 * leaves the fields to the setters.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class FormFarmerGroup {

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("direction_to_location")
    private String directionToLocation;

    @SerializedName("district")
    private int district;

    public FormFarmerGroup(String image, String name, String directionToLocation, String district) {
        this.image = image;
        this.name = name;
        this.directionToLocation = directionToLocation;

        // A null, empty or whitespace district skips parsing and leaves district at 0. Text such
        // as "12" becomes 12, while non-numeric text or padded text like " 12 " makes
        // Integer.valueOf throw NumberFormatException.
        if (StringUtils.isNotBlank(district)){
            this.district = Integer.valueOf(district);
        }
    }

    public FormFarmerGroup(){
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirectionToLocation() {
        return directionToLocation;
    }

    public void setDirectionToLocation(String directionToLocation) {
        this.directionToLocation = directionToLocation;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }
}
