/*
 * Gson-mapped record linking a user account to a permission under an agro processor, identified by
 * id and slug. It nests two RQUser objects and one RQPermission, and inherits the status and
 * message fields of BaseResponse.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

public class RQAggregatorUserPermission extends BaseResponse {
    /**
     * Stays 0 when the JSON has no "id" key.
     */
    @SerializedName("id")
    private int id;

    /**
     * Both user fields share the RQUser type, so only the JSON key tells the processor apart from
     * the account.
     */
    @SerializedName("agro_processor")
    private RQUser agroProcessor;

    @SerializedName("user_account")
    private RQUser userAccount;

    @SerializedName("permission")
    private RQPermission permission;

    @SerializedName("slug")
    private String slug;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RQUser getAgroProcessor() {
        return agroProcessor;
    }

    public void setAgroProcessor(RQUser agroProcessor) {
        this.agroProcessor = agroProcessor;
    }

    public RQUser getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(RQUser userAccount) {
        this.userAccount = userAccount;
    }

    public RQPermission getPermission() {
        return permission;
    }

    public void setPermission(RQPermission permission) {
        this.permission = permission;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
