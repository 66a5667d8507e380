/*
 * Wraps the remote calls for vet doctor accounts, for the vet services a doctor offers and for the
 * diseases a doctor attends to, each as one asynchronous call through the appServices client
 * inherited from BaseWebService. Each request method returns early if isServerOffline() reports
 * true, may show a progress dialog, then sends the language, user agent and API token along with
 * the form or paging arguments. On a SUCCESS status, the write calls open the matching list
 * fragment and show a toast, and the service and disease writes also copy the server's returned
 * list into SessionDataManager. The list calls instead rewrite the matching local repository table
 * with the page received. A null body, a non-success status and a Retrofit failure are each handed
 * to a different base class handler together with a blank Intent.
 */
package org.fenvomex.farmkiosk.repository.service.impl;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.application.retrofit.BaseWebService;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.repository.api.BaseResponse;
import org.fenvomex.farmkiosk.repository.api.RQDoctorDisease;
import org.fenvomex.farmkiosk.repository.api.RQDoctorVetService;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.forms.FormDoctorDisease;
import org.fenvomex.farmkiosk.repository.forms.FormDoctorVetService;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.DoctorDisease;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.vetdoctor.FarmKioskVetDoctorsViewFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.diseases.VetDoctorDiseasesViewFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.vetservices.VetDoctorServicesViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Declares no fields of its own: loaderOn, scrolling, supportFragmentManager, application, the
 * dialog and label helpers and repositoryManager are all inherited, so the constructor chosen sets
 * whether a dialog is shown, which fragment manager navigation uses and how list pages are merged.
 */
public class VetDoctorService extends BaseWebService {



    /**
     * Passes no fragment manager or scrolling flag, so those fields hold whatever BaseWebService
     * gives them for this constructor; the write callbacks below navigate through
     * supportFragmentManager.
     */
    public VetDoctorService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    public VetDoctorService(boolean loaderOn, Application application, FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * The scrolling flag picks the merge rule in the three list methods: when true, the stored
     * rows survive an empty page; when false, the table is always cleared before saving.
     */
    public VetDoctorService(boolean loaderOn, Application application, FragmentManager supportFragmentManager, boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }






    //Vet doctor accounts
    public void registerVetDoctor(FragmentActivity activity, FormBasicUserAccount formData) {
        // When the server is flagged offline, nothing is shown or sent, so the caller gets neither
        // a dialog nor any callback.
        if (isServerOffline()) return;

        // A one-element final array lets the anonymous callback reach the Intent; it is never
        // reassigned, so every error handler gets the same blank Intent.
        final Intent[] replyIntent = {new Intent()};

        // Write calls show the submit wording; the list methods use the loading-data wording
        // instead.
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(activity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        // The call is asynchronous: this method returns at once, and all follow-up work, including
        // closing the dialog, happens in success or failure.
        appServices.registerVetDoctor(defaultLanguage, userAgent,
                apiToken, formData, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response, Response rawResponse) {

                        // Only the SUCCESS branch closes the dialog in this callback; the
                        // null-body and error-status paths leave that to the base class handlers
                        // they call.
                        if (response != null) {
                            if (response.getStatus() == ResponseStatus.SUCCESS) {

                                // Navigation to the vet doctor list runs before the dialog is
                                // closed and the toast is shown, so the list opens as soon as the
                                // server confirms.
                                AppUtils.getInstance().navigateFragment(supportFragmentManager, FarmKioskVetDoctorsViewFragment.newInstance());
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application,
                                        resolveLabelUtil.getOperationSuccessful());
                            } else {
                                // The server's own message text is passed on for the base class to
                                // present.
                                serverErrorOccurred(response.getMessage(), replyIntent[0], activity);
                            }
                        } else {
                            unknownServerReponse(replyIntent[0], activity);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP errors raised by Retrofit arrive here rather than in
                        // success, so no status check is made on this path.
                        defaultFailureCallback(error, replyIntent[0], activity);
                    }
                });
    }

