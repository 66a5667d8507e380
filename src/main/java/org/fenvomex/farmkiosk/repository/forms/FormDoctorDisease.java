package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormDoctorDisease {

    /**
     * Disease ids sent as a JSON array under "diseases".
     */
    @SerializedName("diseases")
    private List<Integer> diseases;

    public void setDiseases(List<Integer> diseases) {
        this.diseases = diseases;
    }
}
