/*
 * Sends rental-equipment and equipment-order requests to the remote API through appServices, then
 * reflects each outcome either by navigating to an order list fragment or by rewriting locally
 * cached rows through repositoryManager. Every public request method follows the same order:
 * return at once when the server is offline, optionally show a progress dialog, issue an
 * asynchronous Retrofit call carrying defaultLanguage, userAgent and apiToken, then branch in the
 * callback on a null body, a SUCCESS status, any other status, or a transport failure. Order
 * actions navigate on success; list fetches replace cached rows page by page under the scrolling
 * flag; detail fetches refresh one cached order and its payment transactions. State such as
 * loaderOn, scrolling, supportFragmentManager and repositoryManager comes from BaseWebService and
 * is fixed per instance by the chosen constructor.
 */
package org.fenvomex.farmkiosk.repository.service.impl.orders;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.application.retrofit.BaseWebService;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.repository.api.BaseResponse;
import org.fenvomex.farmkiosk.repository.api.RQPaymentTransaction;
import org.fenvomex.farmkiosk.repository.api.RQRentalEquipment;
import org.fenvomex.farmkiosk.repository.api.RQRentalEquipmentOrder;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormEquipmentOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.MakeEquipmentOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment.AdminEquipmentOrderViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Adds no fields of its own, so each method behaves according to the inherited loader, scrolling
 * and fragment-manager settings given at construction.
 */
public class EquipmentOrderService extends BaseWebService {

    /**
     * Passes straight to BaseWebService without a FragmentManager, so the order-action methods,
     * which navigate with supportFragmentManager, get none from this constructor.
     */
    public EquipmentOrderService(boolean isWaiting, Application application) {
        super(isWaiting, application);
    }

    /**
     * Supplies the FragmentManager that the register, update, cancel, reject, accept and complete
     * methods use to switch fragments on success.
     */
    public EquipmentOrderService(boolean isWaiting, Application application, FragmentManager supportFragmentManager) {
        super(isWaiting, application, supportFragmentManager);
    }

    /**
     * The scrolling flag passed here decides whether list fetches keep the cached rows when a page
     * comes back empty, as traced in getUserRentalEquipments and saveRentalEquipmentOrders.
     */
    public EquipmentOrderService(boolean isWaiting, Application application, FragmentManager supportFragmentManager, boolean scrolling) {
        super(isWaiting, application, supportFragmentManager, scrolling);
    }

