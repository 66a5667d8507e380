/*
 * Holds the shared setup and failure handling for web service callers. The constructor builds the
 * Retrofit WebService client, reads the stored API token and preferred language, and creates the
 * session and repository helpers. Each failure handler takes a RetrofitError or a message and
 * stores it in the result intent under "ERROR_MESSAGE_HOLDER". It then marks the activity result
 * as canceled, closes the progress dialog when loaderOn is set, and shows the message in the way
 * showSnackBar picks. Call initDialogs with an activity before using the dialog helpers.
 */
package org.fenvomex.farmkiosk.application.retrofit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.application.dialogs.DialogInfoUtils;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.sessions.ApiTokenManager;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SystemProgressDialog;
import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.repository.service.WebService;

import retrofit.RetrofitError;

/**
 * This is where common code for all services are stored
 *
 */
public class BaseWebService {

    /**
     * Built once by ApiClient from the application in the constructor and kept for the life of
     * this instance.
     */
    public WebService appServices;
    public SystemProgressDialog systemProgressDialog;
    /**
     * Stays null unless the three- or four-argument constructor supplies it.
     */
    public FragmentManager supportFragmentManager = null;
    /**
     * loaderOn controls closing the progress dialog.
     */
    public boolean loaderOn, scrolling;
    /**
     * Request header value set once in the constructor with a "Token " prefix, so a token saved
     * later is not seen by this instance.
     */
    public String apiToken;
    public String defaultLanguage;
    /**
     * Picks how failure messages appear: true uses AppUtils.showMessage and false uses a toast. It
     * also gates the offline check.
     */
    public boolean showSnackBar = true;
    public Application application;

    public RepositoryManager repositoryManager;

    public String userAgent = "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.0)";
    public ResolveLabelUtil resolveLabelUtil;
    public SessionDataManager sessionDataManager;

    public DialogInfoUtils dialogInfoUtils;
    public DialogWarningUtils dialogWarningUtils;

    /**
     * Order matters here, because resolveLabelUtil and defaultLanguage both read from
     * sessionDataManager, which must be created first. When no token is stored, getApiToken
     * returns null and the concatenation gives the text "Token null".
     */
    public BaseWebService(boolean showLoader, Application application) {
        this.application = application;
        this.appServices = ApiClient.buildWebService(application);
        this.systemProgressDialog = new SystemProgressDialog();
        this.loaderOn = showLoader;
        this.sessionDataManager = new SessionDataManager(this.application);
        this.resolveLabelUtil = ResolveLabelUtil.getInstance(sessionDataManager);
        this.apiToken = "Token " + new ApiTokenManager(this.application).getApiToken();
        this.defaultLanguage = sessionDataManager.getPreferredLanguage();
        this.repositoryManager = new RepositoryManager(this.application);
    }

    /**
     * Delegates all shared setup to the two-argument constructor, and scrolling keeps its default
     * of false.
     */
    public BaseWebService(boolean showLoader, Application application, FragmentManager supportFragmentManager) {
        this(showLoader, application);
        this.supportFragmentManager = supportFragmentManager;
    }

    /**
     * Delegates shared setup to the two-argument constructor, then sets both the fragment manager
     * and the scrolling flag.
     */
    public BaseWebService(boolean showLoader, Application application, FragmentManager supportFragmentManager, boolean scrolling) {
        this(showLoader, application);
        this.supportFragmentManager = supportFragmentManager;
        this.scrolling = scrolling;
    }

    /**
     * dialogInfoUtils and dialogWarningUtils stay null until this is called with a live activity.
     */
    public void initDialogs(Activity activity){
        this.dialogInfoUtils = new DialogInfoUtils(activity, resolveLabelUtil);
        this.dialogWarningUtils = new DialogWarningUtils(activity, resolveLabelUtil);
    }

    /**
     * Returns true only when the device is offline and showSnackBar is true, after showing a
     * snackbar on the view group held by ActivityHolder. When showSnackBar is false it returns
     * false even while offline.
     */
    public boolean isServerOffline() {
        if (!AppUtils.getInstance().isOnline(this.application) && showSnackBar) {
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", null);
            return true;
        }
        return false;
    }

    /**
     * Any message containing a whitelisted fragment is replaced by the generic offline text.
     */
    public String getUnKnownErrorMessage(RetrofitError error) {
        error.printStackTrace();
        // The message may be null, and the isEmpty checks keep contains from running on a null or
        // empty value. For example, the message "failed to connect: host" with the entry "failed
        // to connect" gives "No internet connection". When nothing matches, the raw message is
        // returned, possibly null.
        String errorMessage = error.getMessage();
        List<String> whiteListedList = AppUtils.getWhiteListedMessages();
        for (String whiteListed : whiteListedList) {
            if (!TextUtils.isEmpty(errorMessage) && !TextUtils.isEmpty(whiteListed) && errorMessage.contains(whiteListed)) {
                errorMessage = "No internet connection";
                break;
            }
        }
        return errorMessage;
    }

