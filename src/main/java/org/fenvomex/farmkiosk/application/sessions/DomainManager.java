package org.fenvomex.farmkiosk.application.sessions;

import android.app.Application;

import java.util.HashMap;

/**
 * Stores the application domain used to build the server address
 */

public class DomainManager extends BaseSessionManager{

    // Shared preferences file name
    private static final String PREF_NAME = "DomainPreferences";

    // All Shared Preferences Keys
    public static final String KEY_APPLICATION_DOMAIN = "applicationDomain";

    private static final String TEST_URL = "203.0.113.10";
    private static final String LIVE_URL = "marketplace.example";
    private static final String ROOT_PATH= "marketplace.example";
    private static final String LOCAL_URL = "192.168.43.173:9090";

    /**
    * Please ensure this is the version of the api you are running
    */
    public static final String APP_VERSION = "V5";

    /**
    * Please ensure this is the version of the live api you are running
    */
    public static final String LIVE_APP_VERSION = "V5";

    public static final String PRIVACY_POLICY = "https://marketplace.example/privacypolicy";

    // Constructor
    public DomainManager(Application context){
        super(PREF_NAME, context);
        // The default is stored only when no domain is stored, so a saved domain is kept.
        if (this.getDomainName() == null) this.createSession();
    }

    /**
     * Stores the default application domain
     * */
    public void createSession(){
        super.saveOrUpdateSession(KEY_APPLICATION_DOMAIN, ROOT_PATH);

    }


    /**
     * Unlike saveOrUpdateSession, this writes without clearing other keys. A null domain is
     * ignored.
     */
    public void editAppDomain(String appDomain) {
        if(appDomain != null){
            // Storing the domain
            editor.putString(KEY_APPLICATION_DOMAIN, appDomain);
            // commit changes
            editor.commit();
        }
    }

    @Override
    public HashMap<String, String> getSessionDetails(){
        HashMap<String, String> user = new HashMap<>();
        // domain
        user.put(DomainManager.KEY_APPLICATION_DOMAIN, pref.getString(KEY_APPLICATION_DOMAIN, null));
        return user;
    }


    public String getUrl(){
        return DomainManager.getApplicationAddress(this.getDomainName());
    }
    public static String getApplicationAddress(String ipAddress) {
        return "https://" + ipAddress ;
    }

    /**
     * Null only after clearSession, since the constructor stores the default domain when none is
     * stored.
     */
    public String getDomainName(){
        return pref.getString(KEY_APPLICATION_DOMAIN, null);
    }
}
