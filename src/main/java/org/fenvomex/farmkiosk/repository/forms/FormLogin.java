package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of login: the typed user name (or phone number) and the password.
 */
public class FormLogin {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public FormLogin(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
