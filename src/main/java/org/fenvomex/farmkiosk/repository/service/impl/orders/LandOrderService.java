/*
 * Wraps the land-order web API: each public method checks that the server is reachable, may show a
 * progress dialog, and makes one asynchronous call through appServices with the language, user
 * agent and API token from BaseWebService. The reply is handled in a Retrofit callback. Calls that
 * change an order (register, update, cancel, reject, accept, complete) swap in a land-order list
 * fragment and show a success toast. Calls that read data write the records into the local
 * repository through repositoryManager, replacing cached lands, land orders or payment
 * transactions. A non-success status, a null body or a transport failure goes to the handlers
 * inherited from BaseWebService, together with a fresh reply Intent. The loaderOn and scrolling
 * flags set at construction decide whether a dialog is shown and how list caches are cleared.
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
import org.fenvomex.farmkiosk.repository.api.RQLand;
import org.fenvomex.farmkiosk.repository.api.RQLandOrder;
import org.fenvomex.farmkiosk.repository.api.RQPaymentTransaction;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormLandOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.room.models.LandOrder;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.MakeLandOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land.AdminLandOrderViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LandOrderService extends BaseWebService {

    /**
     * Passes neither a fragment manager nor a scrolling flag to the base class. The mutating calls
     * below navigate through supportFragmentManager, which this form does not supply.
     */
    public LandOrderService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    /**
     * Supplies the fragment manager that the success branches of the mutating calls use to show a
     * land-order list fragment.
     */
    public LandOrderService(boolean loaderOn, Application application, FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * Also passes scrolling, which the list loaders read. With it on, they clear the cached table
     * only when a non-empty page arrives over existing rows. With it off, they always clear the
     * table first.
     */
    public LandOrderService(boolean loaderOn, Application application, FragmentManager supportFragmentManager, boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }

    /**
     * Submits a new land order built from the form. The offline check returns before any dialog is
     * opened, so that path has nothing to close. On success this call always shows
     * MakeLandOrderViewFragment and never reads ActivityHolder.fromAdmin, unlike the other
     * mutating calls.
     */
    public void registerLandOrder(final FragmentActivity fragmentActivity, final FormLandOrder formLandOrder) {
        if (isServerOffline()) {
            return;
        }
        // A new Intent is made for each call and captured by the callback. It is only handed to
        // the error handlers and is never filled in here.
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The call is asynchronous: this method returns at once and the outcome arrives later in
        // success or failure. Code that runs after registerLandOrder returns cannot assume the
        // order has been stored.
        appServices.registerLandOrder(defaultLanguage, userAgent, apiToken, formLandOrder, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                // A transport-level success with a null body is treated as an unknown reply, not
                // as success.
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // The order of steps is navigate, close the dialog, then show the toast.
                        // The toast uses the Application context rather than fragmentActivity.
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeLandOrderViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        // The server's own message is forwarded to the error handler, with the
                        // same activity and reply Intent used for transport failures.
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Retrofit reports network, conversion and HTTP errors alike as a RetrofitError,
                // so every such failure reaches this single shared handler.
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Sends edited form data for the order identified by landOrderId. Apart from the destination
     * choice on success, the reply handling matches registerLandOrder.
     */
    public void updateLandOrder(final FragmentActivity fragmentActivity, String landOrderId, final FormLandOrder formLandOrder) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateLandOrder(defaultLanguage, userAgent, apiToken, landOrderId, formLandOrder, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // fromAdmin is read from the ActivityHolder singleton when the reply
                        // arrives, not when the request is sent. If the flag changes while the
                        // request is in flight, the newer value decides the screen. Example: flag
                        // true shows AdminLandOrderViewFragment, and flag false shows
                        // MakeLandOrderViewFragment.
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminLandOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeLandOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Cancels the order identified by landOrderId, sending only a FormSlug as the body. The reply
     * handling, including the fromAdmin choice of screen, is the same as in updateLandOrder.
     */
    public void cancelLandOrder(final FragmentActivity fragmentActivity, String landOrderId, final FormSlug formSlug) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.cancelLandOrder(defaultLanguage, userAgent, apiToken, landOrderId, formSlug, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminLandOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeLandOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Rejects the order identified by landOrderId. It follows the same sequence as cancelLandOrder
     * and differs only in the appServices endpoint it calls.
     */
    public void rejectLandOrder(final FragmentActivity fragmentActivity, String landOrderId, final FormSlug formSlug) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.rejectLandOrder(defaultLanguage, userAgent, apiToken, landOrderId, formSlug, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminLandOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeLandOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Accepts the order identified by landOrderId. It follows the same flow and routing by
     * fromAdmin as the other status changes; only the endpoint differs.
     */
    public void acceptLandOrder(final FragmentActivity fragmentActivity, String landOrderId, final FormSlug formSlug) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.acceptLandOrder(defaultLanguage, userAgent, apiToken, landOrderId, formSlug, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminLandOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeLandOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Marks the order identified by landOrderId as complete, through the same request-and-navigate
     * sequence as accept, reject and cancel.
     */
    public void completeLandOrder(final FragmentActivity fragmentActivity, String landOrderId, final FormSlug formSlug) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.completeLandOrder(defaultLanguage, userAgent, apiToken, landOrderId, formSlug, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminLandOrderViewFragment.newInstance());
                        } else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeLandOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Loads one page of rental land for the user, filtered by searchTerm, and mirrors it into the
     * local Land table. It shows the loading-data message rather than the submit message used by
     * the mutating calls, and shows no toast on success.
     */
    public void getUserAvailableRentalLand(final FragmentActivity fragmentActivity, String searchTerm, int currentPage, int pageSize) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getUserAvailableRentalLand(defaultLanguage, userAgent, apiToken, searchTerm, currentPage, pageSize, new Callback<ResponseList<RQLand>>() {
            @Override
            public void success(ResponseList<RQLand> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        List<RQLand> land = onlineResponse.getRecords();
                        // With scrolling on, the table is cleared only when it already holds rows
                        // and the new page has at least one record. Example: 5 cached and 10
                        // received means 5 are deleted and 10 saved. With 5 cached and an empty or
                        // null page, the 5 stay. With scrolling off, the table is always cleared,
                        // even for an empty or null page.
                        if (scrolling) {
                            int existingRecords = repositoryManager.getNumberOfLand();
                            if (existingRecords > 0 && land != null && !land.isEmpty()) {
                                repositoryManager.deleteLands();
                            }
                        } else {
                            repositoryManager.deleteLands();
                        }
                        // A null record list returns straight out of the callback, after the cache
                        // handling above, closing the dialog first.
                        if (land == null) {
                            if (loaderOn) {
                                systemProgressDialog.closeProgressDialog();
                            }
                            return;
                        }
                        // Iterable.forEach with a lambda needs API 24 (Android N), so older
                        // devices take the plain loop. Both paths save one Land per record, in
                        // list order.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            land.forEach(element -> repositoryManager.save(new Land(element)));
                        } else {
                            for (RQLand rqland : land) {
                                Land repoLand = new Land(rqland);
                                repositoryManager.save(repoLand);
                            }
                        }
                    } else {
                        // A non-success status never reaches the clearing step above, so the
                        // cached lands are left as they were.
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                    // Both the success branch and the server-error branch reach this close. The
                    // null-body branch below does not pass through here.
                    if (loaderOn) {
                        systemProgressDialog.closeProgressDialog();
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Loads one page of the user's land orders. Caching is left to saveLandOrderDetails, which
     * applies the same scrolling rule as the rental-land loader.
     */
    public void getUserLandOrders(final FragmentActivity fragmentActivity, String searchTerm, int currentPage, int pageSize) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getUserLandOrders(defaultLanguage, userAgent, apiToken, searchTerm, currentPage, pageSize, new Callback<ResponseList<RQLandOrder>>() {
            @Override
            public void success(ResponseList<RQLandOrder> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // The dialog is closed only after saving finishes, so the LandOrder table
                        // already holds the page once the loader disappears.
                        saveLandOrderDetails(onlineResponse);
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                    if (loaderOn) {
                        systemProgressDialog.closeProgressDialog();
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Fetches one order by id and refreshes its cached copy and the payment transactions. Unlike
     * the list loaders, it shows the submit message and a success toast.
     */
    public void getUserLandOrderDetails(final FragmentActivity fragmentActivity, String landOrderId) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getUserLandOrderDetails(defaultLanguage, userAgent, apiToken, landOrderId, new Callback<RQLandOrder>() {
            @Override
            public void success(RQLandOrder onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // This runs before the dialog is closed and the toast is shown, so the
                        // repository already holds the refreshed order and its transactions when
                        // the user sees the message.
                        saveFarmerProducePaymentTransactions(onlineResponse);
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Same flow as getUserLandOrders, against the owner endpoint. Both write through
     * saveLandOrderDetails into the same LandOrder table, so loading one list can clear rows saved
     * by the other, under that method's scrolling rule.
     */
    public void getOwnerLandOrders(final FragmentActivity fragmentActivity, String searchTerm, int currentPage, int pageSize) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getOwnerLandOrders(defaultLanguage, userAgent, apiToken, searchTerm, currentPage, pageSize, new Callback<ResponseList<RQLandOrder>>() {
            @Override
            public void success(ResponseList<RQLandOrder> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Owner orders are stored in the same table and the same way as the user's
                        // own orders; the cache does not record which endpoint a row came from.
                        saveLandOrderDetails(onlineResponse);
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                    if (loaderOn) {
                        systemProgressDialog.closeProgressDialog();
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * The owner's single-order fetch. The reply is cached by saveFarmerProducePaymentTransactions,
     * exactly as in getUserLandOrderDetails.
     */
    public void getOwnerLandOrderDetails(final FragmentActivity fragmentActivity, String landOrderId) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getOwnerLandOrderDetails(defaultLanguage, userAgent, apiToken, landOrderId, new Callback<RQLandOrder>() {
            @Override
            public void success(RQLandOrder onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // This replaces the whole payment-transaction cache with this order's
                        // transactions, so transactions cached for a previously opened order are
                        // removed.
                        saveFarmerProducePaymentTransactions(onlineResponse);
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * The admin list endpoint. It takes the same search and paging arguments and uses the same
     * LandOrder cache as the user and owner lists.
     */
    public void getAdminLandOrders(final FragmentActivity fragmentActivity, String searchTerm, int currentPage, int pageSize) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getAdminLandOrders(defaultLanguage, userAgent, apiToken, searchTerm, currentPage, pageSize, new Callback<ResponseList<RQLandOrder>>() {
            @Override
            public void success(ResponseList<RQLandOrder> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // The same rule applies: with scrolling off, opening the admin list first
                        // empties any user or owner orders cached earlier.
                        saveLandOrderDetails(onlineResponse);
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                    if (loaderOn) {
                        systemProgressDialog.closeProgressDialog();
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * The admin single-order fetch, with the same repository updates, dialog handling and toast as
     * the user and owner versions.
     */
    public void getAdminLandOrderDetails(final FragmentActivity fragmentActivity, String landOrderId) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getAdminLandOrderDetails(defaultLanguage, userAgent, apiToken, landOrderId, new Callback<RQLandOrder>() {
            @Override
            public void success(RQLandOrder onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        saveFarmerProducePaymentTransactions(onlineResponse);
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Clears the LandOrder table by the scrolling rule, then saves each record of the page.
     * Example with scrolling on: 0 cached and 10 received means nothing is deleted and 10 are
     * saved. With 3 cached and 10 received, 3 are deleted and 10 saved. A null record list returns
     * after the clearing step, so with scrolling off the table ends up empty.
     */
    private void saveLandOrderDetails(ResponseList<RQLandOrder> onlineResponse) {
        List<RQLandOrder> landOrder = onlineResponse.getRecords();
        if (scrolling) {
            int existingRecords = repositoryManager.getNumberOfLandOrders();
            if (existingRecords > 0 && landOrder != null && !landOrder.isEmpty()) {
                repositoryManager.deleteLandOrders();
            }
        } else {
            repositoryManager.deleteLandOrders();
        }
        if (landOrder == null) {
            return;
        }
        // The same API 24 split as in the rental-land loader. Each record becomes one LandOrder
        // built from the response object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            landOrder.forEach(element -> repositoryManager.save(new LandOrder(element)));
        } else {
            for (RQLandOrder rqFarmerProduce : landOrder) {
                LandOrder repoLandOrder = new LandOrder(rqFarmerProduce);
                repositoryManager.save(repoLandOrder);
            }
        }
    }

    /**
     * Refreshes one cached order and then replaces the entire payment-transaction cache with the
     * transactions in this response.
     */
    private void saveFarmerProducePaymentTransactions(RQLandOrder onlineResponse) {
        // Looks up the cached order by its slug. If no cached row matches, the order itself is not
        // saved, but its payment transactions are still replaced below.
        LandOrder farmerProduceOrder = repositoryManager.getLandOrderById(onlineResponse.getSlug());
        if (farmerProduceOrder != null) {
            LandOrder repoLandOrder = new LandOrder(onlineResponse);
            // Copies the cached row's pk onto the freshly built object, so the refreshed order is
            // saved under the same key as the row it replaces.
            repoLandOrder.setPk(farmerProduceOrder.getPk());
            repositoryManager.save(repoLandOrder);
        }
        List<RQPaymentTransaction> paymentTransactionsResponse = onlineResponse.getPaymentTransactions();
        // Deletes all cached payment transactions, not only this order's, before saving. It runs
        // even when the response carries none, so a null list leaves the table empty.
        repositoryManager.deletePaymentTransactions();
        if (paymentTransactionsResponse == null) {
            return;
        }
        // The same API 24 split again. Each transaction in the response becomes one saved
        // PaymentTransaction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            paymentTransactionsResponse.forEach(element -> repositoryManager.save(new PaymentTransaction(element)));
        } else {
            for (RQPaymentTransaction rqPaymentTransaction : paymentTransactionsResponse) {
                PaymentTransaction repoPaymentTransaction = new PaymentTransaction(rqPaymentTransaction);
                repositoryManager.save(repoPaymentTransaction);
            }
        }
    }
}
