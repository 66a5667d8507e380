package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

/**
 * A permission by id and name: aggregator permissions in the login reply, group member
 * permissions in the farmer group details. Forms send the chosen permissions as a list of these
 * ids.
 */
public class RQPermission extends BaseResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
