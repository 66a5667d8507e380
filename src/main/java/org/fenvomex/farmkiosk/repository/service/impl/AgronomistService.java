/*
 * Sends agronomist registration, registration from an existing account, unregistration and paged
 * listing requests to the server, and handles each reply. Every public method returns at once if
 * isServerOffline reports the server down. Otherwise it optionally shows a progress dialog and
 * starts an asynchronous appServices call carrying the inherited language, user agent and API
 * token. Successful writes open the agronomist list fragment and show a toast, while the listing
 * call rewrites the local agronomist table through repositoryManager. Non-success statuses, null
 * bodies and transport failures go to the inherited error handlers together with a fresh Intent.
 */
package org.fenvomex.farmkiosk.repository.service.impl;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.application.retrofit.BaseWebService;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.repository.api.BaseResponse;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.agronomists.FarmKioskAgronomistsViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Every field used here (appServices, repositoryManager, systemProgressDialog, resolveLabelUtil,
 * loaderOn, scrolling, supportFragmentManager and the request headers) comes from the base class;
 * this class only adds per-endpoint request and reply handling.
 */
public class AgronomistService extends BaseWebService {

    public AgronomistService(final boolean loaderOn, final Application application) {
        super(loaderOn, application);
    }

    /**
     * The write methods navigate with supportFragmentManager, which only this constructor and the
     * next one pass to the base class.
     */
    public AgronomistService(final boolean loaderOn, final Application application, final FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * scrolling controls how getAgronomists clears cached accounts: when it is set, an empty or
     * null page leaves the existing rows in place.
     */
    public AgronomistService(final boolean loaderOn, final Application application, final FragmentManager supportFragmentManager, final boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }

    /**
     * On a SUCCESS status it opens the agronomist list, then closes the dialog, then shows a
     * success toast; any other status or a null body goes to the shared error handlers.
     */
    public void registerAgronomist(final FragmentActivity compatActivity, final FormBasicUserAccount request) {

        // When offline, nothing is sent, no dialog is shown and no callback ever runs, so the
        // caller gets no signal from this method.
        if (isServerOffline()) return;

        // Created before the call so that either callback can hand the same Intent to the
        // inherited error handlers.
        final Intent replyIntent = new Intent();

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        // The call is asynchronous: this method returns immediately, and the outcome arrives later
        // in success or failure.
        appServices.registerAgronomist(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(final BaseResponse response, final Response rawResponse) {

                // A null body on a successful transport counts as an unknown reply rather than a
                // server error message.
                if (response != null) {

                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        final AppUtils appUtils = AppUtils.getInstance();
                        appUtils.navigateFragment(supportFragmentManager, FarmKioskAgronomistsViewFragment.newInstance());

                        // No code in this class closes the dialog on the error branches; they rely
                        // only on what the inherited handlers do.
                        if (loaderOn) systemProgressDialog.closeProgressDialog();

                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(response.getMessage(), replyIntent, compatActivity);
                    }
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
     * Follows the same flow as registerAgronomist, but sends only a slug form to the
     * existing-account endpoint instead of full account details, and also returns to the
     * agronomist list on success.
     */
    public void registerAgronomistFromExistingAccount(final FragmentActivity compatActivity, final FormSlug request) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        appServices.registerAgronomistFromExistingAccount(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {

                if (response != null) {

                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        final AppUtils appUtils = AppUtils.getInstance();
                        appUtils.navigateFragment(supportFragmentManager, FarmKioskAgronomistsViewFragment.newInstance());

                        if (loaderOn) systemProgressDialog.closeProgressDialog();

                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(response.getMessage(), replyIntent, compatActivity);
                    }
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
     * The slug is sent both as a separate argument and inside the form. The reply handling is
     * identical to that of the register methods.
     */
    public void unRegisterAgronomist(final FragmentActivity compatActivity, final String slug, final FormSlug request) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        appServices.unRegisterAgronomist(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {

                if (response != null) {

                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        final AppUtils appUtils = AppUtils.getInstance();
                        appUtils.navigateFragment(supportFragmentManager, FarmKioskAgronomistsViewFragment.newInstance());

                        if (loaderOn) systemProgressDialog.closeProgressDialog();

                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(response.getMessage(), replyIntent, compatActivity);
                    }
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
     * Passes search, offset and limit to the server and mirrors the returned page into the local
     * agronomist table. The method returns nothing, so results reach callers only through the
     * repository.
     */
    public void getAgronomists(final FragmentActivity fragmentActivity, final String search, final int offset, final int limit) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (loaderOn) {
            // Uses the loading-data label rather than the submit label used by the write methods.
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }

        appServices.getAgronomists(defaultLanguage, userAgent, apiToken, search, offset, limit, new Callback<ResponseList<RQUser>>() {
            @Override
            public void success(ResponseList<RQUser> responseList, Response response) {

                //Persisting server response
                if (responseList != null) {

                    if (responseList.getStatus() == ResponseStatus.SUCCESS) {

                        // The records list may be null even under SUCCESS; that case is handled
                        // after the cache step below.
                        final List<RQUser> users = responseList.getRecords();

                        // Example: with scrolling on, 12 cached rows and a page of 5, all 12 are
                        // deleted and the 5 are saved; with the same 12 rows and an empty page,
                        // the 12 stay. With scrolling off, the table is cleared even when the page
                        // is empty or null.
                        if (scrolling) {
                            final int count = repositoryManager.getNumberOfAgronomistUserAccounts();
                            if (count > 0 && users != null && !users.isEmpty())
                                repositoryManager.deleteAgronomistUserAccounts();
                        } else {
                            repositoryManager.deleteAgronomistUserAccounts();
                        }

                        // Returns before anything is saved, closing the dialog first.
                        if (users == null) {
                            if (loaderOn) systemProgressDialog.closeProgressDialog();
                            return; // Prevent the app crashing
                        }

                        // Both branches save each record in the same way; Iterable.forEach exists
                        // only from API level 24 (Android N), so older devices take the plain
                        // loop.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            users.forEach(item -> {
                                // Each server record is converted into the Room entity and saved
                                // with one call per record, in list order.
                                final AgronomistUserAccount role = new AgronomistUserAccount(item);
                                repositoryManager.save(role);
                            });
                        } else {
                            for (RQUser user : users) {
                                final AgronomistUserAccount role = new AgronomistUserAccount(user);
                                repositoryManager.save(role);
                            }
                        }

                    } else {
                        // After this handler returns, control falls through to the dialog close at
                        // the end of success.
                        serverErrorOccurred(responseList.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    // Returning here skips the closing step below, so on this path this code never
                    // closes the dialog.
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }

                // This point is reached after a page has been saved or after a non-success status
                // has been handled.
                if (loaderOn) {
                    systemProgressDialog.closeProgressDialog();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

}
