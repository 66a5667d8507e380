/*
 * Sends buyer purchase-order requests to the remote API and mirrors the answers into the local
 * repository. Every public method first checks that the server is reachable, optionally shows a
 * progress dialog, then fires an asynchronous Retrofit call whose callback either navigates,
 * persists records or hands the error to the inherited handlers. The write operations (register,
 * update, cancel, reject, accept, complete, and the two produce calls) navigate to an order-list
 * or order-details fragment on success. The read operations store list pages through
 * savePurchaseOrderDetails or the BuyerProduct table, and single orders through
 * saveOrderPaymentTransactions. The scrolling flag set at construction decides whether a fetched
 * page replaces or clears cached rows.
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
import org.fenvomex.farmkiosk.repository.api.RQBuyerProduct;
import org.fenvomex.farmkiosk.repository.api.RQPaymentTransaction;
import org.fenvomex.farmkiosk.repository.api.RQPurchaseOrder;
import org.fenvomex.farmkiosk.repository.api.RQPurchaseOrderCollection;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormBuyerPurchaseOrder;
import org.fenvomex.farmkiosk.repository.forms.FormCollectBuyerProduce;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.MakePurchaseOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.AdminPurchaseOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.TabAdminPurchaseOrderDetailsFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All request methods share one shape: an offline guard, a fresh reply Intent for the error
 * handlers, an optional dialog, then a callback that treats a null body, a non-success status and
 * a transport failure as three separate error paths. They rely on the inherited fields
 * appServices, repositoryManager, systemProgressDialog, supportFragmentManager, loaderOn and
 * scrolling.
 */
