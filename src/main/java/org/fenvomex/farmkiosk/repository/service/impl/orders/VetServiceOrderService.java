/*
 * Wraps the remote vet-service order API for the kiosk app. Each public method returns early when
 * isServerOffline() says so, optionally shows a progress dialog, then makes one asynchronous
 * Retrofit 1 call carrying the language, user agent and API token held by the base class, and
 * handles the reply in an anonymous Callback. Write calls (register, update, cancel, reject,
 * accept, complete) navigate to an order list fragment and show a success toast when the server
 * reports SUCCESS. Read calls instead refresh the local repository, and detail calls also replace
 * the stored payment transactions. A non-success status, a null body or a transport failure is
 * handed to a base-class handler along with a fresh Intent and the calling activity.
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
import org.fenvomex.farmkiosk.repository.api.RQVetService;
import org.fenvomex.farmkiosk.repository.api.RQVetServiceOrder;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.forms.FormVetServiceOrder;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.room.models.VetService;
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.MakeVetServiceOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices.AdminVetServiceOrderViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Vet Service Order Service
 */
public class VetServiceOrderService extends BaseWebService {

    /**
     * Shortest overload: it passes no FragmentManager, so use it only for the list and detail
     * reads, which never navigate. The scrolling flag is left to whatever the base class sets.
     */
    public VetServiceOrderService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    /**
     * Supplies the FragmentManager that the write methods pass to navigateFragment on success.
     * Build the service with this overload or the next one before calling register, update,
     * cancel, reject, accept or complete.
     */
    public VetServiceOrderService(boolean loaderOn, Application application, FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * Only this overload sets scrolling. That flag decides whether a list refresh always wipes the
     * cached table or wipes it only when a non-empty page arrives (see saveVetServiceOrders).
     */
    public VetServiceOrderService(boolean loaderOn, Application application, FragmentManager supportFragmentManager, boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }

    /**
     * Submits a new order form. On SUCCESS the steps run in a fixed order: navigate to the farmer
     * order view, close the dialog if loaderOn, then toast. Other statuses and a null body go to
     * the base-class error handlers. This method returns nothing, so callers learn the outcome
     * only through that navigation or the handlers.
     */
    public void registerVetServiceOrder(final FragmentActivity compatActivity,
                                        FormVetServiceOrder request) {
        // When the server is marked offline nothing is shown or sent, and the caller gets no
        // callback at all.
        if (isServerOffline())
            return;

        // Created once per call and captured by both callback methods, which is why it is final.
        // It starts empty and is only ever passed to the base-class error handlers.
        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());

        // The first three arguments are base-class fields sent with every request here. The
        // Callback runs later, after this method has already returned.
        appServices.registerVetServiceOrder(defaultLanguage, userAgent, apiToken, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {
                        // A null body is handled separately from a non-success status because
                        // there is no message to read from it. unknownServerReponse takes no text,
                        // while serverErrorOccurred gets the server's message.
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // The fragment is built fresh with newInstance(), so the list
                                // screen is recreated and loads its data again rather than reusing
                                // a stale instance.
                                AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeVetServiceOrderViewFragment.newInstance());
                                if (loaderOn)
                                    systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                            } else {
                                // On this branch the dialog is not closed here. The close happens
                                // in the success branch only, and anything else is left to
                                // serverErrorOccurred.
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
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
     * Same flow as registerVetServiceOrder, but the order is addressed by slug. The screen it
     * lands on depends on the global ActivityHolder flag rather than on a parameter.
     */
    public void updateVetServiceOrder(final FragmentActivity compatActivity,
                                      String slug,
                                      FormVetServiceOrder request) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());

        appServices.updateVetServiceOrder(defaultLanguage, userAgent, apiToken, slug, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // fromAdmin is read when the reply arrives, not when the call
                                // starts. If the flag changes while the request is in flight, the
                                // user lands on the other screen.
                                if (ActivityHolder.getInstance().fromAdmin) {
                                    AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminVetServiceOrderViewFragment.newInstance());
                                } else {
                                    AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeVetServiceOrderViewFragment.newInstance());
                                }
                                if (loaderOn)
                                    systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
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
     * Cancels the order named by slug. The FormSlug body goes alongside the path slug. Like
     * reject, accept and complete, it always returns to the farmer order view, whether or not
     * fromAdmin is set.
     */
    public void cancelVetServiceOrder(final FragmentActivity compatActivity,
                                      String slug,
                                      FormSlug request) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());

        appServices.cancelVetServiceOrder(defaultLanguage, userAgent, apiToken, slug, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeVetServiceOrderViewFragment.newInstance());
                                if (loaderOn)
                                    systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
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
     * Rejects the order identified by slug. The callback handling matches cancel exactly,
     * including navigation to the farmer order view on SUCCESS.
     */
    public void rejectVetServiceOrder(final FragmentActivity compatActivity,
                                      String slug,
                                      FormSlug request) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());

        appServices.rejectVetServiceOrder(defaultLanguage, userAgent, apiToken, slug, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeVetServiceOrderViewFragment.newInstance());
                                if (loaderOn)
                                    systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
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
     * Accepts the order identified by slug. Only the endpoint differs from reject and cancel.
     * Success navigates to the farmer view, closes the loader, then shows a toast.
     */
    public void acceptVetServiceOrder(final FragmentActivity compatActivity,
                                      String slug,
                                      FormSlug request) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());

        appServices.acceptVetServiceOrder(defaultLanguage, userAgent, apiToken, slug, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeVetServiceOrderViewFragment.newInstance());
                                if (loaderOn)
                                    systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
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
     * Marks the order identified by slug as complete. The reply handling is the same as the other
     * status-change calls, so any change made to their success path likely belongs here too.
     */
    public void completeVetServiceOrder(final FragmentActivity compatActivity,
                                        String slug,
                                        FormSlug request) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());

        appServices.completeVetServiceOrder(defaultLanguage, userAgent, apiToken, slug, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                AppUtils.getInstance().navigateFragment(supportFragmentManager, MakeVetServiceOrderViewFragment.newInstance());
                                if (loaderOn)
                                    systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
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
     * Loads one page of vet services matching searchTerm, from offset with at most limit items,
     * into the local VetService table. It does not navigate or toast on success; screens are
     * expected to read the repository afterwards. It uses the data-loading message rather than the
     * submit message.
     */
    public void getUserVetServices(final FragmentActivity fragmentActivity,
                                   String searchTerm,
                                   int offset,
                                   int limit) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());

        appServices.getUserVetServices(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit,
                new Callback<ResponseList<RQVetService>>() {
                    @Override
                    public void success(ResponseList<RQVetService> onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                List<RQVetService> records = onlineResponse.getRecords();

                                // With scrolling on, cached rows are kept unless the new page has
                                // items. For example, with 12 cached and an empty page, nothing is
                                // deleted or saved and the 12 stay. With 12 cached and 5 returned,
                                // all 12 are deleted and the 5 are saved.
                                if (scrolling) {
                                    int currentCount = repositoryManager.getNumberOfVetServices();
                                    // The currentCount > 0 check only skips a delete on an already
                                    // empty table. The records checks keep the cache intact when
                                    // the server sends null or an empty list.
                                    if (currentCount > 0 && records != null && !records.isEmpty()) {
                                        repositoryManager.deleteVetServices();
                                    }
                                } else {
                                    // Without scrolling the table is cleared even when records is
                                    // null. A successful but empty reply therefore leaves no
                                    // cached vet services.
                                    repositoryManager.deleteVetServices();
                                }

                                if (records != null) {
                                    // Iterable.forEach is only available from API 24 (N). Older
                                    // devices take the plain loop, and both branches save the same
                                    // VetService per record in list order.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        records.forEach(record -> {
                                            repositoryManager.save(new VetService(record));
                                        });
                                    } else {
                                        for (RQVetService record: records) {
                                            repositoryManager.save(new VetService(record));
                                        }
                                    }
                                }
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                            }
                            // Unlike the write calls, the dialog is closed after both the success
                            // and the server-error branches, so the close runs after
                            // serverErrorOccurred.
                            if (loaderOn)
                                systemProgressDialog.closeProgressDialog();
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
     * Fetches the current user's orders page and stores it through saveVetServiceOrders. The same
     * helper serves the owner and admin lists, so all three share one local VetServiceOrder table
     * and each fetch replaces the others' rows.
     */
    public void getUserVetServiceOrders(final FragmentActivity fragmentActivity,
                                        String searchTerm,
                                        int offset,
                                        int limit) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());

        appServices.getUserVetServiceOrders(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit,
                new Callback<ResponseList<RQVetServiceOrder>>() {
                    @Override
                    public void success(ResponseList<RQVetServiceOrder> onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // The save runs before the dialog closes, so the loader stays up
                                // during the repository writes.
                                saveVetServiceOrders(onlineResponse);
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                            }
                            if (loaderOn)
                                systemProgressDialog.closeProgressDialog();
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
     * Fetches one order by slug. The reply is a single RQVetServiceOrder that carries its own
     * status and message. On SUCCESS it refreshes the cached order and payment transactions, then
     * closes the dialog and toasts.
     */
    public void getUserVetServiceOrderDetails(final FragmentActivity compatActivity, String slug) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());

        appServices.getUserVetServiceOrderDetails(defaultLanguage, userAgent, apiToken, slug,
                new Callback<RQVetServiceOrder>() {
                    @Override
                    public void success(RQVetServiceOrder onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // This must finish before the toast, since it rewrites the stored
                                // payment transactions that the detail screen shows.
                                saveOrderPaymentTransactions(onlineResponse);
                                if (loaderOn)
                                    systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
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
     * Owner-side counterpart of getUserVetServiceOrders. It uses a different endpoint but the same
     * saveVetServiceOrders replacement rules, including the scrolling behaviour.
     */
    public void getOwnerVetServiceOrders(final FragmentActivity fragmentActivity,
                                         String searchTerm,
                                         int offset,
                                         int limit) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());

        appServices.getOwnerVetServiceOrders(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit,
                new Callback<ResponseList<RQVetServiceOrder>>() {
                    @Override
                    public void success(ResponseList<RQVetServiceOrder> onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                saveVetServiceOrders(onlineResponse);
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                            }
                            if (loaderOn)
                                systemProgressDialog.closeProgressDialog();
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
     * Owner-side order detail fetch. Its handling is identical to getUserVetServiceOrderDetails:
     * refresh the cached order if present, replace the payment transactions, close the loader,
     * toast.
     */
    public void getOwnerVetServiceOrderDetails(final FragmentActivity compatActivity, String slug) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());

        appServices.getOwnerVetServiceOrderDetails(defaultLanguage, userAgent, apiToken, slug,
                new Callback<RQVetServiceOrder>() {
                    @Override
                    public void success(RQVetServiceOrder onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                saveOrderPaymentTransactions(onlineResponse);
                                if (loaderOn)
                                    systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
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
     * Admin-side order list fetch. The paging arguments pass straight through, and results go into
     * the same VetServiceOrder table as the user and owner lists.
     */
    public void getAdminVetServiceOrders(final FragmentActivity fragmentActivity,
                                         String searchTerm,
                                         int offset,
                                         int limit) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());

        appServices.getAdminVetServiceOrders(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit,
                new Callback<ResponseList<RQVetServiceOrder>>() {
                    @Override
                    public void success(ResponseList<RQVetServiceOrder> onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                saveVetServiceOrders(onlineResponse);
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                            }
                            if (loaderOn)
                                systemProgressDialog.closeProgressDialog();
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
     * Admin-side order detail fetch. It shares saveOrderPaymentTransactions with the other two
     * detail calls, so any of them replaces every stored payment transaction.
     */
    public void getAdminVetServiceOrderDetails(final FragmentActivity compatActivity, String slug) {
        if (isServerOffline())
            return;

        final Intent replyIntent = new Intent();
        if (loaderOn)
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());

        appServices.getAdminVetServiceOrderDetails(defaultLanguage, userAgent, apiToken, slug,
                new Callback<RQVetServiceOrder>() {
                    @Override
                    public void success(RQVetServiceOrder onlineResponse, Response response) {
                        if (onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                saveOrderPaymentTransactions(onlineResponse);
                                if (loaderOn)
                                    systemProgressDialog.closeProgressDialog();
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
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
     * Public so other code can store an already fetched page. Its delete rules match
     * getUserVetServices but apply to VetServiceOrder rows. The caller must pass a non-null
     * response, because getRecords() is called on it without a check.
     */
    public void saveVetServiceOrders(ResponseList<RQVetServiceOrder> onlineResponse) {
        List<RQVetServiceOrder> records = onlineResponse.getRecords();

        // An empty or null page leaves cached orders alone while scrolling. For example, with 20
        // cached and an empty next page, all 20 remain.
        if (scrolling) {
            int currentCount = repositoryManager.getNumberOfVetServiceOrders();
            if (currentCount > 0 && records != null && !records.isEmpty()) {
                repositoryManager.deleteVetServiceOrders();
            }
        } else {
            repositoryManager.deleteVetServiceOrders();
        }

        // This return comes after the delete step, so with scrolling off a null record list still
        // leaves the table empty.
        if (records == null)
            return;

        // The branch exists because forEach needs API 24. Each record becomes a new
        // VetServiceOrder built from the response object, and records are saved in list order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            records.forEach(record -> {
                repositoryManager.save(new VetServiceOrder(record));
            });
        } else {
            for (RQVetServiceOrder record: records) {
                repositoryManager.save(new VetServiceOrder(record));
            }
        }
    }

    /**
     * Refreshes one cached order from a detail reply, then replaces the whole payment transaction
     * table with that order's transactions. Transactions that belong to other orders are removed
     * as well.
     */
    private void saveOrderPaymentTransactions(RQVetServiceOrder response) {
        // The order is looked up by its slug. Only an order that is already cached gets updated;
        // if it is missing, the fresh copy is not inserted at all.
        VetServiceOrder check = repositoryManager.getVetServiceOrderById(response.getSlug());
        if (check != null) {
            VetServiceOrder order = new VetServiceOrder(response);
            // Copying the stored pk onto the new object makes it share the cached row's key
            // instead of carrying whatever pk the constructor set.
            order.setPk(check.getPk());
            repositoryManager.save(order);
        }

        List<RQPaymentTransaction> records = response.getPaymentTransactions();
        // The delete happens whether or not the order was found above, and before the null check
        // below. A reply with null transactions therefore leaves the table empty.
        repositoryManager.deletePaymentTransactions();

        // When transactions are null there is nothing to insert. The payment table stays empty
        // after the delete above.
        if (records == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            records.forEach(record -> {
                repositoryManager.save(new PaymentTransaction(record));
            });
        } else {
            for (RQPaymentTransaction record: records) {
                repositoryManager.save(new PaymentTransaction(record));
            }
        }
    }

}
