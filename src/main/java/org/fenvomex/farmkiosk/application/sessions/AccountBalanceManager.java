/*
 * Stores the account balance as a string in its own SharedPreferences file through
 * BaseSessionManager and reads it back for callers.
 */
package org.fenvomex.farmkiosk.application.sessions;

import android.app.Application;

import java.util.HashMap;

public class AccountBalanceManager extends BaseSessionManager{
    // Shared preferences file name
    private static final String PREF_NAME = "AccountBalanceManager";

    // All Shared Preferences Keys
    public static final String KEY_ACCOUNT_BALANCE = "accountBalance";

    public AccountBalanceManager(Application context){
        super(PREF_NAME, context);
    }

    /**
     * saveOrUpdateSession clears every key in this file before writing and does nothing when the
     * value is null.
     */
    public void editSession(String apiToken) {
        super.saveOrUpdateSession(KEY_ACCOUNT_BALANCE, apiToken);
    }

    public String getAccountBalance(){
        // Returns "0" when no balance is stored, whereas getSessionDetails reports null for the
        // same case.
        return pref.getString(KEY_ACCOUNT_BALANCE, "0");
    }

    @Override
    public HashMap<String, String> getSessionDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_ACCOUNT_BALANCE, pref.getString(KEY_ACCOUNT_BALANCE, null));
        return user;
    }
}
