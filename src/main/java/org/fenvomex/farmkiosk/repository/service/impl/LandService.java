/*
 * Sends land create, update and list requests to the server through the inherited appServices
 * client, always with the inherited defaultLanguage, userAgent and apiToken, and reacts in
 * Retrofit callbacks. Each public call first asks isServerOffline and sends nothing when it
 * returns true; otherwise it optionally shows a progress dialog, issues the request and hands
 * errors to the base-class helpers. The three list calls pass successful pages to saveLandDetails,
 * which swaps the locally stored Land rows for the new records. The inherited loaderOn and
 * scrolling flags decide dialog handling and how stored rows are replaced.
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
import org.fenvomex.farmkiosk.repository.api.RQLand;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormLand;
import org.fenvomex.farmkiosk.room.constants.ResponseStatus;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.views.profile.landowner.land.LandOwnerLandInfoViewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LandService extends BaseWebService {

	public LandService(boolean loaderOn, Application application) {
		super(loaderOn, application);
	}

	public LandService(boolean loaderOn, Application application, FragmentManager supportFragmentManager) {
		super(loaderOn, application, supportFragmentManager);
	}

	/**
	 * The scrolling argument goes only to the base class; saveLandDetails branches on the
	 * inherited scrolling field.
	 */
	public LandService(boolean loaderOn, Application application, FragmentManager fragmentManager, boolean scrolling) {
		super(loaderOn, application, fragmentManager, scrolling);
	}

	public void registerLand(final FragmentActivity compatActivity, FormLand request) {
		if (isServerOffline())
			return;
		// The empty Intent is captured by the callback and handed to every error helper.
		final Intent replyIntent = new Intent();
		if (loaderOn) {
			systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
		}
		appServices.registerLand(defaultLanguage, userAgent, apiToken, request, new Callback<BaseResponse>() {
			@Override
			public void success(BaseResponse onlineResponse, Response response) {
				// A null body with a successful HTTP call goes to unknownServerReponse rather than
				// being treated as success or as a server error.
				if (onlineResponse != null) {
					if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
						// Only on SUCCESS does this callback close the dialog; navigation to the
						// land info screen happens before the dialog is closed and the toast is
						// shown.
						AppUtils.getInstance().navigateFragment(supportFragmentManager, LandOwnerLandInfoViewFragment.newInstance());
						if (loaderOn) {
							systemProgressDialog.closeProgressDialog();
						}
						AppUtils.showToastMessage(application, resolveLabelUtil.getOperationSuccessful());

					} else {
						// The server's own message is passed on, so the user sees the server's
						// reason for rejecting the form.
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
	 * Same flow as registerLand, but the slug is sent alongside the form so the server applies the
	 * update to that land entry.
	 */
	public void updateLand(final FragmentActivity compatActivity, String slug, FormLand request) {
		if (isServerOffline())
			return;
		final Intent replyIntent = new Intent();
		if (loaderOn) {
			systemProgressDialog.showProgressDialog(compatActivity, resolveLabelUtil.getLoadingSubmitMessage());
		}
		appServices.updateLand(defaultLanguage, userAgent, apiToken, slug, request, new Callback<BaseResponse>() {
			@Override
			public void success(BaseResponse onlineResponse, Response response) {
				if (onlineResponse != null) {
					if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
						AppUtils.getInstance().navigateFragment(supportFragmentManager, LandOwnerLandInfoViewFragment.newInstance());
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
	 * Fetches one page of registered land, filtered by searchTerm, using the page and size values
	 * as given, and stores the result locally instead of returning it.
	 */
	public void getRegisteredLand(final FragmentActivity fragmentActivity, String searchTerm, int page, int size) {
		if (isServerOffline())
			return;
		final Intent replyIntent = new Intent();
		if (loaderOn)
			systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
		appServices.getRegisteredLand(defaultLanguage, userAgent, apiToken, searchTerm, page, size, new Callback<ResponseList<RQLand>>() {
			@Override
			public void success(ResponseList<RQLand> onlineResponse, Response response) {
				if (onlineResponse != null) {
					if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
						// Local storage is replaced here, on the callback thread, before the
						// dialog closes.
						saveLandDetails(onlineResponse);
					} else {
						// After a non-SUCCESS status, control still falls through to the dialog
						// close below.
						serverErrorOccurred(onlineResponse.getMessage(), replyIntent, fragmentActivity);
					}
				} else {
					unknownServerReponse(replyIntent, fragmentActivity);
					// Returning early skips the close below, so on a null body this callback
					// leaves the dialog to unknownServerReponse.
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
	 * Same flow as getRegisteredLand against the admin rental endpoint; results land in the same
	 * local Land store and replace whatever an earlier list call saved.
	 */
	public void getAdminRentalLand(final FragmentActivity fragmentActivity, String searchTerm, int page, int size) {
		if (isServerOffline())
			return;
		final Intent replyIntent = new Intent();
		if (loaderOn)
			systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
		appServices.getAdminRentalLand(defaultLanguage, userAgent, apiToken, searchTerm, page, size, new Callback<ResponseList<RQLand>>() {
			@Override
			public void success(ResponseList<RQLand> onlineResponse, Response response) {
				if (onlineResponse != null) {
					if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
						saveLandDetails(onlineResponse);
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
			public void failure(RetrofitError error) {
				defaultFailureCallback(error, replyIntent, fragmentActivity);
			}
		});
	}

	/**
	 * Same flow again for the current user's rental land, sharing the same local store.
	 */
	public void getMyRentalLand(final FragmentActivity fragmentActivity, String searchTerm, int page, int size) {
		if (isServerOffline())
			return;
		final Intent replyIntent = new Intent();
		if (loaderOn)
			systemProgressDialog.showProgressDialog(fragmentActivity, resolveLabelUtil.getLoadingDataMessage());
		appServices.getMyRentalLand(defaultLanguage, userAgent, apiToken, searchTerm, page, size, new Callback<ResponseList<RQLand>>() {
			@Override
			public void success(ResponseList<RQLand> onlineResponse, Response response) {
				if (onlineResponse != null) {
					if (onlineResponse.getStatus() == ResponseStatus.SUCCESS) {
						saveLandDetails(onlineResponse);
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
			public void failure(RetrofitError error) {
				defaultFailureCallback(error, replyIntent, fragmentActivity);
			}
		});
	}

	/**
	 * Public so other code can feed an already fetched page into the same replace-and-save step.
	 */
	public void saveLandDetails(ResponseList<RQLand> onlineResponse) {
		List<RQLand> lands = onlineResponse.getRecords();
		// When scrolling, stored rows are cleared only if both the store and the new page are
		// non-empty, so an empty or null page keeps what is shown. With 20 stored rows and a page
		// of 10, the 20 are deleted and the 10 saved; with a page of 0, nothing changes.
		if (scrolling) {
			int size = repositoryManager.getNumberOfLand();
			if (size > 0 && lands != null && !lands.isEmpty())
				repositoryManager.deleteLands();
		} else {
			// Without scrolling the store is always cleared, even when the records list is null or
			// empty, which leaves no land stored.
			repositoryManager.deleteLands();
		}
		if (lands == null)
			return;
		// List.forEach with a lambda needs API level 24 (N), so older devices use the plain loop;
		// both branches save one Land per record in list order.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			lands.forEach(l -> repositoryManager.save(new Land(l)));
		} else {
			for (RQLand l : lands) {
				repositoryManager.save(new Land(l));
			}
		}
	}
}