    /**
     * Submits a new order; on success it always returns to MakeEquipmentOrderViewFragment, unlike
     * the other order actions, which also consult the fromAdmin flag.
     */
    public void registerEquipmentOrder(FragmentActivity compatActivity, FormEquipmentOrder request) {
        // When offline the method returns before any dialog or callback, so the caller gets no
        // result from this method.
        if (isServerOffline()) {
            return;
        }
        // The empty Intent is created before the asynchronous call so that the anonymous callback
        // can capture it and pass it to the shared error helpers.
        Intent replyIntent = new Intent();
        if (loaderOn) {
            // The dialog opened here is closed in this method only on the SUCCESS branch; the
            // error and failure branches hand the activity to the base-class helpers instead.
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerEquipmentOrder(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, final Response response) {
                // A null body is handled apart from a non-SUCCESS status, so getMessage is called
                // only on a non-null response.
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Navigation runs before the dialog is closed and the toast is shown, so
                        // the new fragment is already requested when the user sees the success
                        // message.
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeEquipmentOrderViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                // Network and HTTP errors from Retrofit reach here rather than success, and go
                // through the same default handler as every other method in this class.
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Sends the edited form for the order that slug identifies; on success the destination list
     * depends on the fromAdmin flag.
     */
    public void updateEquipmentOrder(FragmentActivity compatActivity, String slug, FormEquipmentOrder request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateEquipmentOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // fromAdmin is read from the ActivityHolder singleton when the response
                        // arrives, not when the request is sent, so a change made in between
                        // decides the destination.
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminEquipmentOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeEquipmentOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Same flow as updateEquipmentOrder, but sends a FormSlug body alongside the slug instead of a
     * full order form.
     */
    public void cancelEquipmentOrder(FragmentActivity compatActivity, String slug, FormSlug request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.cancelEquipmentOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Admin screens return to the admin order list and all others to the
                        // user's order list, the same rule as in update, reject, accept and
                        // complete.
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminEquipmentOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeEquipmentOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Mirrors cancelEquipmentOrder call for call, differing only in the appServices endpoint used.
     */
    public void rejectEquipmentOrder(FragmentActivity compatActivity, String slug, FormSlug request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.rejectEquipmentOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminEquipmentOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeEquipmentOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Mirrors cancelEquipmentOrder call for call, differing only in the appServices endpoint used.
     */
    public void acceptEquipmentOrder(FragmentActivity compatActivity, String slug, FormSlug request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.acceptEquipmentOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminEquipmentOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeEquipmentOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Mirrors cancelEquipmentOrder call for call, differing only in the appServices endpoint used.
     */
    public void completeEquipmentOrder(FragmentActivity compatActivity, String slug, FormSlug request) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.completeEquipmentOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminEquipmentOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeEquipmentOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Fetches one page of rental equipment for the search text and stores it in the local cache,
     * which views read afterwards instead of receiving the list directly.
     */
    public void getUserRentalEquipments(FragmentActivity fragmentActivity, String search, int pageNo, int pageSize) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            // List fetches show the data-loading message, while order actions and detail fetches
            // show the submit message.
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getUserRentalEquipments(defaultLanguage, userAgent, apiToken, search, pageNo, pageSize, new Callback<ResponseList<RQRentalEquipment>>() {
            @Override
            public void success(ResponseList<RQRentalEquipment> onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {

                        List<RQRentalEquipment> records = onlineResponse.getRecords();

                        // With scrolling on, old rows are kept unless both the cache and the new
                        // page are non-empty; for example 20 cached rows and a page of 10 leave 10
                        // rows, while an empty page leaves the 20 in place.
                        if (scrolling) {
                            int rentalEquipments = repositoryManager.getNumberOfRentalEquipments();
                            if (rentalEquipments > 0 && records != null && !records.isEmpty()) {
                                repositoryManager.deleteRentalEquipments();
                            }
                        } else {
                            // Without scrolling the cache is always cleared on SUCCESS, even when
                            // records turns out to be null, so a null page leaves the table empty.
                            repositoryManager.deleteRentalEquipments();
                        }

                        // The dialog has to be closed here because the early return skips the
                        // close at the end of the callback.
                        if (records == null) {
                            if (loaderOn) {
                                systemProgressDialog.closeProgressDialog();
                            }
                            return;
                        }

                        // Iterable.forEach with a lambda needs API level 24
                        // (Build.VERSION_CODES.N); the plain loop below saves the same entities on
                        // older devices.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            records.forEach(record -> repositoryManager.save(new RentalEquipment(record)));
                        } else {
                            for (RQRentalEquipment record : records) {
                                repositoryManager.save(new RentalEquipment(record));
                            }
                        }
                    } else {
                        // After a non-SUCCESS status control falls through to the dialog close at
                        // the end, unlike the order actions, which do not close it on that branch.
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    // Returning here skips the dialog close below, leaving the null-body case
                    // entirely to unknownServerReponse.
                    return;
                }
                // Reached after a successful save or a server error, so the loader is dismissed in
                // both cases.
                if (loaderOn) {
                    systemProgressDialog.closeProgressDialog();
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Fetches one page of the current user's equipment orders; storing and clearing rules live in
     * saveRentalEquipmentOrders.
     */
    public void getUserEquipmentOrders(FragmentActivity fragmentActivity, String search, int pageNo, int pageSize) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getUserEquipmentOrders(defaultLanguage, userAgent, apiToken, search, pageNo, pageSize, new Callback<ResponseList<RQRentalEquipmentOrder>>() {
            @Override
            public void success(ResponseList<RQRentalEquipmentOrder> onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Saving happens on the callback before the dialog is closed, so the cache
                        // is already rewritten when the loader disappears.
                        saveRentalEquipmentOrders(onlineResponse);
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    // Same early return as in getUserRentalEquipments: the null-body path does not
                    // close the dialog here.
                    return;
                }
                if (loaderOn) {
                    systemProgressDialog.closeProgressDialog();
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Loads one order by slug, refreshes its cached row and replaces the cached payment
     * transactions, then confirms with a success toast.
     */
    public void getUserEquipmentOrderDetails(FragmentActivity compatActivity, String slug) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getUserEquipmentOrderDetails(defaultLanguage, userAgent, apiToken, slug, new Callback<RQRentalEquipmentOrder>() {
            @Override
            public void success(RQRentalEquipmentOrder onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Runs before the dialog closes, so a listener on the cache sees the new
                        // transactions before the success toast appears.
                        saveOrderPaymentTransactions(onlineResponse);

                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Owner-side counterpart of getUserEquipmentOrders; it writes to the same cached order table,
     * so the last list fetched replaces the others.
     */
    public void getOwnerEquipmentOrders(FragmentActivity fragmentActivity, String search, int pageNo, int pageSize) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getOwnerEquipmentOrders(defaultLanguage, userAgent, apiToken, search, pageNo, pageSize, new Callback<ResponseList<RQRentalEquipmentOrder>>() {
            @Override
            public void success(ResponseList<RQRentalEquipmentOrder> onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // The same saveRentalEquipmentOrders call as the user and admin lists, so
                        // all three share one set of cached rows and one clearing rule.
                        saveRentalEquipmentOrders(onlineResponse);
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                if (loaderOn) {
                    systemProgressDialog.closeProgressDialog();
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Owner-side counterpart of getUserEquipmentOrderDetails with the same caching and toast
     * behaviour.
     */
    public void getOwnerEquipmentOrderDetails(FragmentActivity compatActivity, String slug) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getOwnerEquipmentOrderDetails(defaultLanguage, userAgent, apiToken, slug, new Callback<RQRentalEquipmentOrder>() {
            @Override
            public void success(RQRentalEquipmentOrder onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        saveOrderPaymentTransactions(onlineResponse);

                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }

                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Admin counterpart of getUserEquipmentOrders, writing to the same cached order table.
     */
    public void getAdminEquipmentOrders(FragmentActivity fragmentActivity, String search, int pageNo, int pageSize) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getAdminEquipmentOrders(defaultLanguage, userAgent, apiToken, search, pageNo, pageSize, new Callback<ResponseList<RQRentalEquipmentOrder>>() {
            @Override
            public void success(ResponseList<RQRentalEquipmentOrder> onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        saveRentalEquipmentOrders(onlineResponse);
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                if (loaderOn) {
                    systemProgressDialog.closeProgressDialog();
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Admin counterpart of getUserEquipmentOrderDetails with the same caching and toast behaviour.
     */
    public void getAdminEquipmentOrderDetails(FragmentActivity compatActivity, String slug) {
        if (isServerOffline()) {
            return;
        }
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getAdminEquipmentOrderDetails(defaultLanguage, userAgent, apiToken, slug, new Callback<RQRentalEquipmentOrder>() {
            @Override
            public void success(RQRentalEquipmentOrder onlineResponse, final Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        saveOrderPaymentTransactions(onlineResponse);

                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }

                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Public so it can be called with a ResponseList fetched elsewhere; it touches only the cache,
     * never the dialog or navigation, and assumes onlineResponse is non-null.
     */
    public void saveRentalEquipmentOrders(ResponseList<RQRentalEquipmentOrder> onlineResponse) {
        List<RQRentalEquipmentOrder> records = onlineResponse.getRecords();

        // Same rule as for rental equipment: with scrolling on, an empty or null page keeps
        // existing rows, so 15 cached orders stay after an empty page but are replaced by a page
        // of 5.
        if (scrolling) {
            int rentalEquipmentOrders = repositoryManager.getNumberOfRentalEquipmentOrders();

            if (rentalEquipmentOrders > 0 && records != null && !records.isEmpty()) {
                repositoryManager.deleteRentalEquipmentOrders();
            }
        } else {
            // Without scrolling the order table is cleared before the null check, so a null
            // records list leaves it empty.
            repositoryManager.deleteRentalEquipmentOrders();
        }

        // After a null list there is nothing to store; any clearing above has already happened.
        if (records == null) {
            return;
        }

        // Each record is wrapped in a new RentalEquipmentOrder and saved one at a time; the SDK
        // check only chooses between the lambda and the loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            records.forEach(record -> repositoryManager.save(new RentalEquipmentOrder(record)));
        } else {
            for (RQRentalEquipmentOrder record : records) {
                repositoryManager.save(new RentalEquipmentOrder(record));
            }
        }
    }

    /**
     * Refreshes the cached copy of one order from a detail response and replaces the cached
     * payment transactions with the ones nested in that response.
     */
    private void saveOrderPaymentTransactions(RQRentalEquipmentOrder onlineResponse) {
        // The lookup is by the response slug; when no cached row matches, the order itself is not
        // stored, and only its transactions are written.
        RentalEquipmentOrder check = repositoryManager.getRentalEquipmentOrderById(onlineResponse.getSlug());
        if (check != null) {
            RentalEquipmentOrder equipmentOrder = new RentalEquipmentOrder(onlineResponse);
            // The rebuilt entity takes over the cached row's primary key, so the save refers to
            // the existing record and does not create a second one for the same slug.
            equipmentOrder.setPk(check.getPk());
            repositoryManager.save(equipmentOrder);
        }

        List<RQPaymentTransaction> records = onlineResponse.getPaymentTransactions();

        // Clearing runs before the null check and takes no order argument, so a response without
        // transactions still leaves the cached transactions empty.
        repositoryManager.deletePaymentTransactions();

        if (records == null) {
            return;
        }

        // Each nested RQPaymentTransaction becomes a PaymentTransaction entity; the SDK branch
        // only picks between the forEach lambda and the plain loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            records.forEach(record -> repositoryManager.save(new PaymentTransaction(record)));
        } else {
            for (RQPaymentTransaction record : records) {
                repositoryManager.save(new PaymentTransaction(record));
            }
        }
    }

}
