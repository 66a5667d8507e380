/*
 * Calls the remote endpoints for equipment providers and rental equipment, and every public method
 * follows one pattern. It returns at once if isServerOffline reports offline. Otherwise it may
 * show a progress dialog, then calls the matching appServices endpoint asynchronously with the
 * language, user agent and API token. Submit methods (register, unregister, update) navigate to a
 * list fragment and show a toast when the status is SUCCESS. The list and detail fetchers instead
 * write what they receive into local storage through repositoryManager. Non-success statuses, null
 * bodies and transport errors all go to the error handlers inherited from BaseWebService.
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
import org.fenvomex.farmkiosk.repository.api.RQRentalEquipment;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.forms.FormRentalEquipment;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.equipments.EquipmentProviderEquipmentsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.equipmentprovider.FarmKioskEquipmentProvidersViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fields used below (loaderOn, scrolling, supportFragmentManager, systemProgressDialog,
 * repositoryManager, appServices, the header values) come from BaseWebService; this class only
 * adds the per-endpoint callbacks.
 */
public class EquipmentProviderService extends BaseWebService {

    /**
     * loaderOn decides whether each call opens and closes the progress dialog; this form passes no
     * FragmentManager on to the base class.
     */
    public EquipmentProviderService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    /**
     * The submit methods navigate with supportFragmentManager, which only this constructor and the
     * next hand to the base class.
     */
    public EquipmentProviderService(boolean loaderOn, Application application, FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * scrolling is read only by the two list fetchers, where it changes when cached rows are
     * cleared before a page is stored.
     */
    public EquipmentProviderService(boolean loaderOn, Application application, FragmentManager supportFragmentManager, boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }

    /**
     * Sends a new provider account; on SUCCESS it opens the provider list fragment, closes the
     * dialog if one was opened, and shows a toast.
     */
    public void registerEquipmentProvider(FragmentActivity compatActivity, FormBasicUserAccount request) {
        // When offline, nothing is shown and no request or callback happens, so callers get no
        // reply at all.
        if (isServerOffline()) {
            return;
        }
        // An empty Intent made before the request so the callbacks can hand the same object to the
        // error handlers.
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            this.systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerEquipmentProvider(this.defaultLanguage, this.userAgent, this.apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                // A null body is routed to unknownServerReponse, kept apart from a body whose
                // status is not SUCCESS.
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // The fragment changes before the dialog closes; the toast uses the
                        // Application context, not the activity.
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, FarmKioskEquipmentProvidersViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    } else {
                        // The server's own message is passed on; any dialog is left for the
                        // handler, as this branch does not close it.
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport and HTTP errors from Retrofit all end up in the shared failure
                // handler.
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Same flow as registerEquipmentProvider, but only a slug is sent, naming an existing account
     * to register as a provider.
     */
    public void registerEquipmentProviderFromExistingAccount(FragmentActivity compatActivity, FormSlug request) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            this.systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerEquipmentProviderFromExistingAccount(this.defaultLanguage, this.userAgent, this.apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, FarmKioskEquipmentProvidersViewFragment.newInstance());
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * The slug travels as a separate argument from the FormSlug body; success again returns to the
     * provider list fragment.
     */
    public void unRegisterEquipmentProvider(FragmentActivity compatActivity, String slug, FormSlug request) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            this.systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.unRegisterEquipmentProvider(this.defaultLanguage, this.userAgent, this.apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, FarmKioskEquipmentProvidersViewFragment.newInstance());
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Fetches one page of providers matching searchTerm, offset and limit, and replaces cached
     * EquipmentProviderUserAccount rows with it.
     */
    public void getEquipmentProviders(final FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            this.systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getEquipmentProviders(this.defaultLanguage, this.userAgent, this.apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQUser>>() {
            @Override
            public void success(ResponseList<RQUser> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        List<RQUser> records = onlineResponse.getRecords();
                        // With scrolling on, the table is cleared only when it holds rows and the
                        // page has at least one record. For example, with 20 cached rows an empty
                        // page keeps all 20, while a page of 10 deletes them and leaves only those
                        // 10. With scrolling off the table is always cleared, even when records is
                        // null.
                        if (scrolling) {
                            int currentCount = repositoryManager.getNumberOfEquipmentProviderUserAccounts();
                            if (currentCount > 0) {
                                if (records != null && !records.isEmpty()) {
                                    repositoryManager.deleteEquipmentProviderUserAccounts();
                                }
                            }
                        } else {
                            repositoryManager.deleteEquipmentProviderUserAccounts();
                        }
                        // A null list closes the dialog here and returns, so the close call
                        // further down is not reached.
                        if (records == null) {
                            if (loaderOn) {
                                systemProgressDialog.closeProgressDialog();
                            }
                            return;
                        }
                        // Iterable.forEach exists only from API level 24 (N); both branches save
                        // each record the same way.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Each RQUser is wrapped in an EquipmentProviderUserAccount before it
                            // is saved.
                            records.forEach(record -> repositoryManager.save(new EquipmentProviderUserAccount(record)));
                        } else {
                            for (RQUser record : records) {
                                repositoryManager.save(new EquipmentProviderUserAccount(record));
                            }
                        }
                    } else {
                        // Unlike the submit methods, this path closes the dialog below even after
                        // an error status has been reported.
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                    // Reached after a successful save and after an error status, but not after the
                    // null-list return above.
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
     * Creates a rental equipment item; success opens the provider's equipment list fragment
     * instead of the provider list.
     */
    public void registerRentalEquipment(FragmentActivity compatActivity, FormRentalEquipment request) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            this.systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.registerRentalEquipment(this.defaultLanguage, this.userAgent, this.apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, EquipmentProviderEquipmentsViewFragment.newInstance());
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Updates the item named by slug with the form contents, then goes back to the same equipment
     * list fragment as registration.
     */
    public void updateRentalEquipment(FragmentActivity compatActivity, String slug, FormRentalEquipment request) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            this.systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateRentalEquipment(this.defaultLanguage, this.userAgent, this.apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager, EquipmentProviderEquipmentsViewFragment.newInstance());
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Fetches one item by slug and stores it locally, updating the cached copy when one exists.
     */
    public void getRentalEquipmentDetails(final FragmentActivity fragmentActivity, String slug) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            this.systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getRentalEquipmentDetails(this.defaultLanguage, this.userAgent, this.apiToken, slug, new Callback<RQRentalEquipment>() {
            @Override
            public void success(RQRentalEquipment onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // The lookup uses the slug from the response, not the slug argument, so
                        // the stored row matches what the server returned.
                        RentalEquipment check = repositoryManager.getRentalEquipmentById(onlineResponse.getSlug());
                        if (check != null) {
                            RentalEquipment rentalEquipment = new RentalEquipment(onlineResponse);
                            // Copies the stored row's primary key onto the new object so the saved
                            // record keeps the existing key instead of getting a fresh one.
                            rentalEquipment.setPk(check.getPk());
                            repositoryManager.save(rentalEquipment);
                        } else {
                            // With no cached match, the record is saved with whatever key the
                            // RentalEquipment constructor gives it.
                            repositoryManager.save(new RentalEquipment(onlineResponse));
                        }
                    } else {
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                    // The dialog closes after a save and after an error status, as in the list
                    // fetchers.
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
     * Fetches one page of rental equipment and replaces cached RentalEquipment rows with it; the
     * clearing rules match getEquipmentProviders.
     */
    public void getRentalEquipments(final FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) {
            return;
        }
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            this.systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getRentalEquipments(this.defaultLanguage, this.userAgent, this.apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQRentalEquipment>>() {
            @Override
            public void success(ResponseList<RQRentalEquipment> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        List<RQRentalEquipment> records = onlineResponse.getRecords();
                        // With scrolling on, an empty or null page leaves the existing rows. For
                        // example, 15 cached rows and a page of 5 leaves 5. Without scrolling the
                        // table is emptied first in every case.
                        if (scrolling) {
                            int currentCount = repositoryManager.getNumberOfRentalEquipments();
                            if (currentCount > 0) {
                                if (records != null && !records.isEmpty()) {
                                    repositoryManager.deleteRentalEquipments();
                                }
                            }
                        } else {
                            repositoryManager.deleteRentalEquipments();
                        }
                        // Returning here avoids a second close call for the same dialog.
                        if (records == null) {
                            if (loaderOn) {
                                systemProgressDialog.closeProgressDialog();
                            }
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Each record becomes a RentalEquipment model; neither branch checks
                            // for duplicates, so uniqueness depends on the earlier delete.
                            records.forEach(record -> repositoryManager.save(new RentalEquipment(record)));
                        } else {
                            for (RQRentalEquipment record : records) {
                                repositoryManager.save(new RentalEquipment(record));
                            }
                        }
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

}
