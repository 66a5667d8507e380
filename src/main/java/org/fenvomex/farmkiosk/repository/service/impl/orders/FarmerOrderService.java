/*
 * Wraps the server's farmer-produce order endpoints for the Android app. Each public method makes
 * one asynchronous Retrofit call that sends the inherited language, user agent and API token. The
 * calls that change an order (register, update, cancel, reject, accept, complete) open an order
 * list fragment and show a toast on success. The list and detail fetches instead write the results
 * into the local repository, replacing cached farmer products, collected produce orders or payment
 * transactions. Every call first returns early when isServerOffline is true and shows a progress
 * dialog only when loaderOn is set. Error statuses, null bodies and transport errors go to the
 * inherited serverErrorOccurred, unknownServerReponse and defaultFailureCallback helpers.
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
import org.fenvomex.farmkiosk.repository.api.RQCollectedFarmerProduce;
import org.fenvomex.farmkiosk.repository.api.RQFarmerProduct;
import org.fenvomex.farmkiosk.repository.api.RQPaymentTransaction;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerProduceOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.MakeProduceOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce.AdminProduceOrderViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Declares no fields of its own. Its connection settings, dialog, label resolver, repository and
 * error helpers all come from BaseWebService, and this class adds only the order endpoints and
 * what to do with each reply.
 */
public class FarmerOrderService extends BaseWebService {

    /**
     * The fetch methods never use the fragment manager, so they can run on an instance built with
     * only the loader flag and the application.
     */
    public FarmerOrderService(boolean loaderOn, Application app) {
        super(loaderOn, app);
    }

    /**
     * Supplies the fragment manager that every order-changing method uses on success to swap in an
     * order list fragment.
     */
    public FarmerOrderService(boolean loaderOn, Application app, FragmentManager supportFragmentManager){
        super(loaderOn, app, supportFragmentManager);
    }

    /**
     * Also forwards a scrolled flag to the base. Separately, the fetch paths branch on an
     * inherited scrolling field when deciding whether to clear cached rows.
     */
    public FarmerOrderService(boolean loaderOn, Application app, FragmentManager supportFragmentManager, boolean scrolled){
        super(loaderOn, app, supportFragmentManager, scrolled);
    }

