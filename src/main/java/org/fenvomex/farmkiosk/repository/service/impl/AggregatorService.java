/*
 * Wraps the aggregator endpoints of the inherited appServices client. Each public method sends one
 * asynchronous request carrying the inherited language, user agent and API token, then turns the
 * reply into UI changes or local-database writes. Write calls (register, link, add, remove,
 * update) show a submit loader and, on a SUCCESS status, open the matching list fragment, close
 * the loader and show a toast. List and detail calls store the returned records through
 * repositoryManager, and the scrolling flag fixed at construction decides when cached rows are
 * replaced. Every method first checks isServerOffline() and sends error statuses, null bodies and
 * transport failures to three inherited handlers together with a fresh Intent; loaderOn,
 * scrolling, the dialog and the cache all live in BaseWebService and are shared by every call made
 * through one instance.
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
import org.fenvomex.farmkiosk.repository.api.RQAggregatorFarmer;
import org.fenvomex.farmkiosk.repository.api.RQCollectedFarmerProduce;
import org.fenvomex.farmkiosk.repository.api.RQOverallFarmerProduce;
import org.fenvomex.farmkiosk.repository.api.RQPaymentTransaction;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormAggregatorFarmerProduce;
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.AggregatorFarmerProducesViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.AggregatorFarmersViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.users.AggregatorUsersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.aggregator.FarmKioskAggregatorsViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Every method returns as soon as its request is queued, and results arrive later through a
 * Retrofit Callback. Callers therefore see the outcome only through the fragment switch, the
 * toast, the error handlers or the rows written to repositoryManager, never through a return
 * value.
 */
public class AggregatorService extends BaseWebService {

    /**
     * Takes no FragmentManager, so the write methods' navigateFragment calls receive whatever
     * supportFragmentManager the base class holds after this constructor.
     */
    public AggregatorService(boolean loaderOn, Application application) {
        super(loaderOn, application);
    }

    /**
     * Supplies the FragmentManager that the write methods pass to navigateFragment after a
     * successful submit.
     */
    public AggregatorService(boolean loaderOn, Application application, FragmentManager supportFragmentManager) {
        super(loaderOn, application, supportFragmentManager);
    }

    /**
     * The scrolling flag chosen here applies to every list method of this instance. It decides
     * whether a page that comes back empty or null may leave the cached table untouched;
     * getAggregators shows the rule with numbers.
     */
    public AggregatorService(boolean loaderOn, Application application, FragmentManager supportFragmentManager,
                             boolean scrolling) {
        super(loaderOn, application, supportFragmentManager, scrolling);
    }

