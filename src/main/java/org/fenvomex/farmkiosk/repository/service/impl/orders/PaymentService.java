/*
 * Sends an order payment form to the server and, when the server reports success, opens the
 * order-details screen that matches the kind of order paid for. Each of the four public methods
 * follows the same path. It stops early if the inherited offline check says so, optionally shows a
 * submit loader, and posts the form through collectMoney on the inherited appServices. It then
 * branches in a Retrofit callback: a non-null body with SUCCESS status navigates, closes the
 * loader and shows a toast, and any other outcome goes to an inherited error handler with an empty
 * reply Intent and the calling activity.
 */
package org.fenvomex.farmkiosk.repository.service.impl.orders;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.application.retrofit.BaseWebService;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.repository.api.BaseResponse;
import org.fenvomex.farmkiosk.repository.forms.FormMakeOrderPayment;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.TabBuyerPurchaseOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab.TabFarmerEquipmentOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab.TabFarmerLandOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab.TabFarmerVetServiceOrderDetailsFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The request settings used below are inherited from BaseWebService and none are declared in this
 * class: language, user agent, API token, loader flag, progress dialog, label lookup, application
 * and fragment manager.
 */
public class PaymentService extends BaseWebService {

    /**
     * Passes only the loader flag and application to the base class. The payment methods navigate
     * with the inherited supportFragmentManager on success, and the other two constructors are the
     * ones that supply it.
     */
    public PaymentService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    public PaymentService(boolean loaderOn, Application application,
                          FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * Same as the previous constructor plus a scrolling flag, which is only forwarded to the base
     * class and never read in this class.
     */
    public PaymentService(boolean loaderOn, Application application, FragmentManager supportFragmentManager,
                          boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }



    /**
     * Pays for a land order and, on success, navigates to the farmer land order details tab. The
     * method returns as soon as the request is queued and the outcome arrives later on the
     * callback, so navigation has not happened yet when it returns.
     */
    public void landOrderPayment(final FragmentActivity compatActivity, final FormMakeOrderPayment request) {

        // When offline, returns before any loader is shown or request is made, so no callback runs
        // for this call.
        if(isServerOffline()) return;

        // An empty Intent handed to whichever error handler runs. The anonymous callback captures
        // it, which is why it is final.
        final Intent replyIntent = new Intent();

        // The loader is attached to compatActivity, while the success toast below uses the
        // application context instead.
        if(loaderOn){
            // loader
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil
                    .getLoadingSubmitMessage());
        }

        // make call
        appServices.collectMoney(defaultLanguage, userAgent, apiToken, request,
                new Callback<BaseResponse>() {
                    // Retrofit 1 calls success for any response it could parse, so a rejection
                    // reported by the server still lands here and is told apart only by the status
                    // field. A body with status SUCCESS opens the details tab. A body with any
                    // other status passes its message to serverErrorOccurred. A null body goes to
                    // unknownServerReponse.
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        // check if returned null
                        if(onlineResponse != null) {
                            // check if response was success
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // navigate to order details

                                AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                        TabFarmerLandOrderDetailsFragment.newInstance());


                                // close loader
                                if(loaderOn)  systemProgressDialog.closeProgressDialog();

                                // toast
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());

                            } else {
                                // server error
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                            }
                        }
                        else {
                            // server unknown error
                            unknownServerReponse(replyIntent, compatActivity);
                        }
                    }

                    // Retrofit 1 calls failure for network errors, non-2xx HTTP statuses and
                    // bodies that cannot be converted. All of these go to the shared handler with
                    // the same activity and reply Intent that the error branches above receive.
                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent, compatActivity);
                    }
                });

    }

    /**
     * Same flow as landOrderPayment, posting to the same collectMoney endpoint with the same
     * headers. Only the success destination differs: the farmer vet-service order details tab.
     */
    public void vetServiceOrderPayment(final FragmentActivity compatActivity, final FormMakeOrderPayment request) {

        if(isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if(loaderOn){
            // loader
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil
                    .getLoadingSubmitMessage());
        }

        // make call
        appServices.collectMoney(defaultLanguage, userAgent, apiToken, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        // check if returned null
                        if(onlineResponse != null) {
                            // check if response was success
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // navigate to order details

                                AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                        TabFarmerVetServiceOrderDetailsFragment.newInstance());


                                // close loader
                                if(loaderOn)  systemProgressDialog.closeProgressDialog();

                                // toast
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());

                            } else {
                                // server error
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                            }
                        }
                        else {
                            // server unknown error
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
     * Same flow and endpoint as the other payment methods. On success it opens the farmer
     * equipment order details tab.
     */
    public void equipmentOrderPayment(final FragmentActivity compatActivity, final FormMakeOrderPayment request) {

        if(isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if(loaderOn){
            // loader
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil
                    .getLoadingSubmitMessage());
        }

        // make call
        appServices.collectMoney(defaultLanguage, userAgent, apiToken, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        // check if returned null
                        if(onlineResponse != null) {
                            // check if response was success
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // navigate to order details

                                AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                        TabFarmerEquipmentOrderDetailsFragment.newInstance());


                                // close loader
                                if(loaderOn)  systemProgressDialog.closeProgressDialog();

                                // toast
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());

                            } else {
                                // server error
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                            }
                        }
                        else {
                            // server unknown error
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
     * Same flow and endpoint as the other payment methods. On success it opens the buyer purchase
     * order details tab, the only destination in this class that is not a farmer screen.
     */
    public void purchaseOrderPayment(final FragmentActivity compatActivity, final FormMakeOrderPayment request) {

        if(isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if(loaderOn){
            // loader
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil
                    .getLoadingSubmitMessage());
        }

        // make call
        appServices.collectMoney(defaultLanguage, userAgent, apiToken, request,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse onlineResponse, Response response) {

                        // check if returned null
                        if(onlineResponse != null) {
                            // check if response was success
                            if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                                // navigate to order details

                                AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                        TabBuyerPurchaseOrderDetailsFragment.newInstance());


                                // close loader
                                if(loaderOn)  systemProgressDialog.closeProgressDialog();

                                // toast
                                AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());

                            } else {
                                // server error
                                serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                            }
                        }
                        else {
                            // server unknown error
                            unknownServerReponse(replyIntent, compatActivity);
                        }
                    }

                    // Failures end in defaultFailureCallback, exactly as in the other three
                    // methods.
                    @Override
                    public void failure(RetrofitError error) {
                        defaultFailureCallback(error, replyIntent, compatActivity);
                    }
                });

    }
}
