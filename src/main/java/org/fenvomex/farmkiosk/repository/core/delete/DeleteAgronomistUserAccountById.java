/*
 * Deletes the agronomist user account whose id is the first String given to execute, on a
 * background thread; calling with no strings throws on strings[0].
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AgronomistUserAccountDAO;

public class DeleteAgronomistUserAccountById extends AsyncTask<String, Void, Void> {

    private AgronomistUserAccountDAO dao;

    public DeleteAgronomistUserAccountById(AgronomistUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteById(strings[0]);
        return null;
    }
}
