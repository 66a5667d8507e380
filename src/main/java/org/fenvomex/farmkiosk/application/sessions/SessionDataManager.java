/*
 * Keeps the signed-in user's profile in the key-value store that the base class opens with
 * PREF_NAME and exposes as pref and editor. createSession flattens an RQUser into one key per
 * field, and getSessionData rebuilds an RQUser from those keys, with a default for anything
 * absent. logout clears the identity keys but leaves the rest in place. Languages, context and
 * permissions are stored as Gson JSON text and parsed back with org.json, and a failed parse gives
 * an empty result. The single-field methods rewrite one key at a time.
 */
package org.fenvomex.farmkiosk.application.sessions;

import android.app.Application;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenvomex.farmkiosk.repository.api.RQDistrict;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.room.constants.Gender;

public class SessionDataManager extends BaseSessionManager {

    private static final String PREF_NAME = "SessionDataManager";

    /**
     * createSession sets this flag to true and logout sets it to false. getSessionData copies it
     * into the RQUser's logged-in flag.
     */
    public static final String IS_LOGIN = "IsLoggedIn";

    //When login, the following are set
    public static final String KEY_USER_ID = "Id";
    public static final String KEY_USERNAME = "Username";
    public static final String KEY_FIRST_NAME = "FirstName";
    public static final String KEY_LAST_NAME = "LastName";
    public static final String KEY_EMAIL_ADDRESS = "EmailAddress";
    public static final String KEY_GENDER = "Gender";
    public static final String KEY_PHONE_NUMBER = "PhoneNumber";
    public static  final String KEY_COUNTRY_CODE = "countryCode";
    public static  final String KEY_ZIP_CODE = "zipCode";
    public static final String KEY_NUMBER_INDEX = "numberIndex";
    public static final String KEY_IMAGE_URL = "ImageUrl";
    public static final String KEY_SYSTEM_IDENTIFIER = "isVetDoctorRegistered";
    public static final String KEY_ACCOUNT_STATUS = "KEY_ACCOUNT_STATUS";
    public static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    public static final String KEY_PREFERRED_TIMEZONE = "KEY_PREFERRED_TIMEZONE";
    public static final String KEY_CREATED_ON = "KEY_CREATED_ON";
    public static final String KEY_JSON_DATA = "KEY_JSON_DATA";
    public static final String KEY_IS_ORGANIZATION = "isOrganization";
    public static final String KEY_FARMER_REGISTERED = "KEY_FARMER_REGISTERED";
    public static final String KEY_VET_DOCTOR_REGISTERED = "KEY_VET_DOCTOR_REGISTERED";
    public static final String KEY_BUYER_REGISTERED = "KEY_BUYER_REGISTERED";
    public static final String KEY_AGRONOMY_REGISTERED = "KEY_AGRONOMY_REGISTERED";
    public static final String KEY_AGRO_PROCESSOR_REGISTERED = "KEY_AGRO_PROCESSOR_REGISTERED";
    public static final String KEY_MOBILE_REGISTERED = "KEY_MOBILE_REGISTERED";
    public static final String KEY_EQUIPMENT_PROVIDER_REGISTERED = "KEY_EQUIPMENT_PROVIDER_REGISTERED";
    public static final String KEY_EDITABLE = "KEY_EDITABLE";
    public static final String KEY_SUB_ACCOUNT = "KEY_SUB_ACCOUNT";
    public static final String KEY_EXTENSION_WORKER_REGISTERED = "KEY_EXTENSION_WORKER_REGISTERED";
    public static final String KEY_NEXT_PAGE = "KEY_NEXT_PAGE";
    public static final String KEY_LANGUAGES = "KEY_LANGUAGES";
    public static final String KEY_FARMER_ITEMS = "KEY_FARMER_ITEMS";
    public static final String KEY_REGISTERED_EQUIPMENTS = "KEY_REGISTERED_EQUIPMENTS";
    public static final String KEY_ITEMS_BOUGHT = "KEY_ITEMS_BOUGHT";
    public static final String KEY_DISEASES_ATTENDED_TO = "KEY_DISEASES_ATTENDED_TO";
    public static final String KEY_VET_SERVICES_OFFERED = "KEY_VET_SERVICES_OFFERED";
    public static final String KEY_COMPLETED_SETUP = "completedSetUp";
    public static final String KEY_SEEN_OPTIONS_VIEW = "seenOptionsView";
    public static final String KEY_LOCATION = "KEY_LOCATION";
    /**
     * getSessionData reads this key and logout removes it. No method in this class writes it.
     */
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_PERMISSIONS = "KEY_PERMISSIONS";
    public static final String KEY_DISTRICT_ID = "KEY_DISTRICT_ID";
    public static final String KEY_DISTRICT_NAME = "KEY_DISTRICT_NAME";