public class BuyerOrderService extends BaseWebService {
    /**
     * The two-argument form passes no fragment manager to the base class, while the write methods
     * here navigate through supportFragmentManager on success, so those calls are made with one of
     * the longer constructors.
     */
    public BuyerOrderService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    public BuyerOrderService(boolean loaderOn, Application application, FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * The scrolling flag chosen here is read by getBuyerPurchaseOrderItems and
     * savePurchaseOrderDetails to decide whether cached rows are always cleared or only replaced
     * when a non-empty page arrives.
     */
    public BuyerOrderService(boolean loaderOn, Application application, FragmentManager supportFragmentManager, boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }

    /**
     * Submits a new purchase order; on success it always opens the buyer's own order list,
     * regardless of the admin flag that the other write methods check.
     */
    public void registerBuyerPurchaseOrder(FragmentActivity compatActivity, FormBuyerPurchaseOrder request) {
        // When the server is reported offline the method returns before any dialog is shown, so no
        // dialog is left open and no callback ever runs.
        if(isServerOffline()) return;
        // An empty Intent is created per request and handed to whichever error handler runs, so
        // each request gets its own reply object.
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The call is asynchronous: this method returns at once, and the navigation, dialog
        // closing and toast all happen later inside the callback.
        appServices.registerBuyerPurchaseOrder(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {
                // A null body is reported as an unknown server response, while a body whose status
                // is not SUCCESS is reported with the server's own message.
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        // Navigation happens before the dialog is closed and before the success
                        // toast, so the new fragment is already requested when the user sees the
                        // message.
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, MakePurchaseOrdersViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        // On this path the method itself does not close the progress dialog; only
                        // the success branch above calls closeProgressDialog.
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
     * Updates an existing order identified by slug; the response handling matches registration
     * except for the choice of destination list.
     */
    public void updateBuyerPurchaseOrder(FragmentActivity compatActivity, String slug, FormBuyerPurchaseOrder request) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateBuyerPurchaseOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        // The shared ActivityHolder flag picks the destination: when it is set the
                        // admin order list is opened, otherwise the buyer's own list, so the same
                        // request returns each user to the screen they came from.
                        if(ActivityHolder.getInstance().fromAdmin){
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminPurchaseOrdersViewFragment.newInstance());
                        }else{
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakePurchaseOrdersViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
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
     * Cancels the order identified by slug, sending a FormSlug body; success navigation follows
     * the same admin-flag rule as updateBuyerPurchaseOrder.
     */
    public void cancelBuyerPurchaseOrder(FragmentActivity compatActivity, String slug, FormSlug request) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.cancelBuyerPurchaseOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        if(ActivityHolder.getInstance().fromAdmin){
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminPurchaseOrdersViewFragment.newInstance());
                        }else{
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakePurchaseOrdersViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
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
     * Rejects the order identified by slug; apart from the endpoint it behaves exactly like
     * cancelBuyerPurchaseOrder, including the admin-flag navigation.
     */
    public void rejectBuyerPurchaseOrder(FragmentActivity compatActivity, String slug, FormSlug request) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.rejectBuyerPurchaseOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        if(ActivityHolder.getInstance().fromAdmin){
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminPurchaseOrdersViewFragment.newInstance());
                        }else{
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakePurchaseOrdersViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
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
     * Accepts the order identified by slug, with the same dialog, navigation and error handling as
     * the reject and cancel calls.
     */
    public void acceptBuyerPurchaseOrder(FragmentActivity compatActivity, String slug, FormSlug request) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.acceptBuyerPurchaseOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        if(ActivityHolder.getInstance().fromAdmin){
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminPurchaseOrdersViewFragment.newInstance());
                        }else{
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakePurchaseOrdersViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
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
     * Marks the order identified by slug as complete; the success path again chooses the admin or
     * buyer list from ActivityHolder.
     */
    public void completeBuyerPurchaseOrder(FragmentActivity compatActivity, String slug, FormSlug request) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.completeBuyerPurchaseOrder(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        if(ActivityHolder.getInstance().fromAdmin){
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, AdminPurchaseOrdersViewFragment.newInstance());
                        }else{
                            AppUtils.getInstance().navigateFragment(supportFragmentManager, MakePurchaseOrdersViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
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
     * Records produce collected against a buyer order; on success it always opens the admin
     * purchase-order details tab, with no admin-flag check.
     */
    public void registerBuyerOrderProduce(FragmentActivity compatActivity, FormCollectBuyerProduce request) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerBuyerOrderProduce(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, TabAdminPurchaseOrderDetailsFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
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
     * Edits a produce-collection entry identified by slug; success handling matches
     * registerBuyerOrderProduce and returns to the admin details tab.
     */
    public void updateBuyerOrderProduce(FragmentActivity compatActivity, String slug, FormCollectBuyerProduce request) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateBuyerOrderProduce(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, TabAdminPurchaseOrderDetailsFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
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
     * Loads one page of the buyer's purchase orders, filtered by searchTerm and paged by offset
     * and limit, and writes it into the local PurchaseOrder table.
     */
    public void getBuyerPurchaseOrders(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            // List fetches show the loading-data message, while the write and detail calls use the
            // loading-submit message.
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getBuyerPurchaseOrders(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQPurchaseOrder>>() {
            @Override
            public void success(ResponseList<RQPurchaseOrder> response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        // The boolean returned by savePurchaseOrderDetails is not used here; the
                        // dialog is closed below either way.
                        savePurchaseOrderDetails(response);
                    } else {
                        serverErrorOccurred(response.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, fragmentActivity);
                    // Returning here skips the closeProgressDialog call below, so a null body
                    // leaves the dialog to the error handler.
                    return;
                }
                // Unlike the write methods, this close is reached after both a successful save and
                // a non-success status, because only the null-body branch returns early.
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

    /**
     * Loads one page of order items and replaces cached BuyerProduct rows with it, using the same
     * replace-or-clear rule as savePurchaseOrderDetails.
     */
    public void getBuyerPurchaseOrderItems(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getBuyerPurchaseOrderItems(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit,  new Callback<ResponseList<RQBuyerProduct>>() {
            @Override
            public void success(ResponseList<RQBuyerProduct> response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        List<RQBuyerProduct> records = response.getRecords();
                        // In scrolling mode rows are deleted only when the table already has rows
                        // and the page brings new ones: with 10 cached rows and a page of 5, the
                        // 10 are deleted and the 5 saved; with an empty or null page the 10 are
                        // kept.
                        if(scrolling){
                            int currentCount = repositoryManager.getNumberOfBuyerProducts();
                            if (currentCount > 0 && records != null && !records.isEmpty()) {
                                repositoryManager.deleteBuyerProducts();
                            }
                        }else{
                            // Outside scrolling mode the table is always cleared first, so an
                            // empty or null page leaves no BuyerProduct rows at all.
                            repositoryManager.deleteBuyerProducts();
                        }
                        // A null record list ends the callback after the deletes above have
                        // already run; the dialog is closed here because the return skips the
                        // shared close at the end.
                        if (records == null) {
                            if (loaderOn) {
                                systemProgressDialog.closeProgressDialog();
                            }
                            return;
                        }
                        // Iterable.forEach is only available from API 24 (N), so older devices use
                        // the plain loop; both branches save the same records in list order.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            records.forEach(record -> repositoryManager.save(new BuyerProduct(record)));
                        } else {
                            for (RQBuyerProduct record : records) {
                                repositoryManager.save(new BuyerProduct(record));
                            }
                        }

                    } else {
                        // A non-success status leaves the BuyerProduct table untouched, since the
                        // deletes happen only inside the success branch, and then falls through to
                        // close the dialog.
                        serverErrorOccurred(response.getMessage(), replyIntent, fragmentActivity);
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Fetches full details of one order by slug for the admin view and stores the order, its
     * payment transactions and its collections through saveOrderPaymentTransactions.
     */
    public void getAdminPurchaseOrderDetails(FragmentActivity compatActivity, String slug) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getAdminPurchaseOrderDetails(defaultLanguage, userAgent, apiToken, slug, new Callback<RQPurchaseOrder>() {
            @Override
            public void success(RQPurchaseOrder response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        // Persisting runs before the dialog closes and the toast appears, so views
                        // reading the repository after the toast see the new transactions and
                        // collections.
                        saveOrderPaymentTransactions(response);
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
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
     * Loads a page of all purchase orders for the admin list and writes it into the same
     * PurchaseOrder table the buyer list uses, so the latest fetch of either replaces the other's
     * rows.
     */
    public void getAdminPurchaseOrders(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getAdminPurchaseOrders(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQPurchaseOrder>>() {
            @Override
            public void success(ResponseList<RQPurchaseOrder> response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        savePurchaseOrderDetails(response);
                    } else {
                        serverErrorOccurred(response.getMessage(), replyIntent, fragmentActivity);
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Same as getAdminPurchaseOrderDetails but against the buyer-side endpoint; both share one
     * persistence routine and show the same success toast.
     */
    public void getPurchaseOrderDetails(FragmentActivity compatActivity, String slug) {
        if(isServerOffline()) return;
        Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getPurchaseOrderDetails(defaultLanguage, userAgent, apiToken, slug, new Callback<RQPurchaseOrder>() {
            @Override
            public void success(RQPurchaseOrder response, Response rawResponse) {
                if (response != null) {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        saveOrderPaymentTransactions(response);
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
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
     * Writes a page of purchase orders into the local table and returns true only when the
     * response carried no record list, false after the records were saved.
     */
    public boolean savePurchaseOrderDetails(ResponseList<RQPurchaseOrder> response) {
        List<RQPurchaseOrder> records = response.getRecords();
        // Scrolling mode keeps existing rows unless a non-empty page arrives: 3 cached orders and
        // a page of 20 leaves 20 rows, while 3 cached and an empty page leaves the 3. Otherwise
        // the table is cleared unconditionally before saving.
        if(scrolling){
            int currentCount = repositoryManager.getNumberOfPurchaseOrders();
            if (currentCount > 0 && records != null && !records.isEmpty()) {
                repositoryManager.deletePurchaseOrders();
            }
        }else{
            repositoryManager.deletePurchaseOrders();
        }
        // The delete above has already run, so in non-scrolling mode a null list leaves the table
        // empty.
        if (records == null) return true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            records.forEach(record -> repositoryManager.save(new PurchaseOrder(record)));
        } else {
            for (RQPurchaseOrder record : records) {
                repositoryManager.save(new PurchaseOrder(record));
            }
        }
        return false;
    }

    /**
     * Refreshes one order and replaces the locally stored payment transactions and produce
     * collections with those from the detail response.
     */
    private void saveOrderPaymentTransactions(RQPurchaseOrder response) {
        // The order is looked up by its slug; if no local row exists the order itself is not
        // stored, but its transactions and collections below are still saved.
        PurchaseOrder check = repositoryManager.getPurchaseOrderById(response.getSlug());
        if(check != null){
            PurchaseOrder purchaseOrder = new PurchaseOrder(response);
            // A fresh entity built from the response carries no local key, so the existing row's
            // pk is copied onto it before saving, tying the save to the row already cached for
            // this slug.
            purchaseOrder.setPk(check.getPk());
            repositoryManager.save(purchaseOrder);
        }
        List<RQPurchaseOrderCollection> purchaseOrderCollections = response.getPurchaseOrderCollections();
        List<RQPaymentTransaction> records = response.getPaymentTransactions();
        // Both tables are cleared entirely rather than per order, so after this call they hold
        // only the current order's transactions and collections; a null list leaves its table
        // empty.
        repositoryManager.deletePaymentTransactions();
        repositoryManager.deletePurchaseOrderCollections();
        // As elsewhere, forEach needs API 24; the loop branch below saves the same transactions
        // and collections for older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (records != null) {
                records.forEach(record -> repositoryManager.save(new PaymentTransaction(record)));
            }
            if (purchaseOrderCollections != null) {
                purchaseOrderCollections.forEach(record -> repositoryManager.save(new PurchaseOrderCollection(record)));
            }
        } else {
            if (records != null) {
                for (RQPaymentTransaction record : records) {
                    repositoryManager.save(new PaymentTransaction(record));
                }
            }
            if (purchaseOrderCollections != null) {
                for (RQPurchaseOrderCollection record : purchaseOrderCollections) {
                    repositoryManager.save(new PurchaseOrderCollection(record));
                }
            }
        }
    }
}
