/*
 * Sends extension-worker requests to the server through the inherited appServices client and turns
 * each reply into either UI feedback or a refreshed local cache. Every request method runs the
 * same steps in order: it returns at once if isServerOffline() is true, shows systemProgressDialog
 * when loaderOn is set, creates a fresh Intent, then queues an asynchronous call whose Callback
 * handles the reply. Submit methods (register, update, unregister, remove) navigate to a list
 * fragment and show a toast on a SUCCESS status. List methods clear and refill one table through
 * repositoryManager. A null body goes to unknownServerReponse, any other status to
 * serverErrorOccurred and transport errors to defaultFailureCallback; each handler receives the
 * Intent and the calling activity, and the language, user agent, token and flags all come from
 * BaseWebService.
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
import org.fenvomex.farmkiosk.repository.api.RQFarmerGroup;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroup;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroupMember;
import org.fenvomex.farmkiosk.repository.forms.FormRemoveGroupMember;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.ExtensionWorkerUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;
import org.fenvomex.farmkiosk.views.profile.extentionworker.aggregator.ExtensionWorkerAggregatorsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.agronomists.ExtensionWorkerAgronomistsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.buyer.ExtensionWorkerBuyersViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.equipmentprovider.ExtensionWorkerEquipmentProvidersViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.farmer.ExtensionWorkerFarmersViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.farmergroup.ExtensionWorkerFarmerGroupsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.vetdoctor.ExtensionWorkerVetDoctorsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.extensionworker.FarmKioskExtensionWorkersViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Service class responsible for communicating with Server
 */
public class ExtensionWorkerService extends BaseWebService {