    /**
     * Same flow as registerVetDoctor, but the request sends a FormSlug instead of a full account
     * form; success also returns to the vet doctor list.
     */
    public void registerVetDoctorFromExistingAccount(FragmentActivity activity, FormSlug formData) {
        if (isServerOffline()) return;

        final Intent[] replyIntent = {new Intent()};

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(activity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        appServices.registerVetDoctorFromExistingAccount(defaultLanguage, userAgent,
                apiToken, formData, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response, Response rawResponse) {

                        if (response != null) {
                            if (response.getStatus() == ResponseStatus.SUCCESS) {

                                AppUtils.getInstance().navigateFragment(supportFragmentManager, FarmKioskVetDoctorsViewFragment.newInstance());
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application,
                                        resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(response.getMessage(), replyIntent[0], activity);
                            }
                        } else {
                            unknownServerReponse(replyIntent[0], activity);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent[0], activity);
                    }
                });
    }

    /**
     * The slug goes to appServices as its own argument next to formData, and neither is checked or
     * changed here, so an empty or null slug reaches the request as it is.
     */
    public void unRegisterVetDoctor(FragmentActivity activity, String slug, FormSlug formData) {
        if (isServerOffline()) return;

        final Intent[] replyIntent = {new Intent()};

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(activity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        appServices.unRegisterVetDoctor(defaultLanguage, userAgent,
                apiToken, slug, formData, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response, Response rawResponse) {

                        if (response != null) {
                            if (response.getStatus() == ResponseStatus.SUCCESS) {

                                // The same list fragment opens after an unregister as after a
                                // register, so all three account calls end on one screen.
                                AppUtils.getInstance().navigateFragment(supportFragmentManager, FarmKioskVetDoctorsViewFragment.newInstance());
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application,
                                        resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(response.getMessage(), replyIntent[0], activity);
                            }
                        } else {
                            unknownServerReponse(replyIntent[0], activity);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent[0], activity);
                    }
                });
    }

    /**
     * Fetches one page of vet doctor users for filterString, page number and page size, and writes
     * it into the local VetDoctorUserAccount table; the caller receives nothing directly.
     */
    public void getVetDoctors(FragmentActivity fragmentActivity, String filterString, int pRequestPageNumber, int pagePerResultsSet) {
        if (isServerOffline()) return;

        final Intent[] replyIntent = {new Intent()};

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }

        appServices.getVetDoctors(defaultLanguage, userAgent, apiToken, filterString, pRequestPageNumber,
                pagePerResultsSet, new Callback<ResponseList<RQUser>>() {
                    @Override
                    public void success(ResponseList<RQUser> response, Response rawResponse) {
                        // A null body ends the callback before any repository call, so the stored
                        // rows are kept; the dialog closing is left to unknownServerReponse.
                        if (response == null) {
                            unknownServerReponse(replyIntent[0], fragmentActivity);
                            return;
                        }
                        if (response.getStatus() == ResponseStatus.SUCCESS) {
                            List<RQUser> responseRecords = response.getRecords();

                            //Manage local data
                            if (scrolling) {
                                // In scrolling mode the table is cleared only if it already has
                                // rows and the new page has at least one record. For example, 20
                                // stored rows and a page of 10 leave just the 10 new rows, while
                                // 20 stored rows and an empty page leave all 20.
                                int numberOfRecords = repositoryManager.getNumberOfVetDoctorUserAccounts();
                                if (numberOfRecords > 0 && (responseRecords != null) && !responseRecords.isEmpty())
                                    repositoryManager.deleteVetDoctorUserAccounts();
                            } else {
                                // Without scrolling, the table is cleared before the records are
                                // even checked, so a null or empty page leaves it empty.
                                repositoryManager.deleteVetDoctorUserAccounts();
                            }
                            // The return skips the shared close at the end of the callback, so the
                            // dialog has to be closed on this path as well.
                            if (responseRecords == null) {
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                return;
                            }
                            // List.forEach needs API 24 (N), so older devices use the plain loop;
                            // both paths save each record wrapped in a new VetDoctorUserAccount,
                            // in list order.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                responseRecords.forEach(responseRecord -> repositoryManager.save(new VetDoctorUserAccount(responseRecord)));
                            } else {
                                for (RQUser responseRecord : responseRecords) {
                                    repositoryManager.save(new VetDoctorUserAccount(responseRecord));
                                }
                            }
                        } else {
                            // A non-success status leaves the local table as it was, since
                            // clearing happens only inside the SUCCESS branch.
                            serverErrorOccurred(response.getMessage(), replyIntent[0], fragmentActivity);
                        }
                        // Reached after both the save path and the error-status path, so here the
                        // dialog closes even after serverErrorOccurred has run.
                        if (loaderOn) systemProgressDialog.closeProgressDialog();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request touches no local data, so the previous page stays in
                        // the table.
                        defaultFailureCallback(error, replyIntent[0], fragmentActivity);
                    }
                });
    }





    //Services offered

    public void registerVetDoctorService(FragmentActivity activity, FormDoctorVetService formData) {
        // Adds a service to the doctor's offering; on success, the session's services list is
        // overwritten and the services list fragment opens.
        if (isServerOffline()) return;

        final Intent[] replyIntent = {new Intent()};

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(activity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        appServices.registerVetDoctorService(defaultLanguage, userAgent,
                apiToken, formData, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response, Response rawResponse) {

                        if (response != null) {
                            if (response.getStatus() == ResponseStatus.SUCCESS) {

                                // A new SessionDataManager is built from the Application on each
                                // success, and the stored list comes from the response, not from
                                // formData, so it holds what the server reports after the change.
                                SessionDataManager sessionDataManager = new SessionDataManager(application);
                                sessionDataManager.updateVetServicesOffered(response.getVetServicesOffered());

                                // The services list opens only after the session is updated, so
                                // the list is drawn from the new value.
                                AppUtils.getInstance().navigateFragment(supportFragmentManager, VetDoctorServicesViewFragment.newInstance());
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application,
                                        resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(response.getMessage(), replyIntent[0], activity);
                            }
                        } else {
                            unknownServerReponse(replyIntent[0], activity);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent[0], activity);
                    }
                });
    }

    /**
     * Removal counterpart of registerVetDoctorService, keyed by slug plus a slug form; the session
     * list is again replaced with the server's list rather than edited locally.
     */
    public void removeVetDoctorService(FragmentActivity activity, String slug, FormSlug formData) {
        if (isServerOffline()) return;

        final Intent[] replyIntent = {new Intent()};

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(activity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        appServices.removeVetDoctorService(defaultLanguage, userAgent,
                apiToken, slug, formData, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response, Response rawResponse) {

                        if (response != null) {
                            if (response.getStatus() == ResponseStatus.SUCCESS) {

                                SessionDataManager sessionDataManager = new SessionDataManager(application);
                                // If the response holds no services list, whatever it returns is
                                // still passed on, so the stored value follows the server reply
                                // exactly.
                                sessionDataManager.updateVetServicesOffered(response.getVetServicesOffered());

                                AppUtils.getInstance().navigateFragment(supportFragmentManager, VetDoctorServicesViewFragment.newInstance());
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application,
                                        resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(response.getMessage(), replyIntent[0], activity);
                            }
                        } else {
                            unknownServerReponse(replyIntent[0], activity);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent[0], activity);
                    }
                });
    }

    //Services Offered
    public void getVetDoctorServices(FragmentActivity fragmentActivity, String filterString, int pRequestPageNumber, int pagePerResultsSet) {
        // Uses the same paging and merge rules as getVetDoctors, applied to the DoctorVetService
        // table through its own count and delete calls.
        if (isServerOffline()) return;

        final Intent[] replyIntent = {new Intent()};

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }

        appServices.getVetDoctorServices(defaultLanguage, userAgent, apiToken, filterString, pRequestPageNumber,
                pagePerResultsSet, new Callback<ResponseList<RQDoctorVetService>>() {
                    @Override
                    public void success(ResponseList<RQDoctorVetService> response, Response rawResponse) {
                        if (response == null) {
                            unknownServerReponse(replyIntent[0], fragmentActivity);
                            return;
                        }
                        if (response.getStatus() == ResponseStatus.SUCCESS) {
                            List<RQDoctorVetService> responseRecords = response.getRecords();

                            //Manage local data
                            if (scrolling) {
                                // The count covers only DoctorVetService rows, so the scrolling
                                // check for this table does not depend on the other two.
                                int numberOfRecords = repositoryManager.getNumberOfDoctorVetServices();
                                if (numberOfRecords > 0 && (responseRecords != null) && !responseRecords.isEmpty())
                                    repositoryManager.deleteDoctorVetServices();
                            } else {
                                repositoryManager.deleteDoctorVetServices();
                            }
                            // As in the other list methods, this early return has to close the
                            // dialog itself because the close at the end is skipped.
                            if (responseRecords == null) {
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                return;
                            }
                            // Each record is wrapped in a new DoctorVetService before saving; both
                            // branches store the same rows.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                responseRecords.forEach(responseRecord -> repositoryManager.save(new DoctorVetService(responseRecord)));
                            } else {
                                for (RQDoctorVetService responseRecord : responseRecords) {
                                    repositoryManager.save(new DoctorVetService(responseRecord));
                                }
                            }
                        } else {
                            // Clearing and saving happen only on SUCCESS, so an error status keeps
                            // the previously stored services.
                            serverErrorOccurred(response.getMessage(), replyIntent[0], fragmentActivity);
                        }
                        if (loaderOn) systemProgressDialog.closeProgressDialog();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent[0], fragmentActivity);
                    }
                });
    }

    //Disease attended

    public void registerDoctorDisease(FragmentActivity activity, FormDoctorDisease formData) {
        // Registers a disease the doctor attends to; on success, the session's diseases list is
        // replaced from the response and the diseases list fragment opens.
        if (isServerOffline()) return;

        final Intent[] replyIntent = {new Intent()};

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(activity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        appServices.registerDoctorDisease(defaultLanguage, userAgent,
                apiToken, formData, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response, Response rawResponse) {

                        if (response != null) {
                            if (response.getStatus() == ResponseStatus.SUCCESS) {

                                SessionDataManager sessionDataManager = new SessionDataManager(application);
                                // The diseases list is taken from the response rather than built
                                // from formData, keeping the session in step with the server.
                                sessionDataManager.updateDiseasesAttendedTo(response.getDiseasesAttendedTo());

                                AppUtils.getInstance().navigateFragment(supportFragmentManager, VetDoctorDiseasesViewFragment.newInstance());
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application,
                                        resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(response.getMessage(), replyIntent[0], activity);
                            }
                        } else {
                            unknownServerReponse(replyIntent[0], activity);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent[0], activity);
                    }
                });
    }

    /**
     * Removal counterpart keyed by slug plus a slug form; success, error and failure are handled
     * in the same way as in registerDoctorDisease.
     */
    public void removeVetDoctorDisease(FragmentActivity activity, String slug, FormSlug formData) {
        if (isServerOffline()) return;

        final Intent[] replyIntent = {new Intent()};

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(activity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        appServices.removeVetDoctorDisease(defaultLanguage, userAgent,
                apiToken, slug, formData, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response, Response rawResponse) {

                        if (response != null) {
                            if (response.getStatus() == ResponseStatus.SUCCESS) {

                                SessionDataManager sessionDataManager = new SessionDataManager(application);
                                // The session diseases list is overwritten in full with the
                                // server's reply, not reduced locally by the removed entry.
                                sessionDataManager.updateDiseasesAttendedTo(response.getDiseasesAttendedTo());

                                AppUtils.getInstance().navigateFragment(supportFragmentManager, VetDoctorDiseasesViewFragment.newInstance());
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application,
                                        resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(response.getMessage(), replyIntent[0], activity);
                            }
                        } else {
                            unknownServerReponse(replyIntent[0], activity);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent[0], activity);
                    }
                });
    }

    /**
     * Repeats the paging pattern for DoctorDisease rows; a change to the merge rule in one list
     * method is not applied to the other two.
     */
    public void getVetDoctorDiseases(FragmentActivity fragmentActivity, String filterString, int pRequestPageNumber, int pagePerResultsSet) {
        if (isServerOffline()) return;

        final Intent[] replyIntent = {new Intent()};

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }

        appServices.getVetDoctorDiseases(defaultLanguage, userAgent, apiToken, filterString, pRequestPageNumber,
                pagePerResultsSet, new Callback<ResponseList<RQDoctorDisease>>() {
                    @Override
                    public void success(ResponseList<RQDoctorDisease> response, Response rawResponse) {
                        if (response == null) {
                            unknownServerReponse(replyIntent[0], fragmentActivity);
                            return;
                        }
                        if (response.getStatus() == ResponseStatus.SUCCESS) {
                            List<RQDoctorDisease> responseRecords = response.getRecords();

                            //Manage local data
                            if (scrolling) {
                                int numberOfRecords = repositoryManager.getNumberOfDoctorDiseases();
                                // Example with scrolling on: 5 stored diseases and a page of 3
                                // leave the 3 new rows; 0 stored rows skip the delete and simply
                                // save the page.
                                if (numberOfRecords > 0 && (responseRecords != null) && !responseRecords.isEmpty())
                                    repositoryManager.deleteDoctorDiseases();
                            } else {
                                repositoryManager.deleteDoctorDiseases();
                            }
                            // Null records after a SUCCESS status still close the dialog here,
                            // because this return bypasses the close at the end.
                            if (responseRecords == null) {
                                if (loaderOn) systemProgressDialog.closeProgressDialog();
                                return;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                responseRecords.forEach(responseRecord -> repositoryManager.save(new DoctorDisease(responseRecord)));
                            } else {
                                for (RQDoctorDisease responseRecord : responseRecords) {
                                    repositoryManager.save(new DoctorDisease(responseRecord));
                                }
                            }
                        } else {
                            serverErrorOccurred(response.getMessage(), replyIntent[0], fragmentActivity);
                        }
                        // Closes the dialog after either the saved page or a reported server
                        // error.
                        if (loaderOn) systemProgressDialog.closeProgressDialog();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent[0], fragmentActivity);
                    }
                });
    }

}