    /**
     * createContext writes this JSON and getContent reads it back.
     */
    public static final String KEY_CONTEXT = "KEY_CONTEXT";

    public SessionDataManager(Application context) {
        super(PREF_NAME, context);
    }

    /**
     * Serializes any object to JSON text with Gson and stores it as a string under key. A null
     * response returns early and leaves the existing value untouched. The key is removed and
     * committed before the new string is put and committed, so each call makes two writes.
     */
    private void createSessionKeyData(Object response, String key){
        if(response == null){
            return;
        }

        editor.remove(key);
        editor.commit();
        Gson gson = new Gson();
        String jsonObject  = gson.toJson(response);
        editor.putString(key, jsonObject);
        editor.commit();

    }

    /**
     * Works like createSessionKeyData but stores the string as given, with no conversion. A null
     * keeps the old value, while an empty string is stored as is.
     */
    private void createSessionKeyStringData(String response, String key){
        if(response == null){
            return;
        }

        editor.remove(key);
        editor.commit();
        editor.putString(key, response);
        editor.commit();

    }

    /**
     * The four update methods overwrite the raw string lists that createSession also writes from
     * the profile, so later reads through getSessionData return the new text.
     */
    public void updateFarmerProducts(String response){
        createSessionKeyStringData(response, KEY_FARMER_ITEMS);
    }

    public void updateBuyerProducts(String response){
        createSessionKeyStringData(response, KEY_ITEMS_BOUGHT);
    }

    public void updateVetServicesOffered(String response){
        createSessionKeyStringData(response, KEY_VET_SERVICES_OFFERED);
    }

    public void updateDiseasesAttendedTo(String response){
        createSessionKeyStringData(response, KEY_DISEASES_ATTENDED_TO);
    }

    /**
     * For example, a List of two strings is stored as a two-element JSON array, which getLanguages
     * turns back into a list of two strings.
     */
    public void createLanguages(Object response) {
        createSessionKeyData(response, KEY_LANGUAGES);
    }
    public void createContext(Object response) {
        createSessionKeyData(response, KEY_CONTEXT);
    }
    public void createPermissions(Object response) {
        createSessionKeyData(response, KEY_PERMISSIONS);
    }

