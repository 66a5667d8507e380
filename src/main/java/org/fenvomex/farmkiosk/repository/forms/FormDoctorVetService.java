/*
 * Wraps a list of integers that Gson writes as a JSON array under the key vet_services.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormDoctorVetService {
    @SerializedName("vet_services")
    private List<Integer> vetServices;

    public List<Integer> getVetServices() {
        return vetServices;
    }

    public void setVetServices(List<Integer> vetServices) {
        this.vetServices = vetServices;
    }
}