    /**
     * Java picks this overload for an AppCompatActivity, since it is more specific than the
     * FragmentActivity version. The message is stored under "ERROR_MESSAGE_HOLDER" and the result
     * is set to RESULT_CANCELED before the dialog is closed and the message shown.
     */
    public void serverErrorOccurred(String errorMessage, Intent intent, AppCompatActivity activity){
        intent.putExtra("ERROR_MESSAGE_HOLDER", errorMessage);
        activity.setResult(Activity.RESULT_CANCELED, intent);

        // Closes the dialog only when the instance was built with showLoader true and the dialog
        // is currently showing.
        if (loaderOn) {
            if (systemProgressDialog != null && systemProgressDialog.getProgressDialog().isShowing()) {
                systemProgressDialog.closeProgressDialog();
            }
        }

        // When true, the message goes through AppUtils.showMessage with this application.
        // Otherwise a toast is shown using the application held by ActivityHolder.
        if(showSnackBar)
            AppUtils.getInstance().showMessage(errorMessage, application);
        else
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, errorMessage);
    }

    /**
     * Same steps as serverErrorOccurred, but with a fixed no-response message.
     */
    public void unknownServerReponse(Intent intent, AppCompatActivity activity){
        String errorMessage = "No response from the server, please try again or contact support";
        intent.putExtra("ERROR_MESSAGE_HOLDER", errorMessage);
        activity.setResult(Activity.RESULT_CANCELED, intent);

        if (loaderOn) {
            if (systemProgressDialog != null && systemProgressDialog.getProgressDialog().isShowing()) {
                systemProgressDialog.closeProgressDialog();
            }
        }

        if(showSnackBar)
            AppUtils.getInstance().showMessage(errorMessage, application);
        else
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, errorMessage);
    }

    /**
     * Gets the message from getUnKnownErrorMessage, so a whitelisted connection failure is
     * reported as "No internet connection".
     */
    public void defaultFailureCallback(RetrofitError error, Intent intent, AppCompatActivity activity) {

        String errorMessage = getUnKnownErrorMessage(error);
        intent.putExtra("ERROR_MESSAGE_HOLDER", errorMessage);
        activity.setResult(Activity.RESULT_CANCELED, intent);

        if (loaderOn) {
            if (systemProgressDialog != null && systemProgressDialog.getProgressDialog().isShowing()) {
                systemProgressDialog.closeProgressDialog();
            }
        }

        if(showSnackBar)
            AppUtils.getInstance().showMessage(errorMessage, application);
        else
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, errorMessage);
    }

    /**
     * FragmentActivity counterpart that follows the same steps as the AppCompatActivity overload.
     */
    public void serverErrorOccurred(String errorMessage, Intent intent, FragmentActivity activity){
        intent.putExtra("ERROR_MESSAGE_HOLDER", errorMessage);
        activity.setResult(Activity.RESULT_CANCELED, intent);

        if (loaderOn) {
            if (systemProgressDialog != null && systemProgressDialog.getProgressDialog().isShowing()) {
                systemProgressDialog.closeProgressDialog();
            }
        }

        if(showSnackBar)
            AppUtils.getInstance().showMessage(errorMessage, application);
        else
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, errorMessage);
    }

    /**
     * FragmentActivity counterpart that shows the fixed no-response message.
     */
    public void unknownServerReponse(Intent intent, FragmentActivity activity){
        String errorMessage = "No response from the server, please try again or contact support";
        intent.putExtra("ERROR_MESSAGE_HOLDER", errorMessage);
        activity.setResult(Activity.RESULT_CANCELED, intent);

        if (loaderOn) {
            if (systemProgressDialog != null && systemProgressDialog.getProgressDialog().isShowing()) {
                systemProgressDialog.closeProgressDialog();
            }
        }

        if(showSnackBar)
            AppUtils.getInstance().showMessage(errorMessage, application);
        else
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, errorMessage);
    }

    /**
     * FragmentActivity counterpart that maps the error message through getUnKnownErrorMessage.
     */
    public void defaultFailureCallback(RetrofitError error, Intent intent, FragmentActivity activity) {

        String errorMessage = getUnKnownErrorMessage(error);
        intent.putExtra("ERROR_MESSAGE_HOLDER", errorMessage);
        activity.setResult(Activity.RESULT_CANCELED, intent);

        if (loaderOn) {
            if (systemProgressDialog != null && systemProgressDialog.getProgressDialog().isShowing()) {
                systemProgressDialog.closeProgressDialog();
            }
        }

        if(showSnackBar)
            AppUtils.getInstance().showMessage(errorMessage, application);
        else
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, errorMessage);
    }

    /*
     * Shows connection-related errors as a toast and closes the progress dialog
     */
    private void connectionErrorMessage(RetrofitError error) {
        // Unlike the public handlers, this always uses a toast, ignores showSnackBar and sets no
        // activity result.
        String errorMessage = getUnKnownErrorMessage(error);
        AppUtils.showToastMessage(ActivityHolder.getInstance().application, errorMessage);
        if (loaderOn) {
            if (systemProgressDialog != null && systemProgressDialog.getProgressDialog().isShowing()) {
                systemProgressDialog.closeProgressDialog();
            }
        }
    }

}