    /**
     * loaderOn decides whether each request shows and later closes systemProgressDialog, and
     * application is the context the submit callbacks use for their success toast; this form
     * passes BaseWebService neither a FragmentManager nor a scrolling flag.
     */
    public ExtensionWorkerService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    /**
     * Adds the FragmentManager that every submit callback passes to AppUtils.navigateFragment once
     * the server answers SUCCESS.
     */
    public ExtensionWorkerService(boolean loaderOn, Application application, FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * Adds the scrolling flag, which only the list methods read to decide whether a fetched page
     * may clear the cached rows of its type; the submit and detail methods never read it.
     */
    public ExtensionWorkerService(boolean loaderOn, Application application, FragmentManager supportFragmentManager, boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }

    /**
     * Creates an extension-worker account from a FormBasicUserAccount. Unlike the other register
     * methods here, a SUCCESS reply leads to the FarmKiosk extension-workers list instead of one
     * of the extension worker's own lists.
     */
    public void registerExtensionWorker(FragmentActivity compatActivity, FormBasicUserAccount request) {
        // Returning here means no dialog, no request and no callback, so callers get nothing
        // further from this method while the server is reported offline.
        if (isServerOffline()) {
            return;
        }
        // Only the error handlers receive this Intent; the success branch never reads or fills it.
        Intent replyIntent = new Intent();
        // The dialog goes up before the request is queued so it covers the whole round trip;
        // submit methods use the submit wording, while the list and detail methods use the
        // loading-data wording.
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The call is asynchronous: this method returns at once, and the callback below runs later
        // with exactly one of success or failure invoked for the request.
        appServices.registerExtensionWorker(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    // A null body has no status to read, so it is handed to unknownServerReponse
                    // instead of being treated as either outcome.
                    if(onlineResponse != null) {
                        // The outcome is taken from the status field of the body, so a reply that
                        // Retrofit delivers to success can still be a rejection by the server.
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            // navigateFragment is called before the dialog is closed and before
                            // the toast is shown, and it receives a new list fragment from
                            // newInstance().
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, FarmKioskExtensionWorkersViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            // The toast takes the application, not compatActivity, as its context.
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            // In this callback only the SUCCESS branch closes the progress dialog;
                            // this branch and the null branch pass the message, intent and
                            // activity on to the shared handlers.
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Network, HTTP and conversion errors reach failure as a RetrofitError instead
                    // of success and go to defaultFailureCallback with the same intent and
                    // activity.
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Registers an extension worker from an account named by the FormSlug body rather than from
     * full account details; the reply handling and the target screen are the same as in
     * registerExtensionWorker.
     */
    public void registerExtensionWorkerFromExistingAccount(FragmentActivity compatActivity, FormSlug request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The FormSlug is forwarded unchanged together with the language, user agent and API token
        // inherited from BaseWebService.
        appServices.registerExtensionWorkerFromExistingAccount(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        // SUCCESS is the only status that navigates; any other value, including
                        // ones this class never names, is reported through serverErrorOccurred.
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            // This lands on the same FarmKiosk extension-workers list as a fresh
                            // registration, so both ways of adding an extension worker end on one
                            // screen.
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, FarmKioskExtensionWorkersViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A RetrofitError skips both the navigation and the toast, and this callback
                    // does not close the dialog itself on that path.
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Sends the slug argument and the FormSlug body unchanged; this method does not compare the
     * two.
     */
    public void unRegisterExtensionWorker(FragmentActivity compatActivity, String slug, FormSlug request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // After a SUCCESS reply the FarmKiosk extension-workers list is shown again, the same
        // screen the two register methods lead to.
        appServices.unRegisterExtensionWorker(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        // This callback never calls repositoryManager, so any cached
                        // ExtensionWorkerUserAccount row for the unregistered worker is left in
                        // place by this method.
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, FarmKioskExtensionWorkersViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Fetches one page of extension workers and stores it as ExtensionWorkerUserAccount rows. The
     * method returns nothing, so the page reaches the app only through repositoryManager.
     */
    public void getExtensionWorkers(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            // Uses the loading-data message because this request reads data instead of submitting
            // a form.
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        // searchTerm, offset and limit go to the server unchanged; this method does no bounds
        // checking on offset or limit.
        appServices.getExtensionWorkers(
            defaultLanguage,
            userAgent,
            apiToken,
            searchTerm,
            offset,
            limit,
            new Callback<ResponseList<RQUser>>() {
                // The callback is typed ResponseList<RQUser>, so the body carries a status, a
                // message and a list of records.
                @Override
                public void success(ResponseList<RQUser> onlineResponse, Response response) {
                    // This null check returns early, so the dialog close at the end of the
                    // callback is skipped for a null body.
                    if(onlineResponse==null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                // An error status leaves the cache as it was, because the delete and the save
                // steps sit inside this branch.
                if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                    // records may be null or empty even on SUCCESS; the steps below treat those
                    // two cases differently.
                    List<RQUser> records = onlineResponse.getRecords();
                    // With scrolling false the table is cleared on every SUCCESS, whatever the
                    // page holds: 20 cached rows and an empty page leave 0.
                    if(scrolling) {
                        int currentCount = repositoryManager.getNumberOfExtensionWorkerUserAccounts();
                        // With scrolling true, a delete needs both existing rows and a non-empty
                        // page: 20 cached and a page of 10 leaves 10; 20 cached and an empty or
                        // null page leaves 20; 0 cached and a page of 10 skips the delete and
                        // leaves 10.
                        if(currentCount > 0) {
                            if(records != null && !records.isEmpty()) { repositoryManager.deleteExtensionWorkerUserAccounts(); }
                        }
                    } else { repositoryManager.deleteExtensionWorkerUserAccounts(); }
                
                    // A null list returns after the delete decision, so the dialog has to be
                    // closed here because the close at the end is skipped; an empty list instead
                    // falls through, saves nothing and reaches that close.
                    if(records == null) {
                        if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                        return;
                    }
                    // List.forEach is a Java 8 default method that Android provides only from API
                    // 24 (N), so older devices take the plain loop; both branches save one
                    // ExtensionWorkerUserAccount per RQUser in list order.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        records.forEach(record -> repositoryManager.save(new ExtensionWorkerUserAccount(record)));
                    } else {
                        for (RQUser record : records) {
                            repositoryManager.save(new ExtensionWorkerUserAccount(record));
                        }
                    }
                } else { serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity); }
                // Runs after saving and after serverErrorOccurred alike, so the list callbacks
                // close the dialog on both SUCCESS and error statuses.
                if(loaderOn) {systemProgressDialog.closeProgressDialog();}
            }

            @Override
            public void failure(RetrofitError error) {
                // No delete has run when failure is called, so a network or HTTP error keeps the
                // cached extension workers.
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Registers a farmer from a FormBasicUserAccount and, after SUCCESS, shows the extension
     * worker's farmers list; the local FarmerUserAccount rows are not written here.
     */
    public void registerExtensionWorkerFarmer(FragmentActivity compatActivity, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The same FormBasicUserAccount type serves registerExtensionWorker and the farmer, buyer,
        // aggregator, agronomist, equipment-provider and vet-doctor register and update calls; the
        // appServices method called is what sets the kind of account.
        appServices.registerExtensionWorkerFarmer(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            // Farmer registration and farmer update both end on this farmers list.
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerFarmersViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Updates a farmer: the slug is forwarded alongside the form, and a SUCCESS reply returns to
     * the same farmers list that registration leads to.
     */
    public void updateExtensionWorkerFarmer(FragmentActivity compatActivity, String slug, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateExtensionWorkerFarmer(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        // This callback does not write to repositoryManager, so the edited
                        // farmer's cached FarmerUserAccount keeps its old values until
                        // getExtensionWorkerFarmers saves a new page.
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerFarmersViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Fetches a page of the extension worker's farmers into the FarmerUserAccount table, following
     * the same clear-then-save rules as getExtensionWorkers but with the farmer count, delete and
     * entity.
     */
    public void getExtensionWorkerFarmers(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        // The same search and paging arguments are passed through; the farmer endpoint receives
        // them in the same order as the extension-worker list call.
        appServices.getExtensionWorkerFarmers(
            defaultLanguage,
            userAgent,
            apiToken,
            searchTerm,
            offset,
            limit,
            new Callback<ResponseList<RQUser>>() {
                @Override
                public void success(ResponseList<RQUser> onlineResponse, Response response) {
                    if(onlineResponse==null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                    // getRecords() may return null even on SUCCESS; that case is handled after the
                    // delete decision below.
                    List<RQUser> records = onlineResponse.getRecords();
                    if(scrolling) {
                        // The count only tells an empty table from a filled one; any value above
                        // zero has the same effect.
                        int currentCount = repositoryManager.getNumberOfFarmerUserAccounts();
                        if(currentCount > 0) {
                            // The delete gets no search term, offset or limit, so it cannot limit
                            // itself to the rows of one search or one page.
                            if(records != null && !records.isEmpty()) { repositoryManager.deleteFarmerUserAccounts(); }
                        }
                    } else { repositoryManager.deleteFarmerUserAccounts(); }
                
                    // Example: scrolling false with a null list clears the farmers table, closes
                    // the dialog here and exits, leaving 0 rows.
                    if(records == null) {
                        if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                        return;
                    }
                    // Each RQUser becomes a FarmerUserAccount through its constructor before
                    // repositoryManager.save receives it.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        records.forEach(record -> repositoryManager.save(new FarmerUserAccount(record)));
                    } else {
                        for (RQUser record : records) {
                            repositoryManager.save(new FarmerUserAccount(record));
                        }
                    }
                } else { serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity); }
                // Closes the dialog after both SUCCESS and error-status replies; a null body and a
                // transport failure never reach this line.
                if(loaderOn) {systemProgressDialog.closeProgressDialog();}
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Registers a farmer group from a FormFarmerGroup; SUCCESS leads to the extension worker's
     * farmer-groups list.
     */
    public void registerExtensionWorkerFarmerGroup(FragmentActivity compatActivity, FormFarmerGroup request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerExtensionWorkerFarmerGroup(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            // Group register and update, and all three member actions below, end
                            // on this farmer-groups list.
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerFarmerGroupsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Forwards slug and the FormFarmerGroup to the group-update call; reply handling and the
     * target screen are the same as for registration.
     */
    public void updateExtensionWorkerFarmerGroup(FragmentActivity compatActivity, String slug, FormFarmerGroup request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateExtensionWorkerFarmerGroup(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            // A SUCCESS reply does not refresh the cached FarmerGroup rows; only
                            // getExtensionWorkerFarmerGroups writes them in this class.
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerFarmerGroupsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Requests one farmer group's details by slug. The callback reads only the status of the
     * returned RQFarmerGroup, and on SUCCESS its only step is closing the dialog.
     */
    public void getExtensionWorkerFarmerGroupDetails(FragmentActivity fragmentActivity, String slug) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        // Unlike the list calls, the reply type is RQFarmerGroup itself, which carries its own
        // status and message instead of wrapping a record list.
        appServices.getExtensionWorkerFarmerGroupDetails(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            new Callback<RQFarmerGroup>() {
                @Override
                public void success(RQFarmerGroup onlineResponse, Response response) {
                    // A null body returns before the close below, as in the list callbacks.
                    if(onlineResponse==null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                // The status test is inverted here: a non-SUCCESS reply is reported and then falls
                // through to the close below, so the dialog is closed after both outcomes.
                if (onlineResponse.getStatus() != ResponseStatus.SUCCESS) {
                    serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                }
                if(loaderOn) {systemProgressDialog.closeProgressDialog();}
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Fetches a page of farmer groups; RQFarmerGroup records become FarmerGroup rows under the
     * same scrolling and null rules as the user-account lists.
     */
    public void getExtensionWorkerFarmerGroups(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        // The groups endpoint takes the same searchTerm, offset and limit as the account lists,
        // forwarded unchanged.
        appServices.getExtensionWorkerFarmerGroups(
            defaultLanguage,
            userAgent,
            apiToken,
            searchTerm,
            offset,
            limit,
            new Callback<ResponseList<RQFarmerGroup>>() {
                // The callback is typed ResponseList<RQFarmerGroup>, so getRecords() yields group
                // records rather than RQUser records.
                @Override
                public void success(ResponseList<RQFarmerGroup> onlineResponse, Response response) {
                    if(onlineResponse==null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                    List<RQFarmerGroup> records = onlineResponse.getRecords();
                    if(scrolling) {
                        // getNumberOfFarmerGroups and deleteFarmerGroups act on the group table,
                        // so refreshing groups does not touch any user-account table.
                        int currentCount = repositoryManager.getNumberOfFarmerGroups();
                        if(currentCount > 0) {
                            // Example with scrolling true: 5 cached groups and a page of 3 delete
                            // the 5 and save 3; a page of 0 keeps the 5.
                            if(records != null && !records.isEmpty()) { repositoryManager.deleteFarmerGroups(); }
                        }
                    } else { repositoryManager.deleteFarmerGroups(); }
                
                    // The dialog close here mirrors the one at the end, because this return skips
                    // it.
                    if(records == null) {
                        if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                        return;
                    }
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Each RQFarmerGroup is converted with new FarmerGroup(record) before
                        // saving, in the order the server listed them.
                        records.forEach(record -> repositoryManager.save(new FarmerGroup(record)));
                    } else {
                        for (RQFarmerGroup record : records) {
                            repositoryManager.save(new FarmerGroup(record));
                        }
                    }
                } else { serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity); }
                if(loaderOn) {systemProgressDialog.closeProgressDialog();}
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Adds a member to a farmer group from a FormFarmerGroupMember; SUCCESS returns to the
     * farmer-groups list, not to a member list.
     */
    public void registerExtensionWorkerFarmerGroupMember(FragmentActivity compatActivity, FormFarmerGroupMember request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerExtensionWorkerFarmerGroupMember(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerFarmerGroupsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Forwards slug and a FormFarmerGroupMember to the member-update call; handling is the same as
     * adding a member.
     */
    public void updateExtensionWorkerFarmerGroupMember(FragmentActivity compatActivity, String slug, FormFarmerGroupMember request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateExtensionWorkerFarmerGroupMember(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerFarmerGroupsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Removal sends its own FormRemoveGroupMember body together with slug; SUCCESS returns to the
     * farmer-groups list like the other member actions.
     */
    public void removeExtensionWorkerFarmerGroupMember(FragmentActivity compatActivity, String slug, FormRemoveGroupMember request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.removeExtensionWorkerFarmerGroupMember(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        // repositoryManager is not called in this callback, so the FarmerGroup
                        // rows cached by getExtensionWorkerFarmerGroups stay as they are after a
                        // removal.
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerFarmerGroupsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Registers a buyer from a FormBasicUserAccount; SUCCESS shows the extension worker's buyers
     * list.
     */
    public void registerExtensionWorkerBuyer(FragmentActivity compatActivity, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerExtensionWorkerBuyer(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerBuyersViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Forwards slug with the buyer's form; buyer registration and update both end on the buyers
     * list.
     */
    public void updateExtensionWorkerBuyer(FragmentActivity compatActivity, String slug, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateExtensionWorkerBuyer(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerBuyersViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Fetches a page of buyers into BuyerUserAccount rows with the shared clear-then-save rules.
     */
    public void getExtensionWorkerBuyers(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getExtensionWorkerBuyers(
            defaultLanguage,
            userAgent,
            apiToken,
            searchTerm,
            offset,
            limit,
            new Callback<ResponseList<RQUser>>() {
                @Override
                public void success(ResponseList<RQUser> onlineResponse, Response response) {
                    if(onlineResponse==null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                // A SUCCESS status is needed before the buyers table is counted, cleared or
                // filled.
                if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                    List<RQUser> records = onlineResponse.getRecords();
                    // Example with scrolling false: 8 cached buyers and a page of 3 leave 3 rows,
                    // the same as with scrolling true, because on SUCCESS a non-empty page leads
                    // to a delete in both branches.
                    if(scrolling) {
                        int currentCount = repositoryManager.getNumberOfBuyerUserAccounts();
                        if(currentCount > 0) {
                            if(records != null && !records.isEmpty()) { repositoryManager.deleteBuyerUserAccounts(); }
                        }
                    } else { repositoryManager.deleteBuyerUserAccounts(); }
                
                    // A null buyer list returns here; an empty one passes through the loop without
                    // saving and has the dialog closed at the end.
                    if(records == null) {
                        if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                        return;
                    }
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Both branches build one BuyerUserAccount per RQUser and save it through
                        // repositoryManager.
                        records.forEach(record -> repositoryManager.save(new BuyerUserAccount(record)));
                    } else {
                        for (RQUser record : records) {
                            repositoryManager.save(new BuyerUserAccount(record));
                        }
                    }
                } else { serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity); }
                if(loaderOn) {systemProgressDialog.closeProgressDialog();}
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Registers an aggregator from a FormBasicUserAccount; SUCCESS shows the extension worker's
     * aggregators list.
     */
    public void registerExtensionWorkerAggregator(FragmentActivity compatActivity, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerExtensionWorkerAggregator(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerAggregatorsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Updates an aggregator with slug and form forwarded unchanged; reply handling and the target
     * screen match registration.
     */
    public void updateExtensionWorkerAggregator(FragmentActivity compatActivity, String slug, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateExtensionWorkerAggregator(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerAggregatorsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Fetches a page of aggregators into AggregatorUserAccount rows with the shared
     * clear-then-save rules.
     */
    public void getExtensionWorkerAggregators(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getExtensionWorkerAggregators(
            defaultLanguage,
            userAgent,
            apiToken,
            searchTerm,
            offset,
            limit,
            new Callback<ResponseList<RQUser>>() {
                @Override
                public void success(ResponseList<RQUser> onlineResponse, Response response) {
                    if(onlineResponse==null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                    List<RQUser> records = onlineResponse.getRecords();
                    if(scrolling) {
                        // With scrolling true and no cached aggregators, the first page is saved
                        // without a delete: 0 rows and a page of 10 give 10.
                        int currentCount = repositoryManager.getNumberOfAggregatorUserAccounts();
                        if(currentCount > 0) {
                            if(records != null && !records.isEmpty()) { repositoryManager.deleteAggregatorUserAccounts(); }
                        }
                    } else { repositoryManager.deleteAggregatorUserAccounts(); }
                
                    if(records == null) {
                        if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                        return;
                    }
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Each record becomes an AggregatorUserAccount; a record list of size n
                        // produces n save calls.
                        records.forEach(record -> repositoryManager.save(new AggregatorUserAccount(record)));
                    } else {
                        for (RQUser record : records) {
                            repositoryManager.save(new AggregatorUserAccount(record));
                        }
                    }
                } else { serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity); }
                if(loaderOn) {systemProgressDialog.closeProgressDialog();}
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Registers an agronomist from a FormBasicUserAccount; SUCCESS shows the extension worker's
     * agronomists list.
     */
    public void registerExtensionWorkerAgronomist(FragmentActivity compatActivity, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerExtensionWorkerAgronomist(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerAgronomistsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Updates an agronomist; slug and form are forwarded unchanged, and SUCCESS returns to the
     * agronomists list.
     */
    public void updateExtensionWorkerAgronomist(FragmentActivity compatActivity, String slug, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateExtensionWorkerAgronomist(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerAgronomistsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Fetches a page of agronomists into AgronomistUserAccount rows with the shared
     * clear-then-save rules.
     */
    public void getExtensionWorkerAgronomists(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getExtensionWorkerAgronomists(
            defaultLanguage,
            userAgent,
            apiToken,
            searchTerm,
            offset,
            limit,
            new Callback<ResponseList<RQUser>>() {
                @Override
                public void success(ResponseList<RQUser> onlineResponse, Response response) {
                    if(onlineResponse==null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                // A non-SUCCESS status skips both the delete and the save, keeping the cached
                // agronomists, and the dialog is still closed at the end.
                if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                    List<RQUser> records = onlineResponse.getRecords();
                    if(scrolling) {
                        int currentCount = repositoryManager.getNumberOfAgronomistUserAccounts();
                        if(currentCount > 0) {
                            if(records != null && !records.isEmpty()) { repositoryManager.deleteAgronomistUserAccounts(); }
                        }
                    } else { repositoryManager.deleteAgronomistUserAccounts(); }
                
                    if(records == null) {
                        if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                        return;
                    }
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Each RQUser becomes an AgronomistUserAccount before
                        // repositoryManager.save is called.
                        records.forEach(record -> repositoryManager.save(new AgronomistUserAccount(record)));
                    } else {
                        for (RQUser record : records) {
                            repositoryManager.save(new AgronomistUserAccount(record));
                        }
                    }
                } else { serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity); }
                if(loaderOn) {systemProgressDialog.closeProgressDialog();}
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Registers an equipment provider from a FormBasicUserAccount; SUCCESS shows the
     * equipment-providers list.
     */
    public void registerExtensionWorkerEquipmentProvider(FragmentActivity compatActivity, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerExtensionWorkerEquipmentProvider(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerEquipmentProvidersViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Updates an equipment provider with slug and form forwarded unchanged; reply handling matches
     * registration.
     */
    public void updateExtensionWorkerEquipmentProvider(FragmentActivity compatActivity, String slug, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateExtensionWorkerEquipmentProvider(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerEquipmentProvidersViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Fetches a page of equipment providers into EquipmentProviderUserAccount rows with the shared
     * clear-then-save rules.
     */
    public void getExtensionWorkerEquipmentProviders(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getExtensionWorkerEquipmentProviders(
            defaultLanguage,
            userAgent,
            apiToken,
            searchTerm,
            offset,
            limit,
            new Callback<ResponseList<RQUser>>() {
                @Override
                public void success(ResponseList<RQUser> onlineResponse, Response response) {
                    if(onlineResponse==null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                    List<RQUser> records = onlineResponse.getRecords();
                    if(scrolling) {
                        int currentCount = repositoryManager.getNumberOfEquipmentProviderUserAccounts();
                        if(currentCount > 0) {
                            // Example: scrolling true, 4 cached providers and a null page; the
                            // null test stops the delete, then the null return below leaves the 4
                            // rows.
                            if(records != null && !records.isEmpty()) { repositoryManager.deleteEquipmentProviderUserAccounts(); }
                        }
                    } else { repositoryManager.deleteEquipmentProviderUserAccounts(); }
                
                    if(records == null) {
                        if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                        return;
                    }
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Each RQUser becomes an EquipmentProviderUserAccount, saved one at a time
                        // in list order.
                        records.forEach(record -> repositoryManager.save(new EquipmentProviderUserAccount(record)));
                    } else {
                        for (RQUser record : records) {
                            repositoryManager.save(new EquipmentProviderUserAccount(record));
                        }
                    }
                } else { serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity); }
                if(loaderOn) {systemProgressDialog.closeProgressDialog();}
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Registers a vet doctor from a FormBasicUserAccount; SUCCESS shows the vet-doctors list.
     */
    public void registerExtensionWorkerVetDoctor(FragmentActivity compatActivity, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerExtensionWorkerVetDoctor(
            defaultLanguage,
            userAgent,
            apiToken,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerVetDoctorsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Updates a vet doctor with slug and form forwarded unchanged; SUCCESS returns to the
     * vet-doctors list.
     */
    public void updateExtensionWorkerVetDoctor(FragmentActivity compatActivity, String slug, FormBasicUserAccount request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateExtensionWorkerVetDoctor(
            defaultLanguage,
            userAgent,
            apiToken,
            slug,
            request,
            new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse onlineResponse, Response response) {
                    if(onlineResponse != null) {
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, ExtensionWorkerVetDoctorsViewFragment.newInstance());
                        
                            //close progress dialog
                            if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                            AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                        } else {
                            serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                        }
                    } else { unknownServerReponse(replyIntent, compatActivity); }
                }

                @Override
                public void failure(RetrofitError error) {
                    defaultFailureCallback(error, replyIntent, compatActivity);
                }
        });
    }

    /**
     * Fetches a page of vet doctors into VetDoctorUserAccount rows, using the same clear-then-save
     * rules as the other list methods in this class.
     */
    public void getExtensionWorkerVetDoctors(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getExtensionWorkerVetDoctors(
            defaultLanguage,
            userAgent,
            apiToken,
            searchTerm,
            offset,
            limit,
            new Callback<ResponseList<RQUser>>() {
                @Override
                public void success(ResponseList<RQUser> onlineResponse, Response response) {
                    if(onlineResponse==null) {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                    List<RQUser> records = onlineResponse.getRecords();
                    if(scrolling) {
                        // The count is read only when scrolling is true; with scrolling false the
                        // delete runs without it.
                        int currentCount = repositoryManager.getNumberOfVetDoctorUserAccounts();
                        if(currentCount > 0) {
                            if(records != null && !records.isEmpty()) { repositoryManager.deleteVetDoctorUserAccounts(); }
                        }
                    } else { repositoryManager.deleteVetDoctorUserAccounts(); }
                
                    // The dialog is closed here because this return bypasses the close at the end
                    // of the callback.
                    if(records == null) {
                        if(loaderOn) {systemProgressDialog.closeProgressDialog();}
                        return;
                    }
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Each RQUser becomes a VetDoctorUserAccount before it is saved.
                        records.forEach(record -> repositoryManager.save(new VetDoctorUserAccount(record)));
                    } else {
                        for (RQUser record : records) {
                            repositoryManager.save(new VetDoctorUserAccount(record));
                        }
                    }
                } else { serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity); }
                if(loaderOn) {systemProgressDialog.closeProgressDialog();}
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport errors reach defaultFailureCallback before any repository call, so the
                // cached vet doctors stay as they were.
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }


}
