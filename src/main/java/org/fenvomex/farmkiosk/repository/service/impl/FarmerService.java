/*
 * Sends farmer, farmer-group, group-member, farm-product and season-item requests to the remote
 * API, then either changes the screen or copies the fetched records into the local repository.
 * Each request method follows the same sequence: it returns early when isServerOffline reports
 * true, shows the progress dialog (gated on loaderOn in all but the two farmer-group list
 * fetches), and calls the matching appServices endpoint with the language, user agent and API
 * token held by the base class. The reply is handled in an anonymous Retrofit callback. Submit
 * methods navigate and show a toast on a SUCCESS status, while fetch methods clear and refill a
 * repository table. Error statuses, null bodies and transport failures go to the base class
 * helpers serverErrorOccurred, unknownServerReponse and defaultFailureCallback, along with an
 * empty Intent and the calling activity.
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
import org.fenvomex.farmkiosk.repository.api.RQFarmerGroup;
import org.fenvomex.farmkiosk.repository.api.RQFarmerGroupMember;
import org.fenvomex.farmkiosk.repository.api.RQFarmerProduct;
import org.fenvomex.farmkiosk.repository.api.RQGroupExitReason;
import org.fenvomex.farmkiosk.repository.api.RQGroupMemberResponsibility;
import org.fenvomex.farmkiosk.repository.api.RQPermission;
import org.fenvomex.farmkiosk.repository.api.RQSeasonItem;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroup;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroupMember;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerProduct;
import org.fenvomex.farmkiosk.repository.forms.FormRemoveGroupMember;
import org.fenvomex.farmkiosk.repository.forms.FormSeasonItem;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;
import org.fenvomex.farmkiosk.room.models.SeasonItem;
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.TabFarmerGroupDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmproducts.FarmProductsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmseason.FarmSeasonsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.farmer.FarmKioskFarmersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.FarmKioskFarmerGroupsViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Declares no fields of its own. Every flag and collaborator it reads (loaderOn, scrolling,
 * repositoryManager, appServices, supportFragmentManager, the header values) comes from
 * BaseWebService, so one instance's settings apply to every call made through it.
 */
public class FarmerService extends BaseWebService {

