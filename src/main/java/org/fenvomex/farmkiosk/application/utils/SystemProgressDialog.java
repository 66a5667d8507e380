package org.fenvomex.farmkiosk.application.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The blocking "loading" dialog the web services show while a request runs. One instance holds
 * at most one dialog; showing a new one closes the previous one.
 */
public class SystemProgressDialog {

    private ProgressDialog progressDialog;

    /**
     * The dialog cannot be cancelled by the user; it stays until closeProgressDialog is called.
     */
    public void showProgressDialog(Activity activity, String message) {
        closeProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Null until showProgressDialog has been called once.
     */
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }
}
