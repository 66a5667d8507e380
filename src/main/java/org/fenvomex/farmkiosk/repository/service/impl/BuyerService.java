/*
 * Sends buyer registration, registration from an existing account, unregistration and listing
 * requests, and also adds, removes and lists a buyer's products. Every public method returns
 * without doing anything when isServerOffline reports the server down. Otherwise it optionally
 * shows a progress dialog and starts an asynchronous appServices call carrying the inherited
 * language, user agent and API token. Successful writes open either the buyers list or the buyer
 * products list and show a toast. Removing a product also passes the reply's items-bought value to
 * SessionDataManager. The two listing calls rewrite the local buyer account and buyer product
 * tables, and the scrolling flag decides when old rows are cleared.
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
import org.fenvomex.farmkiosk.repository.api.RQBuyerProduct;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.forms.FormBuyerProduct;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;
import org.fenvomex.farmkiosk.views.profile.buyer.products.BuyerProductsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.buyer.FarmKioskBuyersViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All state used here (network client, repository, progress dialog, labels, loaderOn, scrolling,
 * supportFragmentManager, request headers) is inherited; each method adds only its endpoint and
 * the handling of its reply.
 */
public class BuyerService extends BaseWebService {

    public BuyerService(final boolean loaderOn, final Application application) {
        super(loaderOn, application);
    }