    /**
     * Forwards only the loader flag and application. The base class decides what
     * supportFragmentManager and scrolling hold for an instance built this way, and the submit
     * success paths here navigate through supportFragmentManager.
     */
    public FarmerService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    /**
     * Adds the FragmentManager that the submit success handlers pass to AppUtils.navigateFragment.
     */
    public FarmerService(boolean loaderOn, Application application, FragmentManager supportFragmentManager) {

        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * Also sets scrolling, which the fetch methods check before deleting cached rows. When true,
     * cached rows survive a page that comes back null or empty; when false, every successful fetch
     * wipes the table first.
     */
    public FarmerService(
            boolean loaderOn
            , Application application
            , FragmentManager supportFragmentManager
            , boolean scrolling
    ) {

        super(loaderOn, application, supportFragmentManager, scrolling);
    }

    /**
     * Submits a full account form for a new farmer. On a SUCCESS status it swaps in the farmers
     * list screen, closes the dialog if one was shown and shows a success toast. The method
     * returns as soon as the request is queued, so the outcome only appears later through the
     * callback's side effects.
     */
    public void registerFarmer(
            final FragmentActivity compatActivity,
            final FormBasicUserAccount formBasicUserAccount
    ) {

        // Checked before the dialog is shown, so an offline return sends no request and leaves no
        // progress dialog open.
        if (isServerOffline()) return;

        // An empty Intent passed to whichever error helper runs. It is declared final because the
        // anonymous callback below captures it, as Java requires for captured locals.
        final Intent replyIntent = new Intent();

        // With loaderOn false the request runs with no dialog; the success path checks the same
        // flag before closing one.
        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // Retrofit's Callback form of the call is asynchronous. This line only queues the request,
        // and the outcome arrives later in success or failure.
        this.appServices.registerFarmer(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                formBasicUserAccount,
                new Callback<BaseResponse>() {
                    // A parsed reply can still carry a non-success status, so the status is
                    // checked inside success rather than being left to Retrofit's failure path.
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        // A null body on a successful transport is treated as an unrecognised
                        // reply, not as success.
                        if (onlineResponse != null) {

                            // Only ResponseStatus.SUCCESS counts as success; every other status is
                            // reported through serverErrorOccurred.
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                // Navigation comes first, then the dialog close, then the toast,
                                // and all three happen only on SUCCESS.
                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                FarmKioskFarmersViewFragment.newInstance()
                                        );

                                // This path closes the dialog itself. The error branches hand
                                // control to base class helpers instead and do not close it here.
                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                // Passes the server's own message to the helper, along with the
                                // reply Intent and the activity.
                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            // Handles a transport success whose body is null.
                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    // Network errors, non-2xx HTTP codes and conversion failures all reach this
                    // method as a RetrofitError.
                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );
    }

    /**
     * Follows the same flow as registerFarmer but sends only a FormSlug instead of a full account
     * form. On SUCCESS it also returns to the farmers list.
     */
    public void registerFarmerFromExistingAccount(
            final FragmentActivity compatActivity,
            final FormSlug formSlug
    ) {

        // Same offline guard as the other request methods. It comes before any dialog or request.
        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        // Shows the submit message, the same one used by every write method in this class.
        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // No separate path slug is sent here, unlike unRegisterFarmer; the only slug travels
        // inside the FormSlug.
        this.appServices.registerFarmerFromExistingAccount(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                formSlug,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            // On SUCCESS the user lands on the same farmers list screen as after
                            // registerFarmer.
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                FarmKioskFarmersViewFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                // Uses the application context for the toast, so it does not
                                // depend on compatActivity still being in the foreground.
                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );

    }

    /**
     * Takes both a slug and a FormSlug and forwards both to the endpoint unchanged. On SUCCESS it
     * returns to the farmers list, like the two register methods.
     */
    public void unRegisterFarmer(
            final FragmentActivity compatActivity,
            final String slug,
            final FormSlug formSlug
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // slug comes after the token and before the form, in the order the endpoint expects its
        // arguments.
        this.appServices.unRegisterFarmer(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                slug,
                formSlug,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            // Success handling matches registerFarmer: list screen, dialog close,
                            // toast.
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager, FarmKioskFarmersViewFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                // Any non-success status, including a rejected unregistration, is
                                // reported with the server's message.
                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        // Transport failures share the base class handler used by every method
                        // here.
                        defaultFailureCallback(error, replyIntent, compatActivity);

                    }
                }
        );

    }

