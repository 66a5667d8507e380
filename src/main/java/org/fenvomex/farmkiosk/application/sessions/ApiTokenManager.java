/*
 * Stores the API token in its own SharedPreferences file through BaseSessionManager, and
 * BaseWebService reads it to build its header value.
 */
package org.fenvomex.farmkiosk.application.sessions;

import android.app.Application;

import java.util.HashMap;

public class ApiTokenManager extends BaseSessionManager{
    // Shared preferences file name
    private static final String PREF_NAME = "ApiTokenManager";

    // All Shared Preferences Keys
    public static final String KEY_API_TOKEN = "apiToken";

    public ApiTokenManager(Application context){
        super(PREF_NAME, context);
    }

    /**
     * Clears every key in this file before writing the token and ignores a null token.
     */
    public void editSession(String apiToken) {
        super.saveOrUpdateSession(KEY_API_TOKEN, apiToken);
    }

    public String getApiToken(){
        // Returns null when no token has been saved or after clearSession.
        return pref.getString(KEY_API_TOKEN, null);
    }

    @Override
    public HashMap<String, String> getSessionDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_API_TOKEN, pref.getString(KEY_API_TOKEN, null));
        return user;
    }
}