    /**
     * Only this constructor and the next one pass a FragmentManager to the base class, and every
     * successful write navigates with it.
     */
    public BuyerService(final boolean loaderOn, final Application application, final FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * The scrolling flag only affects getBuyers and getBuyerProducts, where it keeps cached rows
     * when a page comes back empty.
     */
    public BuyerService(final boolean loaderOn, final Application application, final FragmentManager supportFragmentManager, final boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }

    /**
     * Submits full account details. A SUCCESS status opens the buyers list, closes the dialog and
     * shows a toast, in that order; anything else goes to the shared error handlers.
     */
    public void registerBuyer(final FragmentActivity compatActivity, final FormBasicUserAccount request) {

        // When the server is offline this returns silently: no dialog, no request and no callback.
        if (isServerOffline()) return;

        // A single Intent is shared by both callbacks so the inherited error handlers receive it
        // on every failure path.
        final Intent replyIntent = new Intent();

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        // The request runs asynchronously; the method returns before either callback fires.
        appServices.registerBuyer(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {
                // A successful transport with no body is reported as an unknown reply, not as a
                // server message.
                if (response != null) {

                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        final AppUtils appUtils = AppUtils.getInstance();
                        appUtils.navigateFragment(supportFragmentManager, FarmKioskBuyersViewFragment.newInstance());

                        // The dialog is closed here only on success; the error branches have no
                        // close call of their own in this class.
                        if (loaderOn) systemProgressDialog.closeProgressDialog();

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
                // Transport failures are passed straight to the shared failure handler with the
                // activity and the Intent.
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Sends only a slug form to the existing-account endpoint; on success it opens the same buyers
     * list as registerBuyer.
     */
    public void registerBuyerFromExistingAccount(final FragmentActivity compatActivity, final FormSlug request) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        // The reply handling is identical to registerBuyer, so any change to one success path
        // should be mirrored in the other.
        appServices.registerBuyerFromExistingAccount(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {

                if (response != null) {

                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        final AppUtils appUtils = AppUtils.getInstance();
                        appUtils.navigateFragment(supportFragmentManager, FarmKioskBuyersViewFragment.newInstance());

                        if (loaderOn) systemProgressDialog.closeProgressDialog();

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
     * The slug travels both as a separate argument and inside the form; a SUCCESS status returns
     * to the buyers list.
     */
    public void unRegisterBuyer(final FragmentActivity compatActivity, final String slug, final FormSlug request) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        // The flow and branches match the other buyer write calls: navigate, close the dialog,
        // then toast, or delegate to the error handlers.
        appServices.unRegisterBuyer(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {

                if (response != null) {

                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        final AppUtils appUtils = AppUtils.getInstance();
                        appUtils.navigateFragment(supportFragmentManager, FarmKioskBuyersViewFragment.newInstance());

                        if (loaderOn) systemProgressDialog.closeProgressDialog();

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
     * Requests one page of buyers using search, offset and limit, then stores it in the local
     * buyer account table; results are exposed only through the repository, since nothing is
     * returned.
     */
    public void getBuyers(final FragmentActivity fragmentActivity, final String search, final int offset, final int limit) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        // Listing calls show the loading-data label, unlike the submit label used by writes.
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }

        appServices.getBuyers(defaultLanguage, userAgent, apiToken, search, offset, limit, new Callback<ResponseList<RQUser>>() {
            @Override
            public void success(ResponseList<RQUser> responseList, Response response) {

                //Persisting server response
                if (responseList != null) {

                    if (responseList.getStatus() == ResponseStatus.SUCCESS) {

                        // The records list can be null even when the status is SUCCESS; the cache
                        // step below runs before that is checked.
                        final List<RQUser> users = responseList.getRecords();

                        // Example: with scrolling on, 8 cached buyers and a page of 3 records, the
                        // 8 are deleted and the 3 saved; an empty or null page keeps the 8. With
                        // scrolling off, the table is always cleared first.
                        if (scrolling) {
                            final int count = repositoryManager.getNumberOfBuyerUserAccounts();
                            if (count > 0 && users != null && !users.isEmpty())
                                repositoryManager.deleteBuyerUserAccounts();
                        } else {
                            repositoryManager.deleteBuyerUserAccounts();
                        }

                        // A null list has already cleared the table when scrolling is off, so the
                        // local list ends up empty in that case.
                        if (users == null) {
                            if (loaderOn) systemProgressDialog.closeProgressDialog();
                            return; // Prevent the app crashing
                        }

                        // Iterable.forEach is available only from API level 24 (Android N); the
                        // loop below does the same work on older devices.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            users.forEach(item -> {
                                // One entity is built and saved per server record, keeping the
                                // order the server returned.
                                final BuyerUserAccount role = new BuyerUserAccount(item);
                                repositoryManager.save(role);
                            });
                        } else {
                            for (RQUser user : users) {
                                final BuyerUserAccount role = new BuyerUserAccount(user);
                                repositoryManager.save(role);
                            }
                        }

                    } else {
                        // After the error handler runs, execution continues to the dialog close at
                        // the end of success.
                        serverErrorOccurred(responseList.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    // This early return skips the final dialog close, so only the inherited
                    // handler acts on this path.
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }

                // This point is reached after saving a page or after reporting a non-success
                // status.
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
     * Adds a product for the buyer. On success it opens the buyer products list instead of the
     * buyers list, closes the dialog and shows a toast.
     */
    public void registerBuyerProduct(final FragmentActivity compatActivity, final FormBuyerProduct request) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        // The reply handling mirrors the buyer write calls, differing only in which fragment is
        // opened.
        appServices.registerBuyerProduct(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {

                if (response != null) {

                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        final AppUtils appUtils = AppUtils.getInstance();
                        appUtils.navigateFragment(supportFragmentManager, BuyerProductsViewFragment.newInstance());

                        if (loaderOn) systemProgressDialog.closeProgressDialog();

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
     * Removes the product identified by slug, which is sent both as an argument and inside the
     * form.
     */
    public void removeBuyerProduct(final FragmentActivity compatActivity, final String slug, final FormSlug request) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }

        appServices.removeBuyerProduct(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response rawResponse) {

                if (response != null) {

                    if (response.getStatus() == ResponseStatus.SUCCESS) {

                        // The session manager is built from the application on each success, so
                        // nothing here depends on the activity still being alive.
                        final SessionDataManager sessionDataManager = new SessionDataManager(application);
                        // The session is updated with the reply's items-bought value before the
                        // products list is opened, so any later read of the session sees the new
                        // value.
                        sessionDataManager.updateBuyerProducts(response.getItemsBought());

                        final AppUtils appUtils = AppUtils.getInstance();
                        // Navigation, dialog close and toast then follow in the same order as in
                        // the other write calls.
                        appUtils.navigateFragment(supportFragmentManager, BuyerProductsViewFragment.newInstance());

                        if (loaderOn) systemProgressDialog.closeProgressDialog();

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
     * Requests one page of the buyer's products and mirrors it into the local buyer product table;
     * as in getBuyers, callers read the results from the repository.
     */
    public void getBuyerProducts(final FragmentActivity fragmentActivity, final String search, final int offset, final int limit) {

        if (isServerOffline()) return;

        final Intent replyIntent = new Intent();

        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }

        appServices.getBuyerProducts(defaultLanguage, userAgent, apiToken, search, offset, limit, new Callback<ResponseList<RQBuyerProduct>>() {
            @Override
            public void success(ResponseList<RQBuyerProduct> responseList, Response response) {

                //Persisting server response
                if (responseList != null) {

                    if (responseList.getStatus() == ResponseStatus.SUCCESS) {

                        // The products list can be null under SUCCESS; that case is checked only
                        // after the cache has been cleared.
                        final List<RQBuyerProduct> products = responseList.getRecords();

                        // Example: with scrolling on, 4 cached products and an empty page, the 4
                        // stay; with a page of 2, the 4 are removed and the 2 are saved. With
                        // scrolling off, deletion always happens.
                        if (scrolling) {
                            final int count = repositoryManager.getNumberOfBuyerProducts();
                            if (count > 0 && products != null && !products.isEmpty())
                                repositoryManager.deleteBuyerProducts();
                        } else {
                            repositoryManager.deleteBuyerProducts();
                        }

                        // Returns before saving, and closes the dialog here because the closing
                        // step at the end of success is not reached.
                        if (products == null) {
                            if (loaderOn) systemProgressDialog.closeProgressDialog();
                            return; // Prevent the app crashing
                        }

                        // Both branches store every record identically; forEach needs API level 24
                        // (Android N), so the loop serves older devices.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            products.forEach(item -> {
                                // Each record becomes a BuyerProduct entity and is saved with its
                                // own repository call.
                                final BuyerProduct role = new BuyerProduct(item);
                                repositoryManager.save(role);
                            });
                        } else {
                            for (RQBuyerProduct item : products) {
                                final BuyerProduct role = new BuyerProduct(item);
                                repositoryManager.save(role);
                            }
                        }

                    } else {
                        // A non-success status still falls through to the dialog close below.
                        serverErrorOccurred(responseList.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    // Returning here bypasses the final close, leaving only the inherited
                    // unknown-reply handler to act.
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }

                // Runs after a saved page or after a handled non-success status.
                if (loaderOn) {
                    systemProgressDialog.closeProgressDialog();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Retrofit transport and conversion failures all go to the shared failure handler
                // with the same Intent.
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

}