    /**
     * Fetches one page of farmers matching searchTerm, starting at offset and holding up to limit
     * records, and copies it into the local farmer-account table. No screen change or toast
     * follows, so the data becomes visible only through whatever reads that table.
     */
    public void getFarmers(
            final FragmentActivity fragmentActivity, String searchTerm, int offset, int limit
    ) {

        // Offline guard. When it fires, the local table is left exactly as it was.
        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        // Uses the loading-data message rather than the submit message used by the write methods.
        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    fragmentActivity, this.resolveLabelUtil.getLoadingDataMessage()
            );

        }

        // searchTerm, offset and limit are forwarded unchanged, so a null search term, negative
        // offset or zero limit reaches the server as is.
        this.appServices.getFarmers(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                searchTerm,
                offset,
                limit,
                new Callback<ResponseList<RQUser>>() {
                    @Override
                    public void success(ResponseList<RQUser> onlineResponse, Response response) {

                        // Returns right after the helper, so the dialog-close line at the end of
                        // this method is not reached on this path.
                        if (onlineResponse == null) {

                            unknownServerReponse(
                                    replyIntent,
                                    fragmentActivity
                            );

                            return;

                        }

                        // Only a SUCCESS status touches the repository; any other status leaves
                        // the cached rows as they were.
                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                            // The list may be null or empty. Both cases are handled below, and the
                            // result differs between scrolling and non-scrolling instances.
                            List<RQUser> rqUserList = onlineResponse.getRecords();

                            // In scrolling mode the old rows are deleted only when some exist and
                            // the new page has at least one record. For example, 20 cached rows
                            // and a page of 10 leave 10 rows, while 20 cached rows and an empty
                            // page leave the 20 untouched.
                            if (scrolling) {

                                // A count of zero skips the delete entirely, whatever the page
                                // holds.
                                int existingEntities = repositoryManager.getNumberOfFarmerUserAccounts();

                                if (existingEntities > 0 && rqUserList != null && !rqUserList.isEmpty()) {

                                    repositoryManager.deleteFarmerUserAccounts();

                                }

                            } else {

                                // Without scrolling the table is always cleared, even for a null
                                // or empty page, so a search with no results leaves no farmer
                                // rows.
                                repositoryManager.deleteFarmerUserAccounts();

                            }

                            // Checked after the delete so that, outside scrolling mode, a null
                            // list still clears the cache. The early return needs its own dialog
                            // close because it skips the one at the end.
                            if (rqUserList == null) {

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                return;

                            }

                            // List.forEach needs API level 24 (N), so older devices take the plain
                            // loop instead. Both branches save the same records in list order.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                rqUserList.forEach(rqUser -> {

                                    // Each RQUser is converted to a FarmerUserAccount and saved
                                    // individually; there is no batch save.
                                    repositoryManager.save(new FarmerUserAccount(rqUser));

                                });

                            } else {

                                // Loop for devices below API 24, saving the same records as the
                                // forEach branch.
                                for (RQUser rqUser : rqUserList) {

                                    repositoryManager.save(new FarmerUserAccount(rqUser));

                                }

                            }

                        } else {

                            // A non-success status leaves the table untouched, then falls through
                            // to the dialog close below.
                            serverErrorOccurred(
                                    onlineResponse.getMessage(),
                                    replyIntent,
                                    fragmentActivity
                            );

                        }

                        // Reached after both the SUCCESS branch and the error-status branch, but
                        // not after the early returns above.
                        if (loaderOn) systemProgressDialog.closeProgressDialog();

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        // A failed fetch leaves the local table unchanged, because no delete has
                        // run yet.
                        defaultFailureCallback(
                                error,
                                replyIntent,
                                fragmentActivity
                        );

                    }
                }
        );

    }

    /**
     * Submits a new farmer group. On SUCCESS it shows the farm kiosk farmer-groups list screen, a
     * toast and, if loaderOn, closes the dialog.
     */
    public void registerFarmerGroup(
            final FragmentActivity compatActivity,
            final FormFarmerGroup formFarmerGroup
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // Only the form goes in the body; there is no slug, because the group does not exist yet.
        this.appServices.registerFarmerGroup(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                formFarmerGroup,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                // Navigates to the groups list, not the group details tab used
                                // after member changes.
                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                FarmKioskFarmerGroupsViewFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );

    }

    /**
     * Works like registerFarmerGroup but targets the existing group addressed by slug. On SUCCESS
     * it also returns to the groups list.
     */
    public void updateFarmerGroup(
            final FragmentActivity compatActivity,
            final String slug,
            final FormFarmerGroup formFarmerGroup
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // slug comes before the form, matching the order used by the other update calls in this
        // class.
        this.appServices.updateFarmerGroup(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                slug,
                formFarmerGroup,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            // No local group row is updated on success, so any cached copy
                            // refreshes only on the next fetch.
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                FarmKioskFarmerGroupsViewFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );

    }

    /**
     * Loads one group by slug and refreshes four local tables from the reply: members,
     * permissions, responsibilities and exit reasons. The members list governs the refresh. When
     * it is null the method stops before the other three tables are touched; otherwise those three
     * are cleared and refilled from whichever of their lists are non-null.
     */
    public void getFarmerGroupDetails(final FragmentActivity fragmentActivity, String slug) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    fragmentActivity, this.resolveLabelUtil.getLoadingDataMessage()
            );

        }

        // The reply type is RQFarmerGroup itself, not a ResponseList. It carries the status, the
        // message and the nested lists.
        this.appServices.getFarmerGroupDetails(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                slug,
                new Callback<RQFarmerGroup>() {
                    @Override
                    public void success(RQFarmerGroup onlineResponse, Response response) {

                        // A null body leaves all four tables untouched and skips the final dialog
                        // close.
                        if (onlineResponse == null) {

                            unknownServerReponse(
                                    replyIntent,
                                    fragmentActivity
                            );

                            return;

                        }

                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                            // All four lists are read up front, and any of them may be null.
                            List<RQFarmerGroupMember> rqFarmerGroupMembers = onlineResponse.getGroupMembers();
                            List<RQPermission> rqPermissions = onlineResponse.getPermissions();
                            List<RQGroupMemberResponsibility> rqGroupMemberResponsibilities = onlineResponse.getResponsibilities();
                            List<RQGroupExitReason> rqGroupExitReasons = onlineResponse.getGroupExitReasons();

                            // The scrolling rule applies only to members. In scrolling mode with 5
                            // cached members and an empty members list, the 5 remain, yet
                            // permissions, responsibilities and exit reasons are still cleared and
                            // refilled below.
                            if (scrolling) {

                                int existingEntities = repositoryManager.getNumberOfFarmerGroupMembers();

                                if (existingEntities > 0 && rqFarmerGroupMembers != null && !rqFarmerGroupMembers.isEmpty()) {

                                    repositoryManager.deleteFarmerGroupMembers();

                                }

                            } else {

                                // Outside scrolling mode the member table is cleared on every
                                // SUCCESS, before the null check.
                                repositoryManager.deleteFarmerGroupMembers();

                            }

                            // Returning here keeps the old permissions, responsibilities and exit
                            // reasons, because their deletes come after this check.
                            if (rqFarmerGroupMembers == null) {

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                return;

                            }

                            // These three tables are cleared whenever members is non-null,
                            // whatever the scrolling flag. A null permissions list next to
                            // non-null members therefore leaves the permissions table empty.
                            repositoryManager.deleteGroupMemberPermissions();
                            repositoryManager.deleteResponsibilities();
                            repositoryManager.deleteGroupExitReasons();

                            // Same API 24 split as the list fetches. Members are saved first, then
                            // permissions, responsibilities and exit reasons.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                rqFarmerGroupMembers.forEach(rqFarmerGroupMember -> {

                                    repositoryManager.save(new FarmerGroupMember(rqFarmerGroupMember));

                                });

                                // Each secondary list is saved only when present, since its table
                                // was already cleared above.
                                if (rqPermissions != null) {

                                    rqPermissions.forEach(rqPermission -> {

                                        repositoryManager.save(new GroupMemberPermission(rqPermission));

                                    });

                                }

                                if (rqGroupMemberResponsibilities != null) {

                                    rqGroupMemberResponsibilities.forEach(rqGroupMemberResponsibility -> {

                                        repositoryManager.save(new GroupMemberResponsibility(rqGroupMemberResponsibility));

                                    });

                                }

                                if (rqGroupExitReasons != null) {

                                    rqGroupExitReasons.forEach(rqGroupExitReason -> {

                                        repositoryManager.save(new GroupExitReason(rqGroupExitReason));

                                    });

                                }

                            } else {

                                // Pre-API-24 branch that saves the same four lists in the same
                                // order with plain loops.
                                for (RQFarmerGroupMember rqFarmerGroupMember : rqFarmerGroupMembers) {

                                    repositoryManager.save(new FarmerGroupMember(rqFarmerGroupMember));

                                }

                                // Same null guard as the forEach branch. A missing list leaves its
                                // freshly cleared table empty.
                                if (rqPermissions != null) {

                                    for (RQPermission rqPermission : rqPermissions) {

                                        repositoryManager.save(new GroupMemberPermission(rqPermission));

                                    }

                                }

                                if (rqGroupMemberResponsibilities != null) {

                                    for (RQGroupMemberResponsibility rqGroupMemberResponsibility : rqGroupMemberResponsibilities) {

                                        repositoryManager.save(new GroupMemberResponsibility(rqGroupMemberResponsibility));

                                    }

                                }

                                if (rqGroupExitReasons != null) {

                                    for (RQGroupExitReason rqGroupExitReason : rqGroupExitReasons) {

                                        repositoryManager.save(new GroupExitReason(rqGroupExitReason));

                                    }

                                }

                            }

                        } else {

                            // A non-success status leaves all four tables as they were, because
                            // the deletes sit inside the SUCCESS branch.
                            serverErrorOccurred(
                                    onlineResponse.getMessage(),
                                    replyIntent,
                                    fragmentActivity
                            );

                        }

                        // Shared close for the SUCCESS and error-status branches.
                        if (loaderOn) systemProgressDialog.closeProgressDialog();

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                fragmentActivity
                        );

                    }
                }
        );

    }

    /**
     * Fetches a page of farmer groups into the farmer-group table, using the same delete-then-save
     * rules as getFarmers. Unlike the other fetches, it shows and closes the dialog without
     * checking loaderOn.
     */
    public void getFarmerGroups(
            final FragmentActivity fragmentActivity, String searchTerm, int offset, int limit
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        // Shown unconditionally, so a service built with loaderOn false still displays a dialog
        // for this call.
        this.systemProgressDialog.showProgressDialog(
                fragmentActivity, this.resolveLabelUtil.getLoadingDataMessage()
        );

        this.appServices.getFarmerGroups(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                searchTerm,
                offset,
                limit,
                new Callback<ResponseList<RQFarmerGroup>>() {
                    @Override
                    public void success(ResponseList<RQFarmerGroup> onlineResponse, Response response) {

                        if (onlineResponse == null) {

                            unknownServerReponse(
                                    replyIntent,
                                    fragmentActivity
                            );

                            return;

                        }

                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                            List<RQFarmerGroup> rqFarmerGroupList = onlineResponse.getRecords();

                            // Same scrolling rule as getFarmers, applied through the farmer-group
                            // count and delete calls.
                            if (scrolling) {

                                int existingEntities = repositoryManager.getNumberOfFarmerGroups();

                                if (existingEntities > 0 && rqFarmerGroupList != null && !rqFarmerGroupList.isEmpty()) {

                                    repositoryManager.deleteFarmerGroups();

                                }

                            } else {

                                repositoryManager.deleteFarmerGroups();

                            }

                            if (rqFarmerGroupList == null) {

                                // Closed without a loaderOn check, matching the unconditional show
                                // above.
                                systemProgressDialog.closeProgressDialog();

                                return;

                            }

                            // Saves each RQFarmerGroup as a FarmerGroup in list order on either
                            // API level.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                rqFarmerGroupList.forEach(rqFarmerGroup -> {

                                    repositoryManager.save(new FarmerGroup(rqFarmerGroup));

                                });

                            } else {

                                for (RQFarmerGroup rqFarmerGroup : rqFarmerGroupList) {

                                    repositoryManager.save(new FarmerGroup(rqFarmerGroup));

                                }

                            }

                        } else {

                            serverErrorOccurred(
                                    onlineResponse.getMessage(),
                                    replyIntent,
                                    fragmentActivity
                            );

                        }

                        // Unconditional close that pairs with the unconditional show at the start
                        // of the method.
                        systemProgressDialog.closeProgressDialog();

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error, replyIntent, fragmentActivity
                        );

                    }
                }
        );

    }

    /**
     * Same handling as getFarmerGroups against a different endpoint. Both write the same
     * farmer-group table through getNumberOfFarmerGroups, deleteFarmerGroups and save, so
     * whichever reply is handled last decides its contents.
     */
    public void getAdminFarmerGroups(
            final FragmentActivity fragmentActivity, String searchTerm, int offset, int limit
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        // Also shown regardless of loaderOn, like getFarmerGroups.
        this.systemProgressDialog.showProgressDialog(
                fragmentActivity, this.resolveLabelUtil.getLoadingDataMessage()
        );

        this.appServices.getAdminFarmerGroups(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                searchTerm,
                offset,
                limit,
                new Callback<ResponseList<RQFarmerGroup>>() {
                    @Override
                    public void success(ResponseList<RQFarmerGroup> onlineResponse, Response response) {

                        if (onlineResponse == null) {

                            unknownServerReponse(
                                    replyIntent,
                                    fragmentActivity
                            );

                            return;

                        }

                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                            List<RQFarmerGroup> rqFarmerGroupList = onlineResponse.getRecords();

                            // Clears the table shared with getFarmerGroups. A non-scrolling call
                            // here wipes groups that getFarmerGroups stored earlier.
                            if (scrolling) {

                                int existingEntities = repositoryManager.getNumberOfFarmerGroups();

                                if (existingEntities > 0 && rqFarmerGroupList != null && !rqFarmerGroupList.isEmpty()) {

                                    repositoryManager.deleteFarmerGroups();

                                }

                            } else {

                                repositoryManager.deleteFarmerGroups();

                            }

                            if (rqFarmerGroupList == null) {

                                systemProgressDialog.closeProgressDialog();

                                return;

                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                rqFarmerGroupList.forEach(rqFarmerGroup -> {

                                    repositoryManager.save(new FarmerGroup(rqFarmerGroup));

                                });

                            } else {

                                for (RQFarmerGroup rqFarmerGroup : rqFarmerGroupList) {

                                    repositoryManager.save(new FarmerGroup(rqFarmerGroup));

                                }

                            }

                        } else {

                            serverErrorOccurred(
                                    onlineResponse.getMessage(),
                                    replyIntent,
                                    fragmentActivity
                            );

                        }

                        // Unconditional close, as in getFarmerGroups.
                        systemProgressDialog.closeProgressDialog();

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error, replyIntent, fragmentActivity
                        );

                    }
                }
        );

    }

    /**
     * Adds a member to the group named by groupSlug. The method takes the form before groupSlug,
     * but the endpoint call receives groupSlug first. On SUCCESS it shows the group details tab
     * screen.
     */
    public void registerFarmerGroupMember(
            final FragmentActivity compatActivity,
            final FormFarmerGroupMember formFarmerGroupMember,
            final String groupSlug
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // groupSlug picks the target group and the form describes the member to add.
        this.appServices.registerFarmerGroupMember(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                groupSlug,
                formFarmerGroupMember,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                // No member data is saved on this path, so only the screen
                                // changes.
                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                TabFarmerGroupDetailsFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );

    }

    /**
     * Updates the member identified by slug. On SUCCESS it returns to the group details tab
     * screen, as registerFarmerGroupMember does.
     */
    public void updateFarmerGroupMember(
            final FragmentActivity compatActivity,
            final String slug,
            final FormFarmerGroupMember formFarmerGroupMember
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // slug identifies the member record to update, and the form carries the new values.
        this.appServices.updateFarmerGroupMember(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                slug,
                formFarmerGroupMember,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                TabFarmerGroupDetailsFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );

    }

    /**
     * Sends a FormRemoveGroupMember for the member identified by slug. Success handling matches
     * the other member calls.
     */
    public void removeFarmerGroupMember(
            final FragmentActivity compatActivity,
            final String slug,
            final FormRemoveGroupMember formRemoveGroupMember
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // The removal form is sent as given; nothing in this method checks its contents.
        this.appServices.removeFarmerGroupMember(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                slug,
                formRemoveGroupMember,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            // The cached member table is not edited on success, so the removed
                            // member stays locally until getFarmerGroupDetails runs again.
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                TabFarmerGroupDetailsFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );
    }

    /**
     * Submits a new farm product. On SUCCESS it also stores the reply's farmer items in the
     * session before showing the products screen.
     */
    public void registerFarmerProduct(
            final FragmentActivity compatActivity,
            final FormFarmerProduct formFarmerProduct
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // The reply is a BaseResponse, and it also supplies the farmer items used on success.
        this.appServices.registerFarmerProduct(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                formFarmerProduct,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                // Runs before navigation, so the session already holds the
                                // server's item list when the products fragment is created. A new
                                // SessionDataManager is built from the application on each
                                // success.
                                new SessionDataManager(application)
                                        .updateFarmerProducts(onlineResponse.getFarmerItems());

                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                FarmProductsViewFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );

    }

    /**
     * Removes the product identified by slug, sending a FormSlug as well. It refreshes the
     * session's farmer products from the reply in the same way as registerFarmerProduct.
     */
    public void removeFarmerProduct(
            final FragmentActivity compatActivity,
            final String slug,
            final FormSlug formSlug
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        this.appServices.removeFarmerProduct(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                slug,
                formSlug,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                // Replaces the session's product list with the list the server
                                // returned after the removal.
                                new SessionDataManager(application)
                                        .updateFarmerProducts(onlineResponse.getFarmerItems());

                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                FarmProductsViewFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );

    }

    /**
     * Pages farmer products into the local product table with the getFarmers clearing rules. The
     * session list updated by the submit methods is not touched here.
     */
    public void getFarmerProducts(
            final FragmentActivity fragmentActivity, String searchTerm, int offset, int limit
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    fragmentActivity, this.resolveLabelUtil.getLoadingDataMessage()
            );

        }

        this.appServices.getFarmerProducts(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                searchTerm,
                offset,
                limit,
                new Callback<ResponseList<RQFarmerProduct>>() {
                    @Override
                    public void success(ResponseList<RQFarmerProduct> onlineResponse, Response response) {

                        if (onlineResponse == null) {

                            unknownServerReponse(
                                    replyIntent,
                                    fragmentActivity
                            );

                            return;

                        }

                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                            List<RQFarmerProduct> rqFarmerProductList = onlineResponse.getRecords();

                            // Scrolling keeps the cached products when the page is empty;
                            // otherwise the table is cleared first.
                            if (scrolling) {

                                int existingEntities = repositoryManager.getNumberOfFarmerProducts();

                                if (existingEntities > 0 && rqFarmerProductList != null && !rqFarmerProductList.isEmpty()) {

                                    repositoryManager.deleteFarmerProducts();

                                }

                            } else {

                                repositoryManager.deleteFarmerProducts();

                            }

                            // Outside scrolling mode a null list has already cleared the table by
                            // this point, so the table is left empty.
                            if (rqFarmerProductList == null) {

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                return;

                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                rqFarmerProductList.forEach(rqFarmerProduct -> {

                                    // Each RQFarmerProduct becomes a FarmerProduct row, saved in
                                    // list order.
                                    repositoryManager.save(new FarmerProduct(rqFarmerProduct));

                                });

                            } else {

                                for (RQFarmerProduct rqFarmerProduct : rqFarmerProductList) {

                                    repositoryManager.save(new FarmerProduct(rqFarmerProduct));

                                }

                            }

                        } else {

                            serverErrorOccurred(
                                    onlineResponse.getMessage(),
                                    replyIntent,
                                    fragmentActivity
                            );

                        }

                        if (loaderOn) systemProgressDialog.closeProgressDialog();

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                fragmentActivity
                        );

                    }
                }
        );

    }

    /**
     * Submits a season item. On SUCCESS it opens the farm seasons list, closes the dialog if
     * loaderOn and shows a toast.
     */
    public void registerSeasonItem(
            final FragmentActivity compatActivity,
            final FormSeasonItem formSeasonItem
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // Only the form is sent; no slug, unlike updateSeasonItem.
        this.appServices.registerSeasonItem(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                formSeasonItem,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                FarmSeasonsViewFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );

    }

    /**
     * Updates the season item addressed by slug and, on SUCCESS, returns to the same seasons list
     * as registerSeasonItem.
     */
    public void updateSeasonItem(
            final FragmentActivity compatActivity,
            final String slug,
            final FormSeasonItem formSeasonItem
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    compatActivity, this.resolveLabelUtil.getLoadingSubmitMessage()
            );

        }

        // slug and form are forwarded unchanged, in the same order as the other update calls.
        this.appServices.updateSeasonItem(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                slug,
                formSeasonItem,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        if (onlineResponse != null) {

                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                                AppUtils.getInstance()
                                        .navigateFragment(
                                                supportFragmentManager,
                                                FarmSeasonsViewFragment.newInstance()
                                        );

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                AppUtils.showToastMessage(
                                        application, resolveLabelUtil.getOperationSuccessful()
                                );

                            } else {

                                serverErrorOccurred(
                                        onlineResponse.getMessage(),
                                        replyIntent,
                                        compatActivity
                                );

                            }

                        } else {

                            unknownServerReponse(
                                    replyIntent,
                                    compatActivity
                            );

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        defaultFailureCallback(
                                error,
                                replyIntent,
                                compatActivity
                        );

                    }
                }
        );

    }

    /**
     * Pages season items into the local season-item table with the getFarmers clearing rules,
     * showing and closing the dialog only when loaderOn is set.
     */
    public void getSeasonItems(
            final FragmentActivity fragmentActivity, String searchTerm, int offset, int limit
    ) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (this.loaderOn) {

            this.systemProgressDialog.showProgressDialog(
                    fragmentActivity, this.resolveLabelUtil.getLoadingDataMessage()
            );

        }

        this.appServices.getSeasonItems(
                this.defaultLanguage,
                this.userAgent,
                this.apiToken,
                searchTerm,
                offset,
                limit,
                new Callback<ResponseList<RQSeasonItem>>() {
                    @Override
                    public void success(ResponseList<RQSeasonItem> onlineResponse, Response response) {

                        if (onlineResponse == null) {

                            unknownServerReponse(
                                    replyIntent,
                                    fragmentActivity
                            );

                            return;

                        }

                        if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                            List<RQSeasonItem> rqSeasonItemList = onlineResponse.getRecords();

                            // In scrolling mode with 8 cached items and a page of 4, the 8 are
                            // deleted and the 4 saved. A page of 0 keeps the 8.
                            if (scrolling) {

                                int existingEntities = repositoryManager.getNumberOfSeasonItems();

                                if (existingEntities > 0 && rqSeasonItemList != null && !rqSeasonItemList.isEmpty()) {

                                    repositoryManager.deleteSeasonItems();

                                }

                            } else {

                                repositoryManager.deleteSeasonItems();

                            }

                            // The early return closes the dialog itself, because the close at the
                            // end is skipped.
                            if (rqSeasonItemList == null) {

                                if (loaderOn) systemProgressDialog.closeProgressDialog();

                                return;

                            }

                            // Saves each RQSeasonItem as a SeasonItem, using forEach on API 24 and
                            // above and a loop below it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                rqSeasonItemList.forEach(rqSeasonItem -> {

                                    repositoryManager.save(new SeasonItem(rqSeasonItem));

                                });

                            } else {

                                for (RQSeasonItem rqSeasonItem : rqSeasonItemList) {

                                    repositoryManager.save(new SeasonItem(rqSeasonItem));

                                }

                            }

                        } else {

                            serverErrorOccurred(
                                    onlineResponse.getMessage(),
                                    replyIntent,
                                    fragmentActivity
                            );

                        }

                        // Shared close for the SUCCESS and error-status branches of this fetch.
                        if (loaderOn) systemProgressDialog.closeProgressDialog();

                    }

                    @Override
                    public void failure(RetrofitError error) {

                        // A transport failure leaves the season-item table as it was, because the
                        // delete runs only on SUCCESS.
                        defaultFailureCallback(
                                error,
                                replyIntent,
                                fragmentActivity
                        );

                    }
                }
        );

    }

}