    /**
     * Submits a new aggregator account form. On a SUCCESS status the app shows
     * FarmKioskAggregatorsViewFragment itself, so the caller supplies no callback of its own.
     */
    public void registerAggregator(FragmentActivity compatActivity, FormBasicUserAccount request) {
        // Returns before any dialog is shown, so an offline early exit leaves no loader open.
        if (isServerOffline()) return;
        // A new Intent per call is handed to whichever error handler runs. It is final because the
        // anonymous Callback captures it.
        final Intent replyIntent = new Intent();
        // The loader is shown only when the instance was built with loaderOn, and every close
        // below is guarded by the same flag, so a close never runs without a matching show.
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The request is asynchronous: this method returns at once, and success or failure runs
        // later on the callback.
        appServices.registerAggregator(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                // A null body means the HTTP call completed but yielded no BaseResponse. It is
                // handled apart from a non-SUCCESS status, by unknownServerReponse instead of
                // serverErrorOccurred.
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Navigation comes first, then the loader closes, then the toast is shown.
                        // The toast uses the Application context rather than compatActivity.
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                FarmKioskAggregatorsViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
                        // A non-SUCCESS status passes the server's own message to the inherited
                        // handler. Within this callback the loader is closed only on the SUCCESS
                        // branch.
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, compatActivity);
                    }
                } else {
                    unknownServerReponse(replyIntent, compatActivity);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Retrofit errors, where no body reached success(), all go to the inherited
                // default handler together with the same Intent.
                defaultFailureCallback(error, replyIntent, compatActivity);
            }
        });
    }

    /**
     * Follows the same flow as registerAggregator, but the body is a FormSlug that names an
     * existing account instead of a full account form.
     */
    public void registerAggregatorFromExistingAccount(FragmentActivity compatActivity, FormSlug request) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // Sends the same header triple as every other call; only the endpoint and the FormSlug
        // body differ from registerAggregator.
        appServices.registerAggregatorFromExistingAccount(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                // Success handling is identical to registerAggregator, so both end on the
                // aggregator list.
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                FarmKioskAggregatorsViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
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
     * Sends both a slug path value and a FormSlug body. On SUCCESS it returns to the aggregator
     * list, just as registration does, so that screen is where create, link and removal all land.
     */
    public void unRegisterAggregator(FragmentActivity compatActivity, String slug, FormSlug request) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The slug argument and the request body are passed separately, and nothing here checks
        // that they refer to the same account.
        appServices.unRegisterAggregator(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                FarmKioskAggregatorsViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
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
     * Fetches one page of aggregator accounts and mirrors it into the local AggregatorUserAccount
     * table instead of returning it.
     */
    public void getAggregators(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            // List and detail calls show the loading-data label, and write calls show the
            // loading-submit label.
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        // searchTerm, offset and limit are forwarded unchanged and no bounds are checked here, so
        // the caller owns the paging arithmetic.
        appServices.getAggregators(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQUser>>() {
            @Override
            public void success(ResponseList<RQUser> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // records may be null even when the status is SUCCESS. A null page and an
                        // empty page leave the table in the same state; they differ only in which
                        // of the two loader-close sites runs.
                        final List<RQUser> records = onlineResponse.getRecords();
                        // In scrolling mode the cache is cleared only when it already holds rows
                        // and the new page has at least one record. Example: with 20 cached rows,
                        // an empty or null page leaves all 20 in place; with 20 cached rows, a
                        // page of 10 deletes the 20 and then saves the 10; with 0 cached rows, the
                        // delete is skipped and the page is just saved.
                        if(scrolling) {
                            // With 0 rows the delete is skipped; deleting an empty table would
                            // change nothing, so this check alters only whether the delete call is
                            // made.
                            int currentCount = repositoryManager.getNumberOfAggregatorUserAccounts();
                            if(currentCount > 0 && records !=null && !records.isEmpty()){
                                repositoryManager.deleteAggregatorUserAccounts();
                            }
                        }else {
                            // Outside scrolling mode the table is cleared every time, even when
                            // records is null or empty, so such a reply leaves the table empty.
                            repositoryManager.deleteAggregatorUserAccounts();
                        }
                        // A SUCCESS reply without a records list ends here, after the deletes
                        // above. The loader is closed on this path because the return skips the
                        // close at the end of success().
                        if(records == null) {
                            if (loaderOn) systemProgressDialog.closeProgressDialog();
                            return;
                        }
                        // List.forEach is a Java 8 default method that Android offers only from
                        // API 24 (N), so older devices take the plain loop. Both branches save one
                        // AggregatorUserAccount per record, in list order.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            // for each
                            records.forEach(record -> {
                                repositoryManager.save(new AggregatorUserAccount(record));
                            });
                        }else {
                            for (RQUser record : records) {
                                repositoryManager.save(new AggregatorUserAccount(record));
                            }
                        }
                    }else{
                        // On a non-SUCCESS status nothing is deleted or saved, and control falls
                        // through to the loader close below.
                        serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
                    }
                } else {
                    // The return skips the final loader close, so this callback itself does not
                    // close the loader on a null body.
                    unknownServerReponse(replyIntent, fragmentActivity);
                    return;
                }
                // Reached after a page with non-null records has been saved, or after
                // serverErrorOccurred; the null-records and null-body paths return before it.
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
     * Links the farmer named in the FormSlug body to the aggregator. On SUCCESS it lands on
     * AggregatorFarmersViewFragment, which is also where removeAggregatorFarmer lands.
     */
    public void addAggregatorFarmer(FragmentActivity compatActivity, FormSlug request) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // Only the FormSlug is sent, and the BaseResponse carries no record, so nothing is cached
        // locally after an add; the farmer list fragment shows whatever the cache holds at that
        // point.
        appServices.addAggregatorFarmer(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                AggregatorFarmersViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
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
     * Mirrors addAggregatorFarmer using the remove endpoint. The slug travels only in the body
     * here, unlike unRegisterAggregator, which also passes it as a separate argument.
     */
    public void removeAggregatorFarmer(FragmentActivity compatActivity, FormSlug request) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // Like the add call, this writes nothing to repositoryManager, so a removed farmer's
        // cached AggregatorFarmer row stays until a later getAggregatorFarmers reply replaces the
        // table.
        appServices.removeAggregatorFarmer(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                AggregatorFarmersViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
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
     * Applies the same page-caching rules as getAggregators to the AggregatorFarmer table.
     */
    public void getAggregatorFarmers(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        // Replies arrive as ResponseList<RQAggregatorFarmer>; the wrapper carries the status and
        // message, and getRecords() returns the page.
        appServices.getAggregatorFarmers(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQAggregatorFarmer>>() {
            @Override
            public void success(ResponseList<RQAggregatorFarmer> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        final List<RQAggregatorFarmer> records = onlineResponse.getRecords();
                        // The count checked here covers only AggregatorFarmer rows, so other
                        // cached tables do not affect whether this page clears the farmer table.
                        if(scrolling) {
                            int currentCount = repositoryManager.getNumberOfAggregatorFarmers();
                            if(currentCount > 0 && records !=null && !records.isEmpty()){
                                repositoryManager.deleteAggregatorFarmers();
                            }
                        }else {
                            repositoryManager.deleteAggregatorFarmers();
                        }
                        if(records == null) {
                            if (loaderOn) systemProgressDialog.closeProgressDialog();
                            return;
                        }
                        // Each RQAggregatorFarmer is converted by the AggregatorFarmer constructor
                        // and saved without carrying over a stored primary key, unlike
                        // getAggregatorFarmerDetails, which reuses the stored pk.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            // for each
                            records.forEach(record -> {
                                repositoryManager.save(new AggregatorFarmer(record));
                            });
                        }else {
                            for (RQAggregatorFarmer record : records) {
                                repositoryManager.save(new AggregatorFarmer(record));
                            }
                        }
                    }else{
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Loads one farmer by slug and writes three things: the farmer row itself, matched by slug
     * when already stored, and fresh collected and overall produce tables built from the nested
     * lists of the same reply.
     */
    public void getAggregatorFarmerDetails(FragmentActivity fragmentActivity, String slug) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        // The detail endpoint returns RQAggregatorFarmer directly, so status and message are read
        // from the record itself instead of from a ResponseList wrapper.
        appServices.getAggregatorFarmerDetails(defaultLanguage, userAgent, apiToken, slug, new Callback<RQAggregatorFarmer>() {
            @Override
            public void success(RQAggregatorFarmer onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // The stored farmer is looked up by the slug carried in the response, not
                        // by the slug argument that was sent.
                        final AggregatorFarmer check = repositoryManager.getAggregatorFarmerById(onlineResponse.getSlug());
                        // When a row is found, its primary key is copied onto the freshly built
                        // entity, so the saved entity carries the same pk as the stored row. When
                        // no row is found, the entity is saved with whatever pk its constructor
                        // sets.
                        if(check != null) {
                            AggregatorFarmer aggregatorFarmer = new AggregatorFarmer(onlineResponse);
                            aggregatorFarmer.setPk(check.getPk());
                            repositoryManager.save(aggregatorFarmer);
                        }else {
                            repositoryManager.save(new AggregatorFarmer(onlineResponse));
                        }

                        // Collected produces
                        final List<RQCollectedFarmerProduce> collectedFarmerProduces = onlineResponse.getCollectedFarmerProduces();
                        // Overall produces
                        final List<RQOverallFarmerProduce> overallFarmerProduces = onlineResponse.getOverallFarmerProduces();

                        // Both produce tables are cleared before the null checks, and the delete
                        // calls take no farmer key, so a reply with null lists leaves both tables
                        // empty. The overall table is cleared first, then the collected one.
                        repositoryManager.deleteOverallFarmerProduces();
                        repositoryManager.deleteCollectedFarmerProduces();

                        // Each list is saved on its own: a null collected list still lets the
                        // overall list be saved below, and the reverse also holds.
                        if(collectedFarmerProduces != null) {
                            // save
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                // for each
                                collectedFarmerProduces.forEach(record -> {
                                    repositoryManager.save(new CollectedFarmerProduce(record));
                                });
                            } else {
                                for (RQCollectedFarmerProduce record : collectedFarmerProduces) {
                                    repositoryManager.save(new CollectedFarmerProduce(record));
                                }
                            }
                        }

                        // Uses the same API-24 split as the collected list, building one
                        // OverallFarmerProduce per record in list order.
                        if(overallFarmerProduces != null) {
                            // save
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                // for each
                                overallFarmerProduces.forEach(record -> {
                                    repositoryManager.save(new OverallFarmerProduce(record));
                                });
                            } else {
                                for (RQOverallFarmerProduce record : overallFarmerProduces) {
                                    repositoryManager.save(new OverallFarmerProduce(record));
                                }
                            }
                        }
                    }else{
                        // On an error status, neither the farmer row nor the produce tables are
                        // touched, because the deletes sit inside the SUCCESS branch.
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Submits a produce collection form. On SUCCESS it opens AggregatorFarmerProducesViewFragment,
     * as updateAggregatorFarmerProduce also does.
     */
    public void registerAggregatorFarmerProduce(FragmentActivity compatActivity, FormAggregatorFarmerProduce request) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // As with the other write calls, nothing is stored locally here; the produce list reflects
        // the cache until getAggregatorFarmerProduces refills it.
        appServices.registerAggregatorFarmerProduce(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                AggregatorFarmerProducesViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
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
     * Works like registerAggregatorFarmerProduce, except that the slug of the record to change is
     * sent alongside the form.
     */
    public void updateAggregatorFarmerProduce(FragmentActivity compatActivity, String slug, FormAggregatorFarmerProduce request) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The slug argument and the form are sent separately, and nothing here checks the form
        // against the slug.
        appServices.updateAggregatorFarmerProduce(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                AggregatorFarmerProducesViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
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
     * Fetches one collected-produce record by slug and hands it to saveOrderPaymentTransactions.
     * Unlike the other reads, it also shows the success toast.
     */
    public void getAggregatorFarmerProduceDetails(FragmentActivity compatActivity, String slug) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        // The reply type is RQCollectedFarmerProduce itself, which carries the status, the produce
        // fields and the nested payment list.
        appServices.getAggregatorFarmerProduceDetails(defaultLanguage, userAgent, apiToken, slug, new Callback<RQCollectedFarmerProduce>() {
            @Override
            public void success(RQCollectedFarmerProduce onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Storage is called before the loader closes and before the toast is
                        // shown.
                        saveOrderPaymentTransactions(onlineResponse);
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());
                    }else{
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
     * Pages collected produce into the CollectedFarmerProduce table under the same scrolling rules
     * as getAggregators. getAggregatorFarmerDetails also clears and refills this table, so both
     * methods write the same rows.
     */
    public void getAggregatorFarmerProduces(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getAggregatorFarmerProduces(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQCollectedFarmerProduce>>() {
            @Override
            public void success(ResponseList<RQCollectedFarmerProduce> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        final List<RQCollectedFarmerProduce> records = onlineResponse.getRecords();
                        if(scrolling) {
                            // The count covers every CollectedFarmerProduce row, whichever method
                            // saved it.
                            int currentCount = repositoryManager.getNumberOfCollectedFarmerProduces();
                            if(currentCount > 0 && records !=null && !records.isEmpty()){
                                repositoryManager.deleteCollectedFarmerProduces();
                            }
                        }else {
                            repositoryManager.deleteCollectedFarmerProduces();
                        }
                        if(records == null) {
                            if (loaderOn) systemProgressDialog.closeProgressDialog();
                            return;
                        }
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            // for each
                            records.forEach(record -> {
                                repositoryManager.save(new CollectedFarmerProduce(record));
                            });
                        }else {
                            for (RQCollectedFarmerProduce record : records) {
                                repositoryManager.save(new CollectedFarmerProduce(record));
                            }
                        }
                    }else{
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Pages payment transactions into the PaymentTransaction table. saveOrderPaymentTransactions
     * also clears and refills that table, so both paths write the same rows.
     */
    public void getAggregatorFarmerProducePayments(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        // Each RQPaymentTransaction becomes a PaymentTransaction through its constructor below;
        // the ResponseList wrapper supplies the status and message.
        appServices.getAggregatorFarmerProducePayments(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQPaymentTransaction>>() {
            @Override
            public void success(ResponseList<RQPaymentTransaction> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        final List<RQPaymentTransaction> records = onlineResponse.getRecords();
                        if(scrolling) {
                            int currentCount = repositoryManager.getNumberOfPaymentTransactions();
                            if(currentCount > 0 && records !=null && !records.isEmpty()){
                                repositoryManager.deletePaymentTransactions();
                            }
                        }else {
                            repositoryManager.deletePaymentTransactions();
                        }
                        if(records == null) {
                            if (loaderOn) systemProgressDialog.closeProgressDialog();
                            return;
                        }
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            // for each
                            records.forEach(record -> {
                                repositoryManager.save(new PaymentTransaction(record));
                            });
                        }else {
                            for (RQPaymentTransaction record : records) {
                                repositoryManager.save(new PaymentTransaction(record));
                            }
                        }
                    }else{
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Creates a sub-account under the aggregator from a FormBasicUserAccount, the same form type
     * that registerAggregator uses. On SUCCESS it opens AggregatorUsersViewFragment.
     */
    public void registerAggregatorSubAccount(FragmentActivity compatActivity, FormBasicUserAccount request) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        // The endpoint differs from registerAggregator, and so does the landing fragment; the form
        // and the callback shape are the same.
        appServices.registerAggregatorSubAccount(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                AggregatorUsersViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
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
     * Sends the sub-account's slug together with the edited form and lands on the same users list
     * as registration and removal.
     */
    public void updateAggregatorSubAccount(FragmentActivity compatActivity, String slug, FormBasicUserAccount request) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.updateAggregatorSubAccount(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                AggregatorUsersViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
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
     * Like unRegisterAggregator, this passes the slug both as a separate argument and inside the
     * FormSlug body.
     */
    public void removeAggregatorSubAccount(FragmentActivity compatActivity, String slug, FormSlug request) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
        }
        appServices.removeAggregatorSubAccount(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        AppUtils.getInstance().navigateFragment(supportFragmentManager,
                                AggregatorUsersViewFragment.newInstance());
                        if (loaderOn) {
                            systemProgressDialog.closeProgressDialog();
                        }
                        AppUtils.showToastMessage(application,
                                resolveLabelUtil.getOperationSuccessful()
                        );
                    }else{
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
     * Writes into the same AggregatorUserAccount table as getAggregators, using the same count and
     * delete calls. A sub-account page and an aggregator page therefore replace each other's
     * cached rows under the rules described there.
     */
    public void getAggregatorSubAccounts(FragmentActivity fragmentActivity, String searchTerm, int offset, int limit) {
        if (isServerOffline()) return;
        final Intent replyIntent = new Intent();
        if (loaderOn) {
            systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
        }
        appServices.getAggregatorSubAccounts(defaultLanguage, userAgent, apiToken, searchTerm, offset, limit, new Callback<ResponseList<RQUser>>() {
            @Override
            public void success(ResponseList<RQUser> onlineResponse, Response response) {
                if (onlineResponse != null) {
                    if(onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
                        final List<RQUser> records = onlineResponse.getRecords();
                        if(scrolling) {
                            // The count includes rows saved by getAggregators, so in scrolling
                            // mode a non-empty sub-account page also clears cached aggregator
                            // accounts.
                            int currentCount = repositoryManager.getNumberOfAggregatorUserAccounts();
                            if(currentCount > 0 && records !=null && !records.isEmpty()){
                                repositoryManager.deleteAggregatorUserAccounts();
                            }
                        }else {
                            repositoryManager.deleteAggregatorUserAccounts();
                        }
                        if(records == null) {
                            if (loaderOn) systemProgressDialog.closeProgressDialog();
                            return;
                        }
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            // for each
                            records.forEach(record -> {
                                repositoryManager.save(new AggregatorUserAccount(record));
                            });
                        }else {
                            for (RQUser record : records) {
                                repositoryManager.save(new AggregatorUserAccount(record));
                            }
                        }
                    }else{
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
            public void failure(RetrofitError error) {
                defaultFailureCallback(error, replyIntent, fragmentActivity);
            }
        });
    }

    /**
     * Updates the stored collected produce and replaces the stored payment transactions
     * with the ones from the response.
     * */
    private void saveOrderPaymentTransactions(RQCollectedFarmerProduce onlineResponse) {
        // Collected rows
        final CollectedFarmerProduce check = repositoryManager.getCollectedFarmerProduceById(onlineResponse.getSlug());
        // Only an already stored produce row is refreshed, and it keeps its pk. When the slug is
        // not found locally, no produce row is written at all, unlike getAggregatorFarmerDetails,
        // which saves a new one.
        if(check != null) {
            CollectedFarmerProduce serviceOrder = new CollectedFarmerProduce(onlineResponse);
            serviceOrder.setPk(check.getPk());
            repositoryManager.save(serviceOrder);
        }

        // Payment Transaction
        final List<RQPaymentTransaction> records = onlineResponse.getPaymentTransactions();
        // The payment table is cleared before the null check and without a produce key, so a
        // response with no transaction list still leaves it empty.
        repositoryManager.deletePaymentTransactions();
        if(records == null) return;
        // Uses the same API-24 split as the list methods; each transaction becomes a
        // PaymentTransaction entity and is saved in list order.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // for each
            records.forEach(record -> {
                repositoryManager.save(new PaymentTransaction(record));
            });
        }else {
            for (RQPaymentTransaction record : records) {
                repositoryManager.save(new PaymentTransaction(record));
            }
        }
    }
}
