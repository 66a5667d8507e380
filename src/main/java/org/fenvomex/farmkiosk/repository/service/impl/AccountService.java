/*
 * Sends account requests to the remote API and applies each answer to the app: sign-up, sign-in,
 * setup, password and profile changes, user listing, languages and password reset. Every public
 * method returns at once when isServerOffline reports offline. Most then show a progress dialog if
 * loaderOn is set and call the matching appServices method with an asynchronous Retrofit callback.
 * On success a null body goes to unknownServerReponse and status SUCCESS runs the method's own
 * work. In all but getLanguages any other status goes to serverErrorOccurred, and transport
 * failures go to defaultFailureCallback. Shared state such as the token, the loader flag and
 * repositoryManager comes from BaseWebService, and updateUserProfileData rebuilds session data and
 * cached tables after sign-in, setup and profile updates.
 */
package org.fenvomex.farmkiosk.repository.service.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.application.retrofit.BaseWebService;
import org.fenvomex.farmkiosk.application.sessions.ApiTokenManager;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.sessions.SplashScreenControlManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.repository.api.BaseResponse;
import org.fenvomex.farmkiosk.repository.api.RQDisease;
import org.fenvomex.farmkiosk.repository.api.RQDistrict;
import org.fenvomex.farmkiosk.repository.api.RQFarmProduct;
import org.fenvomex.farmkiosk.repository.api.RQPermission;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.repository.api.RQVetService;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormConfirmForgotPassword;
import org.fenvomex.farmkiosk.repository.forms.FormForgotPassword;
import org.fenvomex.farmkiosk.repository.forms.FormLogin;
import org.fenvomex.farmkiosk.repository.forms.FormSetUpWizard;
import org.fenvomex.farmkiosk.repository.forms.FormSignUp;
import org.fenvomex.farmkiosk.repository.forms.FormUpdateUserPassword;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;
import org.fenvomex.farmkiosk.room.models.Disease;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.FarmProduct;
import org.fenvomex.farmkiosk.room.models.UserAccount;
import org.fenvomex.farmkiosk.room.models.VetService;
import org.fenvomex.farmkiosk.views.activities.ConfirmForgotPasswordActivity;
import org.fenvomex.farmkiosk.views.activities.LoginActivity;
import org.fenvomex.farmkiosk.views.activities.MainActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AccountService extends BaseWebService {

    /**
     * The three constructors only forward to BaseWebService. loaderOn decides whether progress
     * dialogs are shown, and the scrolling flag is read by getUserAccounts to choose how the
     * cached user list is replaced.
     */
    public AccountService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    public AccountService(boolean loaderOn, Application application, FragmentManager fragmentManager){
        super(loaderOn, application, fragmentManager);
    }

    public AccountService(boolean loaderOn, Application application, FragmentManager fragmentManager, boolean scrolling){
        super(loaderOn, application, fragmentManager, scrolling);
    }

    /**
     * Sends the sign-up form with userAgent as the first argument. On success it opens the login
     * screen with the new account's phone number, name, password and codes as extras.
     */
    public void register(AppCompatActivity compatActivity, final FormSignUp rqUser){
        if(isServerOffline())
            return;

        final Intent replyIntent = new Intent();

        if(this.loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, "Signing Up");
        appServices.signUp(userAgent, rqUser, new Callback<RQUser>() {
            @Override
            public void success(final RQUser onlineResponse, Response response) {

                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                        // This local intent shadows the outer replyIntent, so the extras set here
                        // never reach the error helpers, which receive the empty outer one.
                        Intent replyIntent = new Intent(compatActivity, LoginActivity.class);
                        replyIntent.putExtra("views.activities.PHONE_NUMBER", onlineResponse.getUsername());
                        // Joins the capitalized first and last names with one space and
                        // substitutes an empty string for a null part. With a null first name the
                        // result therefore starts with a single space, followed by the capitalized
                        // last name.
                        replyIntent.putExtra("views.activities.NAME", new StringBuilder().append(onlineResponse.getFirstName() != null ? AppUtils.capitalize(onlineResponse.getFirstName()) : "").append(" ").append(onlineResponse.getLastName() != null ? AppUtils.capitalize(onlineResponse.getLastName()) : "").toString());
                        replyIntent.putExtra("views.activities.PASSWORD", onlineResponse.getPassword());
                        replyIntent.putExtra("views.activities.COUNTRY_CODE", onlineResponse.getCountryCode());
                        replyIntent.putExtra("views.activities.ZIP_CODE", onlineResponse.getZipCode());
                        replyIntent.putExtra("views.activities.NUMBER_INDEX", onlineResponse.getNumberIndex());
                        // The progress dialog is closed only after the login screen has been
                        // started. The error branches below do not close it here themselves.
                        compatActivity.startActivity(replyIntent);

                        AppUtils.showToastMessage(application, "Successful registration");

                        if(loaderOn)
                            systemProgressDialog.closeProgressDialog();
                    } else
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                } else
                    unknownServerReponse(replyIntent, compatActivity);
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }

        });
    }

    /**
     * Sends defaultLanguage rather than userAgent as the first argument, as forgotPassword and
     * confirmForgotPassword also do.
     */
    public void login(AppCompatActivity compatActivity, final FormLogin request){
        if(isServerOffline())
            return;

        final Intent replyIntent = new Intent();

        if(this.loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, "Signing in");
        appServices.login(defaultLanguage, request, new Callback<RQUser>() {
            @Override
            public void success(RQUser onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                        // Passes the password typed in the form because createSession builds the
                        // stored session from the response plus this password. mainProfile true
                        // also refreshes the cached tables.
                        updateUserProfileData(onlineResponse, request.getPassword(), true);

                        // The session, token and tables are all written before the splash flag is
                        // set and MainActivity is started.
                        new SplashScreenControlManager(application).editSession(true);
                        NavigationController.navigateToActivity(compatActivity, MainActivity.class);

                        if(loaderOn)
                            systemProgressDialog.closeProgressDialog();
                        AppUtils.showToastMessage(application, "Successfully signed in");
                    } else
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                } else
                    unknownServerReponse(replyIntent, compatActivity);
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }

        });
    }

    /**
     * Replaces what the app keeps about the signed-in user with the contents of one response. The
     * session is cleared first, so the new values are written into an emptied session. Languages,
     * context and permissions are then stored, followed by the API token.
     */
    private void updateUserProfileData(RQUser onlineResponse, String password, boolean mainProfile){
        SessionDataManager sessionManager = new SessionDataManager(application);
        sessionManager.clearSession();
        sessionManager.createSession(onlineResponse, password);
        sessionManager.createLanguages(onlineResponse.getLanguages());
        sessionManager.createContext(onlineResponse.getContext());
        sessionManager.createPermissions(onlineResponse.getPermissions());

        new ApiTokenManager(application).editSession(onlineResponse.getApiToken());

        // The five cached tables are deleted and refilled only when mainProfile is true; with
        // false they keep their old rows. A null list in the response leaves its table empty,
        // because the delete has already run.
        if(mainProfile) {
            repositoryManager.deleteDistricts();
            repositoryManager.deleteDiseases();
            repositoryManager.deleteVetServices();
            repositoryManager.deleteFarmProducts();
            repositoryManager.deleteAggregatorUserPermissions();

            // Iterable.forEach needs Java 8 library support, which Android offers from API level
            // 24 (N). The else branch does the same saves with plain loops. Both wrap each
            // response record in its Room model before saving it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (onlineResponse.getDistricts() != null)
                    onlineResponse.getDistricts().forEach(record -> repositoryManager.save(new District(record)));
                if (onlineResponse.getFarmProducts() != null)
                    onlineResponse.getFarmProducts().forEach(record -> repositoryManager.save(new FarmProduct(record)));
                if (onlineResponse.getDiseases() != null)
                    onlineResponse.getDiseases().forEach(record -> repositoryManager.save(new Disease(record)));
                if (onlineResponse.getVetServices() != null)
                    onlineResponse.getVetServices().forEach(record -> repositoryManager.save(new VetService(record)));
                if (onlineResponse.getAggregatorPermissions() != null)
                    onlineResponse.getAggregatorPermissions().forEach(record -> repositoryManager.save(new AggregatorUserPermission(record)));
            } else {
                if (onlineResponse.getDistricts() != null) {
                    for (RQDistrict record : onlineResponse.getDistricts())
                        repositoryManager.save(new District(record));
                }
                if (onlineResponse.getFarmProducts() != null) {
                    for (RQFarmProduct record : onlineResponse.getFarmProducts())
                        repositoryManager.save(new FarmProduct(record));
                }
                if (onlineResponse.getDiseases() != null) {
                    for (RQDisease record : onlineResponse.getDiseases())
                        repositoryManager.save(new Disease(record));
                }
                if (onlineResponse.getVetServices() != null) {
                    for (RQVetService record : onlineResponse.getVetServices())
                        repositoryManager.save(new VetService(record));
                }
                if (onlineResponse.getAggregatorPermissions() != null) {
                    for (RQPermission record : onlineResponse.getAggregatorPermissions())
                        repositoryManager.save(new AggregatorUserPermission(record));
                }
            }
        }
    }

    /**
     * Submits the setup form with the stored API token. On success the response is applied as in
     * sign-in, but createSession receives a null password. The token is then written again,
     * MainActivity is started and this activity's result is set to RESULT_OK with the empty
     * replyIntent.
     */
    public void userSetUpWizard(FragmentActivity compatActivity, FormSetUpWizard request){
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();

        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        appServices.userSetUpWizard(defaultLanguage, apiToken, request, new Callback<RQUser>() {
            @Override
            public void success(RQUser onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                        updateUserProfileData(onlineResponse, null, true);
                        new ApiTokenManager(application).editSession(onlineResponse.getApiToken());

                        NavigationController.navigateToActivity(compatActivity, MainActivity.class);
                        compatActivity.setResult(Activity.RESULT_OK, replyIntent);

                        if (loaderOn)
                            systemProgressDialog.closeProgressDialog();
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Sends the password change with the current token. On success the user is signed out through
     * AppUtils.autoLogout rather than kept in the current session.
     */
    public void updatePassword(FragmentActivity compatActivity, FormUpdateUserPassword request, boolean mainProfile) {

        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();

        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        appServices.updatePassword(userAgent, apiToken, request, new Callback<RQUser>() {
            @Override
            public void success(RQUser onlineResponse, Response response) {
                if (onlineResponse != null) {

                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().autoLogout(compatActivity);

                        if (loaderOn)
                            systemProgressDialog.closeProgressDialog();
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Fetches one page of user accounts for a search term, offset and limit, and mirrors it into
     * the local user-account table.
     */
    public void getUserAccounts(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit){
        if(isServerOffline())
            return;

        final Intent replyIntent = new Intent();

        if(loaderOn)
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        appServices.getUserAccounts(userAgent, apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQUser>>() {
            @Override
            public void success(ResponseList<RQUser> onlineResponse, Response response) {
                if(onlineResponse == null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }

                if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                    List<RQUser> records = onlineResponse.getRecords();

                    // How the cache is cleared depends on scrolling. With scrolling on, rows are
                    // deleted only when the cache has rows and the new page has at least one
                    // record. For example, 20 cached rows and an empty page keep those 20, while a
                    // page of 10 replaces them with those 10. With scrolling off the table is
                    // always emptied, so an empty page leaves it empty.
                    if (scrolling) {
                        int currentCount = repositoryManager.getNumberOfUserAccounts();
                        if ((currentCount > 0 && !(records == null || records.isEmpty()))) {
                            repositoryManager.deleteUserAccounts();
                        }
                    } else
                        repositoryManager.deleteUserAccounts();

                    // A null record list returns here after closing the dialog, so the save step
                    // below never iterates null. The table has already been cleared by the step
                    // above.
                    if(records == null) {
                        if(loaderOn)
                            systemProgressDialog.closeProgressDialog();
                        return;
                    }

                    // Uses the same API level 24 split as updateUserProfileData.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        records.forEach(record -> repositoryManager.save(new UserAccount(record)));
                    else {
                        for(RQUser record : records)
                            repositoryManager.save(new UserAccount(record));
                    }
                }else
                    serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);

                // Reached after both a saved page and serverErrorOccurred, so this method also
                // closes the dialog itself after a server-side error.
                if(loaderOn)
                    systemProgressDialog.closeProgressDialog();
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Runs without a progress dialog or token and stores only the language list in the session. A
     * response whose status is anything other than SUCCESS is ignored silently, unlike in the
     * other calls.
     */
    public void getLanguages(FragmentActivity fragmentActivity){
        if(isServerOffline())
            return;

        final Intent replyIntent = new Intent();

        appServices.getLanguages(userAgent, new Callback<RQUser>() {
            @Override
            public void success(RQUser onlineResponse, Response response) {
                if(onlineResponse == null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }

                if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                    final SessionDataManager sessionDataManager = new SessionDataManager(application);
                    sessionDataManager.createLanguages(onlineResponse.getLanguages());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * The response is applied through updateUserProfileData with the form's password, and
     * mainProfile is passed through. With false the session and token are rebuilt while the cached
     * tables keep their rows.
     */
    public void updateProfile(FragmentActivity compatActivity, final FormSignUp request, final boolean mainProfile){
        if(isServerOffline())
            return;

        final Intent replyIntent = new Intent();

        if(this.loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        appServices.updateProfile(userAgent, apiToken, request, new Callback<RQUser>() {
            @Override
            public void success(RQUser onlineResponse, Response response) {

                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                        updateUserProfileData(onlineResponse, request.getPassword(), mainProfile);

                        NavigationController.navigateToActivity(compatActivity, MainActivity.class);
                        compatActivity.setResult(Activity.RESULT_OK, replyIntent);

                        if(loaderOn)
                            systemProgressDialog.closeProgressDialog();
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                } else
                    unknownServerReponse(replyIntent, compatActivity);
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }

        });
    }

    public void forgotPassword(AppCompatActivity compatActivity, final FormForgotPassword request){
        if(isServerOffline())
            return;

        final Intent replyIntent = new Intent();

        if(this.loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, "Submitting details");
        appServices.forgotPassword(defaultLanguage, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {

                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                        // The account identifier from the form is kept in the ActivityHolder
                        // singleton, not passed as an intent extra, before the confirmation screen
                        // is started.
                        ActivityHolder.getInstance().accountIdentifier = request.getAccountIdentifier();

                        NavigationController.navigateToActivity(compatActivity, ConfirmForgotPasswordActivity.class);

                        if(loaderOn)
                            systemProgressDialog.closeProgressDialog();
                        AppUtils.showToastMessage(application, "Successfully submitted");
                    } else
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                } else
                    unknownServerReponse(replyIntent, compatActivity);
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }

        });
    }

    /**
     * On success the outer replyIntent itself is turned into the launch intent for the login
     * screen. Here, unlike register, the error helpers and the success path share the same intent
     * object.
     */
    public void confirmForgotPassword(AppCompatActivity compatActivity, final FormConfirmForgotPassword request){
        if(isServerOffline())
            return;

        final Intent replyIntent = new Intent();

        if(this.loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, "Submitting details");
        appServices.confirmForgotPassword(defaultLanguage, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {

                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                        // The login screen is started with this intent so that it gets the new password.
                        replyIntent.setClass(compatActivity, LoginActivity.class);
                        replyIntent.putExtra("views.activities.PASSWORD", request.getPassword());
                        compatActivity.startActivity(replyIntent);
                        // finish removes the confirmation screen, so back navigation from the
                        // login screen does not return to it.
                        compatActivity.finish();

                        if(loaderOn)
                            systemProgressDialog.closeProgressDialog();
                        AppUtils.showToastMessage(application, "Successfully submitted");
                    } else
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                } else
                    unknownServerReponse(replyIntent, compatActivity);
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }

        });
    }

}
