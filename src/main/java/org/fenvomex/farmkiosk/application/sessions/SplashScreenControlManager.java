/*
 * Remembers a single boolean, whether a login has already happened, under KEY_ALREADY_LOGGED_IN.
 */
package org.fenvomex.farmkiosk.application.sessions;

import android.app.Application;

import java.util.HashMap;

public class SplashScreenControlManager extends BaseSessionManager {

    private static final String PREF_NAME = "SplashScreenControlManager";

    // All Shared Preferences Keys
    public static final String KEY_ALREADY_LOGGED_IN = "loggedIn";

    public SplashScreenControlManager(Application application){
        super(PREF_NAME, application);
    }

    /**
     * The removal and the new value are written together by one commit.
     */
    public void editSession(boolean value){
        editor.remove(KEY_ALREADY_LOGGED_IN);
        editor.putBoolean(KEY_ALREADY_LOGGED_IN, value);
        editor.commit();
    }

    public boolean alreadyLoggedIn(){
        return pref.getBoolean(KEY_ALREADY_LOGGED_IN, false);
    }

    @Override
    public HashMap<String, String> getSessionDetails() {
        HashMap<String, String> loggedIn = new HashMap<String, String>();
        // The entry is "true" or "false" once the flag has been written, and null if it never was.
        // alreadyLoggedIn, by contrast, reports false both when the flag is unset and when it is
        // false.
        loggedIn.put(KEY_ALREADY_LOGGED_IN, pref.contains(KEY_ALREADY_LOGGED_IN) ? String.valueOf(pref.getBoolean(KEY_ALREADY_LOGGED_IN, false)) : null);

        return loggedIn;
    }

}