    /**
     * Always returns a fresh list. When nothing is stored, the empty default makes JSONArray
     * throw, the exception is printed and the empty list is returned. Each element is added
     * through toString, so numbers or nested objects come back as their text.
     */
    public List<String> getLanguages() {
        List<String> list = new ArrayList<>();

        try {
            String jsonString =  pref.getString(KEY_LANGUAGES, "");

            JSONArray jsonArray = new JSONArray(jsonString);
            int len = jsonArray.length();
            for (int i=0;i<len;i++){
                list.add(jsonArray.get(i).toString());

            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return list;
    }

    /**
     * Reads the text written by createContext and never returns null. Missing or unparsable text
     * gives a new empty JSONObject. Stored text that is a JSON array rather than an object also
     * throws and ends as an empty object.
     */
    public JSONObject getContent(){
        JSONObject jsonResult = null;
        try {
            String jsonString =  pref.getString(KEY_CONTEXT, "");
             jsonResult = new JSONObject(jsonString);

        } catch (JSONException ex) {
            jsonResult = new JSONObject();
        }
        return jsonResult;
    }

    /**
     * Same rules as getContent, applied to the text written by createPermissions: missing,
     * unparsable or array text gives an empty JSONObject.
     */
    public JSONObject getPermissions(){
        JSONObject jsonResult = null;
        try {
            String jsonString =  pref.getString(KEY_PERMISSIONS, "");
            jsonResult = new JSONObject(jsonString);

        } catch (JSONException ex) {
            jsonResult = new JSONObject();
        }
        return jsonResult;
    }

    /**
     * Does nothing for a null profile. Every field is put on the editor first and all are written
     * together by the single commit at the end.
     */
    public void createSession(RQUser userProfile, String password) {
        if (userProfile == null) {
            return;
        }
        editor.putBoolean(IS_LOGIN, true);

        editor.putString(KEY_USER_ID, userProfile.getId());
        editor.putString(KEY_USERNAME, userProfile.getUsername());

        editor.putString(KEY_FIRST_NAME, userProfile.getFirstName());
        editor.putString(KEY_LAST_NAME, userProfile.getLastName());
        editor.putString(KEY_EMAIL_ADDRESS, userProfile.getEmail());
        // Gender is stored by its name so that getSessionData can map it back through
        // Gender.getEnumObject. A null gender stores null.
        editor.putString(KEY_GENDER, userProfile.getGender() != null?userProfile.getGender().getName():null);
        editor.putString(KEY_PHONE_NUMBER, userProfile.getPhoneNumber());

        editor.putString(KEY_COUNTRY_CODE, userProfile.getCountryCode());
        // A missing zip code is stored as "256", the same default that getSessionData uses when
        // the key is absent.
        editor.putString(KEY_ZIP_CODE, userProfile.getZipCode() != null?userProfile.getZipCode():"256");
        editor.putString(KEY_NUMBER_INDEX, userProfile.getNumberIndex());

        editor.putString(KEY_IMAGE_URL, userProfile.getProfileUrl());
        editor.putString(KEY_SYSTEM_IDENTIFIER, userProfile.getSystemIdentifier());
        editor.putString(KEY_ACCOUNT_STATUS, userProfile.getAccountStatus());
        editor.putString(KEY_LANGUAGE, userProfile.getLanguage());
        editor.putString(KEY_PREFERRED_TIMEZONE, userProfile.getPreferredTimezone());
        editor.putString(KEY_CREATED_ON, userProfile.getCreatedOn());

        editor.putBoolean(KEY_SUB_ACCOUNT, userProfile.isSubAccount());
        editor.putBoolean(KEY_FARMER_REGISTERED, userProfile.isFarmerRegistered());
        editor.putBoolean(KEY_VET_DOCTOR_REGISTERED, userProfile.isVetDoctorRegistered());
        editor.putBoolean(KEY_BUYER_REGISTERED, userProfile.isBuyerRegistered());
        editor.putBoolean(KEY_AGRONOMY_REGISTERED,userProfile.isAgronomyRegistered());
        editor.putBoolean(KEY_AGRO_PROCESSOR_REGISTERED, userProfile.isAgroProcessoRegistered());
        editor.putBoolean(KEY_EQUIPMENT_PROVIDER_REGISTERED, userProfile.isEquipmentProviderRegistered());
        editor.putBoolean(KEY_MOBILE_REGISTERED, userProfile.isMobileRegistered());
        editor.putBoolean(KEY_IS_ORGANIZATION, userProfile.isOrganization());
        editor.putBoolean(KEY_EDITABLE, userProfile.isEditable());
        editor.putBoolean(KEY_EXTENSION_WORKER_REGISTERED, userProfile.isExtensionWorkerRegistered());
        // getSessionData reads the next page back with 0 as its default.
        editor.putInt(KEY_NEXT_PAGE, userProfile.getNextPage());
        editor.putString(KEY_FARMER_ITEMS, userProfile.getFarmerItems());
        editor.putString(KEY_REGISTERED_EQUIPMENTS, userProfile.getRegisteredEquipments());
        editor.putString(KEY_ITEMS_BOUGHT, userProfile.getItemsBought());
        editor.putString(KEY_VET_SERVICES_OFFERED, userProfile.getVetServicesOffered());
        editor.putString(KEY_DISEASES_ATTENDED_TO, userProfile.getDiseasesAttendedTo());
        editor.putString(KEY_LOCATION, userProfile.getLocation());
        // The district keys are written only when a district is present. A profile without one
        // leaves any earlier district values in place.
        if(userProfile.getDistrict() != null){
            editor.putInt(KEY_DISTRICT_ID, userProfile.getDistrict().getId());
            editor.putString(KEY_DISTRICT_NAME, userProfile.getDistrict().getName());
        }

        // The setup flag is set to true on every non-null createSession, whatever the profile
        // contains.
        editor.putBoolean(KEY_COMPLETED_SETUP, true);

        editor.commit();
    }

    /**
     * Removes the setup flag and commits, then writes it back as true and commits again.
     */
    public void completeSetUp(){
        editor.remove(KEY_COMPLETED_SETUP);
        editor.commit();
        editor.putBoolean(KEY_COMPLETED_SETUP, true);
        editor.commit();
    }

    /**
     * Records the value under KEY_SEEN_OPTIONS_VIEW. This class has no method that reads it back.
     */
    public void seenWelcomePage(boolean value){
        editor.remove(KEY_SEEN_OPTIONS_VIEW);
        editor.commit();
        editor.putBoolean(KEY_SEEN_OPTIONS_VIEW, value);
        editor.commit();
    }

    /**
     * On Android, putString with a null value acts like remove, so updateLanguage(null) makes
     * getPreferredLanguage fall back to "ENGLISH".
     */
    public void updateLanguage(String language){
        editor.remove(KEY_LANGUAGE);
        editor.commit();
        editor.putString(KEY_LANGUAGE, language);
        editor.commit();
    }

    /**
     * Sets IS_LOGIN to false and removes only the identity, contact, image, location, district,
     * permissions and context keys, all in one commit. Role flags, language, country and zip
     * codes, item lists and setup flags remain, so getSessionData after logout still reports them.
     */
    public void logout() {
        editor.putBoolean(IS_LOGIN, false);
        editor.remove(KEY_PASSWORD);
        editor.remove(KEY_USER_ID);
        editor.remove(KEY_USERNAME);
        editor.remove(KEY_FIRST_NAME);
        editor.remove(KEY_LAST_NAME);
        editor.remove(KEY_EMAIL_ADDRESS);
        editor.remove(KEY_GENDER);
        editor.remove(KEY_PHONE_NUMBER);
        editor.remove(KEY_NUMBER_INDEX);
        editor.remove(KEY_IMAGE_URL);
        editor.remove(KEY_LOCATION);
        editor.remove(KEY_DISTRICT_ID);
        editor.remove(KEY_DISTRICT_NAME);
        editor.remove(KEY_PERMISSIONS);
        editor.remove(KEY_CONTEXT);
        editor.commit();
    }

    /**
     * Returns null when no language is stored. Callers can use this to tell an unset language
     * apart from the "ENGLISH" default of getPreferredLanguage.
     */
    public String getPreferredLanguageWithEmpty() {
        return pref.getString(SessionDataManager.KEY_LANGUAGE, null);
    }

    public String getPreferredLanguage() {
        return pref.getString(SessionDataManager.KEY_LANGUAGE, "ENGLISH");
    }

    /**
     * Always builds a new RQUser, even after logout. Absent strings come back null, flags false
     * and the next page 0, with fixed fallbacks for country code, zip code and language.
     */
    public RQUser getSessionData() {
        RQUser rqUser = new RQUser();

        rqUser.setId(pref.getString(KEY_USER_ID, null));
        rqUser.setUsername(pref.getString(KEY_USERNAME, null));
        rqUser.setFirstName(pref.getString(KEY_FIRST_NAME, null));
        rqUser.setLastName(pref.getString(KEY_LAST_NAME, null));
        rqUser.setEmail(pref.getString(KEY_EMAIL_ADDRESS, null));

        String gender =  pref.getString(KEY_GENDER, null);

        // A missing or blank gender becomes null without calling getEnumObject.
        rqUser.setGender(StringUtils.isNotBlank(gender)?Gender.getEnumObject(gender):null);

        rqUser.setPhoneNumber(pref.getString(KEY_PHONE_NUMBER, null));
        rqUser.setCountryCode(pref.getString(KEY_COUNTRY_CODE,"ug"));
        rqUser.setZipCode(pref.getString(KEY_ZIP_CODE,"256"));
        rqUser.setNumberIndex(pref.getString(KEY_NUMBER_INDEX, null));
        rqUser.setProfileUrl(pref.getString(KEY_IMAGE_URL, null));
        rqUser.setSystemIdentifier(pref.getString(KEY_SYSTEM_IDENTIFIER, null));
        rqUser.setAccountStatus(pref.getString(KEY_ACCOUNT_STATUS, null));
        rqUser.setLanguage(pref.getString(KEY_LANGUAGE, "ENGLISH"));
        rqUser.setPreferredTimezone(pref.getString(KEY_PREFERRED_TIMEZONE, null));
        rqUser.setCreatedOn(pref.getString(KEY_CREATED_ON, null));
        rqUser.setPassword(pref.getString(KEY_PASSWORD, null));

        rqUser.setSubAccount(pref.getBoolean(KEY_SUB_ACCOUNT, false));
        rqUser.setFarmerRegistered(pref.getBoolean(KEY_FARMER_REGISTERED, false));
        rqUser.setVetDoctorRegistered(pref.getBoolean(KEY_VET_DOCTOR_REGISTERED, false));
        rqUser.setBuyerRegistered(pref.getBoolean(KEY_BUYER_REGISTERED, false));
        rqUser.setAgronomyRegistered(pref.getBoolean(KEY_AGRONOMY_REGISTERED,false));
        rqUser.setAgroProcessoRegistered(pref.getBoolean(KEY_AGRO_PROCESSOR_REGISTERED, false));
        rqUser.setEquipmentProviderRegistered(pref.getBoolean(KEY_EQUIPMENT_PROVIDER_REGISTERED, false));
        rqUser.setMobileRegistered(pref.getBoolean(KEY_MOBILE_REGISTERED, false));
        rqUser.setOrganization(pref.getBoolean(KEY_IS_ORGANIZATION, false));
        rqUser.setEditable(pref.getBoolean(KEY_EDITABLE, false));
        rqUser.setExtensionWorkerRegistered(pref.getBoolean(KEY_EXTENSION_WORKER_REGISTERED, false));
        rqUser.setNextPage(pref.getInt(KEY_NEXT_PAGE, 0));

        rqUser.setFarmerItems(pref.getString(KEY_FARMER_ITEMS, null));

        rqUser.setRegisteredEquipments(pref.getString(KEY_REGISTERED_EQUIPMENTS, null));
        rqUser.setItemsBought(pref.getString(KEY_ITEMS_BOUGHT, null));
        rqUser.setVetServicesOffered(pref.getString(KEY_VET_SERVICES_OFFERED, null));
        rqUser.setDiseasesAttendedTo(pref.getString(KEY_DISEASES_ATTENDED_TO, null));
        rqUser.setLocation(pref.getString(KEY_LOCATION, null));

        // A district object is always attached. With nothing stored it has id 0 and a null name,
        // so callers cannot test the district for null.
        RQDistrict district = new RQDistrict();
        district.setId(pref.getInt(KEY_DISTRICT_ID, 0));
        district.setName(pref.getString(KEY_DISTRICT_NAME, null));

        rqUser.setDistrict(district);

        rqUser.setLoggedIn(pref.getBoolean(IS_LOGIN, false));

        return rqUser;
    }

    /**
     * Returns a new empty map on each call, so callers get no entries from this manager.
     */
    @Override
    public HashMap<String, String> getSessionDetails() {
        return new HashMap<>();
    }
}
