/*
 * Holds one named numeric value and lets it be passed as a Parcelable. The write and read paths
 * must keep the same order, name first and value second.
 */
package org.fenvomex.farmkiosk.application.projects.visuals;

import android.os.Parcel;
import android.os.Parcelable;

public class VisualData implements Parcelable {

    public String name;
    public Double value;

    public VisualData(String name, Double value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        // writeValue records the type along with the value, so a null value survives the round
        // trip, which writeDouble would not allow.
        parcel.writeValue(value);
    }

    public static final Creator<VisualData> CREATOR = new Creator<VisualData>() {

        @Override
        public VisualData createFromParcel(Parcel parcel) {
            return new VisualData(parcel);
        }

        @Override
        public VisualData[] newArray(int i) {
            return new VisualData[i];
        }
    };

    /**
     * Defaults to an empty name and zero rather than nulls.
     */
    public VisualData() {

        name = "";
        value = 0.0;
    }

    public VisualData(Parcel parcel) {

        this.name = parcel.readString();
        // value is written with writeValue, so it must be read back the same way
        this.value = (Double) parcel.readValue(Double.class.getClassLoader());

    }
}
