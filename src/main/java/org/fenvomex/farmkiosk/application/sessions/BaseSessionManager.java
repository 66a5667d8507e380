package org.fenvomex.farmkiosk.application.sessions;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * This is where 'most of the heavy-lifting' is done.
 * It manages storing data into SharedPreferences and accessing them.
 */
public abstract class BaseSessionManager {

    public abstract HashMap<String, String> getSessionDetails();
    SharedPreferences.Editor editor;
    public SharedPreferences pref;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    Application _context;

    public BaseSessionManager(String prefName, Application context){
        this._context = context;
        this.pref = _context.getSharedPreferences(prefName, PRIVATE_MODE);
        // One editor is reused for the lifetime of this manager.
        this.editor = pref.edit();
    }

    /**
     * Clears every key in this preferences file before writing, so each file holds at most one key
     * through this method. A null key or value leaves the file unchanged.
     */
    public void saveOrUpdateSession(String key, String value){
        if (key != null && value != null) {
            editor.clear().commit();//Clear any old data before adding new data to the session (To be more specific)
            // Storing value in pref
            editor.putString(key, value);

            // commit changes
            editor.commit();
        }
    }


    /**
     * Clear session details
     * */
    public boolean clearSession(){
        // Clearing all data from Shared Preferences
        editor.clear().commit();
        return true;
    }

}