    /**
     * Submits a new produce order form. Unlike the other write methods, its success path always
     * opens the farmer's own order view and never checks the admin flag.
     */
    public void registerFarmerProduceOrder(FragmentActivity compatActivity, FormFarmerProduceOrder data) {
        // The offline check comes before any dialog is opened, so returning here leaves no spinner
        // to dismiss.
        if(isServerOffline()){
            return;
        }
        // Each request gets its own empty intent, which is handed to whichever error helper
        // handles this call's failure.
        Intent replyIntent = new Intent();
        // The dialog opens only when loaderOn is set, and every later close in this class is
        // guarded by the same flag, so opening and closing stay paired.
        if(loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The call is asynchronous: this method returns at once, and exactly one of the callback
        // methods below runs later with the outcome.
        appServices.registerFarmerProduceOrder(defaultLanguage, userAgent, apiToken, data, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                // A null body is handled apart from an error status, because there is no server
                // message to pass on in that case.
                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Navigation comes first, then the dialog closes, then the toast shows
                        // through the application context.
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                MakeProduceOrderViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        // On a non-success status the server's message is forwarded, and the
                        // dialog is not closed in this branch.
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                }
                else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network and HTTP errors reach the shared failure handler with the same activity
                // and intent used by the other branches.
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Sends an edited order form for the order named by slug, using the same request flow as
     * registration but choosing a different screen afterwards.
     */
    public void updateFarmerProduceOrder(FragmentActivity compatActivity, String slug, FormFarmerProduceOrder data) {
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        if(loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateFarmerProduceOrder(defaultLanguage, userAgent, apiToken, slug,data, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // The admin flag on the ActivityHolder singleton picks where to go: the
                        // admin order view when it is set, the farmer's order view otherwise. The
                        // flag is read when the reply arrives, not when the request is sent.
                        if(ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    AdminProduceOrderViewFragment.newInstance());
                        }else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    MakeProduceOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                }
                else {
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
     * Cancels the order named by slug. A FormSlug body travels alongside the slug in the call, and
     * the reply is handled exactly as in update.
     */
    public void cancelFarmerProduceOrder(FragmentActivity compatActivity, String slug, FormSlug data) {
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        if(loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.cancelFarmerProduceOrder(defaultLanguage, userAgent, apiToken, slug,data, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // As in update, a value of the admin flag that changes while the request
                        // is in flight affects which list opens.
                        if(ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    AdminProduceOrderViewFragment.newInstance());
                        }else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    MakeProduceOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                }
                else {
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
     * Rejects the order named by slug. Only the endpoint differs from cancel; the navigation,
     * toast and error routing are identical.
     */
    public void rejectFarmerProduceOrder(FragmentActivity compatActivity, String slug, FormSlug data) {
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        if(loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.rejectFarmerProduceOrder(defaultLanguage, userAgent, apiToken, slug, data, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Reject can be issued from either view, and the admin flag decides which
                        // list opens once the server reports success.
                        if(ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    AdminProduceOrderViewFragment.newInstance());
                        }else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    MakeProduceOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                }
                else {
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
     * Accepts the order named by slug, with the same body type and reply handling as reject.
     */
    public void acceptFarmerProduceOrder(FragmentActivity compatActivity, String slug, FormSlug data) {
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        if(loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.acceptFarmerProduceOrder(defaultLanguage, userAgent, apiToken, slug, data, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if(ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    AdminProduceOrderViewFragment.newInstance());
                        }else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    MakeProduceOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                }
                else {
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
     * Marks the order named by slug as completed. Like the four write methods above it, it returns
     * the user to the list that matches the admin flag.
     */
    public void completeFarmerProduceOrder(FragmentActivity compatActivity, String slug, FormSlug data) {
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        if(loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.completeFarmerProduceOrder(defaultLanguage, userAgent, apiToken, slug, data, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if(ActivityHolder.getInstance().fromAdmin) {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    AdminProduceOrderViewFragment.newInstance());
                        }else {
                            AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                    MakeProduceOrderViewFragment.newInstance());
                        }
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                }
                else {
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
     * Fetches farmer products for the current user and mirrors them into the local FarmerProduct
     * table. The search, start and offset values are passed to the server unchanged.
     */
    public void getUserFarmerProduceOrderItems(FragmentActivity fragmentActivity, String search, int start,
                                              int offset){
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        // Fetch methods show the loading-data message, while the write methods use the submit
        // message.
        if(loaderOn) {
            //show loading data dialog
            systemProgressDialog.showProgressDialog(fragmentActivity,
                    resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getUserFarmerProduceOrderItems(defaultLanguage, userAgent, apiToken, search,
                start, offset, new Callback<ResponseList<RQFarmerProduct>>() {
                    @Override
                    public void success(ResponseList<RQFarmerProduct> onlineResponse, Response response) {
                        if(onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // The record list can be null even when the status is success.
                                // That case is handled after the cache decision below.
                                List<RQFarmerProduct> records = onlineResponse.getRecords();
                                // When scrolling, cached rows are wiped only if some exist and the
                                // new page holds at least one record. For example, 20 cached rows
                                // and 10 new records leave 10 rows, while 20 cached rows and an
                                // empty page keep all 20.
                                if(scrolling) {
                                    int count = repositoryManager.getNumberOfFarmerProducts();
                                    if(count > 0 && records != null && !records.isEmpty()){
                                        repositoryManager.deleteFarmerProducts();
                                    }
                                } else {
                                    // Without scrolling, the table is cleared before the null
                                    // check, so a null or empty page leaves it empty.
                                    repositoryManager.deleteFarmerProducts();
                                }

                                // A null list closes the dialog here, because returning would
                                // otherwise skip the close at the bottom of the method.
                                if(records == null){
                                    if(loaderOn) {
                                        systemProgressDialog.closeProgressDialog();
                                    }
                                    return;
                                }
                                // Iterable.forEach needs API level 24 (Android N), so older
                                // devices use the plain loop. Both paths save one FarmerProduct
                                // per record, in list order.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    records.forEach(record ->
                                            repositoryManager.save(new FarmerProduct(record)));
                                } else {
                                    for(RQFarmerProduct record : records){
                                        repositoryManager.save(new FarmerProduct(record));
                                    }
                                }
                            } else {
                                // After a server error the method still falls through to the
                                // dialog close at the bottom.
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                            }
                        }
                        else {
                            unknownServerReponse(replyIntent, fragmentActivity);
                            // A null body returns early, so the dialog close at the bottom is
                            // skipped on this path.
                            return;
                        }

                        // Reached after a successful save or after an error status has been
                        // forwarded.
                        if(loaderOn) {
                            //close loading data dialog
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
     * Same flow as the product-items fetch, but for the user's collected produce orders; the cache
     * update is delegated to saveFarmerProduceOrders.
     */
    public void getUserFarmerProduceOrders(FragmentActivity fragmentActivity, String search, int start,
                                         int offset){
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        if(loaderOn) {
            //show loading data dialog
            systemProgressDialog.showProgressDialog(fragmentActivity,
                    resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getUserFarmerProduceOrders(defaultLanguage, userAgent, apiToken, search,
                start, offset, new Callback<ResponseList<RQCollectedFarmerProduce>>() {
                    @Override
                    public void success(ResponseList<RQCollectedFarmerProduce> onlineResponse, Response response) {
                        if(onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // A null record list makes the helper return early, but the dialog
                                // below still closes, since that return only leaves the helper.
                                saveFarmerProduceOrders(onlineResponse);
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                            }
                        }
                        else {
                            unknownServerReponse(replyIntent, fragmentActivity);
                            return;
                        }
                        if(loaderOn) {
                            //close loading data dialog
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
     * Fetches one order by slug, then refreshes its cached row and the stored payment
     * transactions.
     */
    public void getUserFarmerProduceOrderDetails(FragmentActivity compatActivity, String slug) {
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        if(loaderOn) {
            // Shows the submit message, not the loading-data message used by the list fetches.
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getUserFarmerProduceOrderDetails(defaultLanguage, userAgent, apiToken, slug, new Callback<RQCollectedFarmerProduce>() {
            @Override
            public void success(RQCollectedFarmerProduce onlineResponse, Response response) {
                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Here the dialog closes before the repository writes, whereas the list
                        // fetches close it only after saving.
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        // The repository is written before the toast appears, so anything the
                        // toast prompts can already read the refreshed rows.
                        saveFarmerProducePaymentTransactions(onlineResponse);
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                }
                else {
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
     * Admin version of the order list fetch. It fills the same CollectedFarmerProduce table as the
     * user version, so whichever fetch ran last determines the cached rows.
     */
    public void getAdminFarmerProduceOrders(FragmentActivity fragmentActivity, String search, int start,
                                            int offset){
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        if(loaderOn) {
            //show loading data dialog
            systemProgressDialog.showProgressDialog(fragmentActivity,
                    resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getAdminFarmerProduceOrders(defaultLanguage, userAgent, apiToken, search,
                start, offset, new Callback<ResponseList<RQCollectedFarmerProduce>>() {
                    @Override
                    public void success(ResponseList<RQCollectedFarmerProduce> onlineResponse, Response response) {
                        if(onlineResponse != null) {
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // The same scrolling rules apply as for the user list, because
                                // both lists go through one helper.
                                saveFarmerProduceOrders(onlineResponse);
                            } else {
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                            }
                        }
                        else {
                            unknownServerReponse(replyIntent, fragmentActivity);
                            return;
                        }
                        if(loaderOn) {
                            //close loading data dialog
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
     * Admin counterpart of the detail fetch by slug. It shares
     * saveFarmerProducePaymentTransactions with the user version, so both write to the same
     * tables.
     */
    public void getAdminFarmerProduceOrderDetails(FragmentActivity compatActivity, String slug) {
        if(isServerOffline()){
            return;
        }
        Intent replyIntent = new Intent();
        if(loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.getAdminFarmerProduceOrderDetails(defaultLanguage, userAgent, apiToken, slug, new Callback<RQCollectedFarmerProduce>() {
            @Override
            public void success(RQCollectedFarmerProduce onlineResponse, Response response) {
                if(onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // As in the user detail fetch, the dialog is dismissed before the payment
                        // rows are replaced.
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        saveFarmerProducePaymentTransactions(onlineResponse);
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                }
                else {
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
     * Applies the replace-or-keep rule of the product-items fetch to the CollectedFarmerProduce
     * table. For example, scrolling with 5 cached rows and a page of 3 leaves 3 rows; scrolling
     * with an empty page keeps 5; a non-scrolling call with a null list leaves none.
     */
    private void saveFarmerProduceOrders(ResponseList<RQCollectedFarmerProduce> onlineResponse){
        List<RQCollectedFarmerProduce> records = onlineResponse.getRecords();
        if(scrolling) {
            int count = repositoryManager.getNumberOfCollectedFarmerProduces();
            // All three conditions must hold. A null list, an empty list or an empty table skips
            // the delete when scrolling.
            if(count > 0 && records != null && !records.isEmpty()){
                repositoryManager.deleteCollectedFarmerProduces();
            }
        } else {
            repositoryManager.deleteCollectedFarmerProduces();
        }

        // Null records end the helper after any clearing; the caller still closes the dialog.
        if(records == null){
            return;
        }
        // Same API level 24 split as the product-items path; each record becomes one
        // CollectedFarmerProduce.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            records.forEach(record ->
                    repositoryManager.save(new CollectedFarmerProduce(record)));
        } else {
            for(RQCollectedFarmerProduce record : records){
                repositoryManager.save(new CollectedFarmerProduce(record));
            }
        }
    }

    /**
     * Refreshes the cached order whose slug matches the reply, then replaces the stored payment
     * transactions with those carried in the reply.
     */
    private void saveFarmerProducePaymentTransactions(RQCollectedFarmerProduce onlineResponse){

        // The lookup is by slug. When no cached row matches, the order itself is not saved, and
        // only its transactions are written.
        CollectedFarmerProduce check = repositoryManager.getCollectedFarmerProduceById(onlineResponse.getSlug());
        if(check != null) {
            CollectedFarmerProduce collectedFarmerProduce = new CollectedFarmerProduce(onlineResponse);
            // The fresh entity takes over the stored primary key, so the save refers to the cached
            // row's identity instead of a newly assigned one.
            collectedFarmerProduce.setPk(check.getPk());
            repositoryManager.save(collectedFarmerProduce);
        }

        List<RQPaymentTransaction> records = onlineResponse.getPaymentTransactions();
        // This clearing call runs before the null check, so it happens even when the reply carries
        // no transaction list.
        repositoryManager.deletePaymentTransactions();

        if(records == null){
            return;
        }
        // Each transaction record becomes one PaymentTransaction, saved through the same version
        // split as the list paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            records.forEach(record ->
                    repositoryManager.save(new PaymentTransaction(record)));
        } else {
            for(RQPaymentTransaction record : records){
                repositoryManager.save(new PaymentTransaction(record));
            }
        }
    }
}
