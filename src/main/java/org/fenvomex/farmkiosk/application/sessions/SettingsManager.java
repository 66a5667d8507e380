/*
 * Stores four independent boolean login flags, one general user flag plus one each for buyer,
 * farmer and vet doctor, in the store the base class opens with PREF_NAME. Each setter maps a null
 * Boolean to false and rewrites its key. Each getter defaults to false, so an unset flag reads as
 * false.
 */
package org.fenvomex.farmkiosk.application.sessions;

import android.app.Application;

import java.util.HashMap;

public class SettingsManager extends BaseSessionManager {
    private static final String PREF_NAME = "SettingsManager";

    public static final String KEY_USER_LOGIN = "userLogin";

    public static final String KEY_BUYER_LOGIN = "buyerLogin";
    public static final String KEY_FARMER_LOGIN = "farmerLogin";
    public static final String KEY_VET_DOCTOR_LOGIN = "vetDoctorLogin";

    public SettingsManager(Application context) {
        super(PREF_NAME, context);
    }

    /**
     * Removes the key and commits before writing the new value. A null value is stored as false
     * rather than leaving the key absent.
     */
    public void buyerLogin(Boolean value){
        editor.remove(KEY_BUYER_LOGIN);
        editor.commit();
        editor.putBoolean(KEY_BUYER_LOGIN, value != null ? value : false);
        editor.commit();
    }

    public void vetDoctorLogin(Boolean value){
        editor.remove(KEY_VET_DOCTOR_LOGIN);
        editor.commit();
        editor.putBoolean(KEY_VET_DOCTOR_LOGIN, value != null ? value : false);
        editor.commit();
    }

    public void farmerLogin(Boolean value){
        editor.remove(KEY_FARMER_LOGIN);
        editor.commit();
        editor.putBoolean(KEY_FARMER_LOGIN, value != null ? value : false);
        editor.commit();
    }
    public void userLogin(Boolean value){
        editor.remove(KEY_USER_LOGIN);
        editor.commit();
        editor.putBoolean(KEY_USER_LOGIN, value != null ? value : false);
        editor.commit();
    }

    public boolean isUserLogin(){
        return pref.getBoolean(KEY_USER_LOGIN, false);
    }

    public boolean isBuyerLogin(){
        return pref.getBoolean(KEY_BUYER_LOGIN, false);
    }

    public boolean isFarmerLogin(){
        return pref.getBoolean(KEY_FARMER_LOGIN, false);
    }

    public boolean isVetDoctorLogin(){
        return pref.getBoolean(KEY_VET_DOCTOR_LOGIN, false);
    }

    /**
     * Returns a new empty map, so these flags are read only through the is-methods.
     */
    @Override
    public HashMap<String, String> getSessionDetails() {
        return new HashMap<>();
    }
}
