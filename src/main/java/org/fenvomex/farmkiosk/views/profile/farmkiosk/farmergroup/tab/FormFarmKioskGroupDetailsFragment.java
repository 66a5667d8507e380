/*
 * Shows a form for a farmer group's name, district, location and member count. The form is
 * pre-filled when ActivityHolder holds a group id, and it is sent to FarmerService as either an
 * update or a new registration. onCreateView loads the group through FarmerGroupViewModel, wires
 * the views and labels, and fills the district drop-down from DistrictViewModel. Only then does it
 * call setFormFields, which needs both the loaded group and the found views. Tapping the image
 * opens the gallery. onActivityResult scales the chosen picture and stores it as Base64 text in
 * the inherited base64Image field, which submit places in the form.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.tab;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroup;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupViewModel;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.FarmKioskFarmerGroupsViewFragment;

public class FormFarmKioskGroupDetailsFragment extends AbstractFragment {

	private View rootView;
	private ImageView imageView;
	private EditText groupName;
	private AutoCompleteTextView districtSpinner;
	private ArrayAdapter<String> districtSpinnerAdapter;
	private EditText location;
	private EditText numberOfMembers;
	/**
	 * The request codes let onActivityResult tell the camera result from the gallery result, so
	 * the two values only need to differ.
	 */
	private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
	private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
	/**
	 * Holds the last image loaded and persists across results, so it is still available to the
	 * encoding step at the end of onActivityResult.
	 */
	private Bitmap idPhotoBitMap;
	private FarmerGroupViewModel farmerGroupViewModel;
	private FarmerGroup farmerGroup;
	private TextInputLayout groupNameLayout;
	private TextInputLayout districtSpinnerLayout;
	private TextInputLayout locationLayout;
	private TextInputLayout numberOfMembersLayout;
    private DistrictViewModel districtViewModel;

	public static FormFarmKioskGroupDetailsFragment newInstance() {
		return new FormFarmKioskGroupDetailsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout._core_form_admin_farmer_group_details, container, false);
		rootView = view;
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;

		farmerGroupViewModel = ViewModelProviders.of(this).get(FarmerGroupViewModel.class);
		// A null or blank id leaves farmerGroup null, so setFormFields fills nothing and the
		// screen stays an empty form.
		if (StringUtils.isNotBlank(ActivityHolder.getInstance().farmerGroupId)) {
			farmerGroup = farmerGroupViewModel.getFarmerGroupBySlug(ActivityHolder.getInstance().farmerGroupId);
		}

		spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
		sessionManager = new SessionDataManager(getActivity().getApplication());
		districtViewModel = ViewModelProviders.of(this).get(DistrictViewModel.class);
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

		//Components
		imageView = (ImageView) rootView.findViewById(R.id.id_image);
		groupName = (EditText) rootView.findViewById(R.id.group_name);
		districtSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.district_spinner);
		// The drop-down entries come from the current district list. On submit, the chosen text is
		// looked up again by name to find the District id.
		List<String> districtItems = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
		districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtItems);
		districtSpinner.setAdapter(districtSpinnerAdapter);
		districtSpinner.setOnItemClickListener((adapterView, view1, i, l) -> {
			// do nothing
		});
		location = (EditText) rootView.findViewById(R.id.location);
		numberOfMembers = (EditText) rootView.findViewById(R.id.number_of_members);
		submit = (TextView) rootView.findViewById(R.id.submit_btn);

		groupNameLayout = (TextInputLayout) rootView.findViewById(R.id.group_name_layout);
		districtSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.district_spinner_layout);
		locationLayout = (TextInputLayout) rootView.findViewById(R.id.location_layout);
		numberOfMembersLayout = (TextInputLayout) rootView.findViewById(R.id.number_of_members_layout);

		districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
		groupNameLayout.setHint(resolveLabelUtil.getLabelGroupName());
		locationLayout.setHint(resolveLabelUtil.getLabelLocation());
		numberOfMembersLayout.setHint(resolveLabelUtil.getLabelGroupNumberOfMembers());

		imageView.setOnClickListener(this);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submit();
			}
		});


		// setFormFields runs last because it writes into the views found above.
		runWebService(0, false);
		setFormFields();

		return rootView;
	}

    private void setFormFields(){
        // Only a loaded group with a non-blank id is shown. Its image is loaded from its URL only
        // when the URL is set.
        if (farmerGroup != null && StringUtils.isNotBlank(farmerGroup.getId())) {
            if (StringUtils.isNotBlank(farmerGroup.getImageUrl())) {
                ImageUtil.displayImage(imageView, farmerGroup.getImageUrl(), null);
            }
            groupName.setText(String.valueOf(farmerGroup.getName()));
            numberOfMembers.setText(Money.format(farmerGroup.getNumberOfMembers()));
            location.setText(farmerGroup.getDirectionToLocation());
            if (farmerGroup.getDistrictName() != null) {
                // Passing false as the filter flag sets the text without opening the suggestion
                // drop-down.
                districtSpinner.setText(farmerGroup.getDistrictName(), false);
            }
        }
    }

	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
		//do nothing
	}

	/**
	 * Every check runs even after an earlier one fails, so all three Validation calls are made on
	 * each submit. The member count field is not checked here.
	 */
	private boolean isFormValid() {
		boolean isValid = true;
		if (!Validation.hasText(groupName)) {
			isValid = false;
		}
		if (!Validation.hasText(location)) {
			isValid = false;
		}
		if(!Validation.isSelected(districtSpinner)){
			isValid = false;
		}
		return isValid;
	}

	public void submit() {
		if (isFormValid()) {

			// When offline, nothing is sent. The snack bar action calls submit again, so a retry
			// repeats both validation and the online check.
			if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
				// If the entered text does not match any district name, the district id in the
				// form is null.
				District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));

				FormFarmerGroup form = new FormFarmerGroup(
						base64Image,
						String.valueOf(groupName.getText()),
                        String.valueOf(location.getText()),
						district != null? district.getId() : null
				);

				String farmerGroupId = ActivityHolder.getInstance().farmerGroupId;
				// The same ActivityHolder id that pre-filled the form decides the call: a
				// non-blank id updates that group, and anything else registers a new one.
				if (StringUtils.isNotBlank(farmerGroupId)) {
					new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager()).updateFarmerGroup(getActivity(), farmerGroupId, form);
				} else {
					new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerFarmerGroup(getActivity(), form);
				}
			} else {
				AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection" ,
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								submit();
							}
						});
			}

		}

	}

	private void captureIDPhoto() {
		if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
			startActivityForResult(intent,
					CAPTURE_ID_IMAGE_REQUEST_CODE);
		} else {
			AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
		}
	}

	private void uploadIDImageFromGallery() {
		startActivityForResult(new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
				UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.id_image:
				uploadIDImageFromGallery();
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE
				&& resultCode == Activity.RESULT_OK) {
			// A camera result carries its bitmap under the extras key data.
			Bundle extras = data.getExtras();
			idPhotoBitMap = (Bitmap) extras.get("data");

		} else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE
				&& resultCode == Activity.RESULT_OK) {
			Uri selectedImage = data.getData();

			try {
				// The gallery result gives a content Uri, which is decoded into a full-size bitmap
				// through the content resolver.
				Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
				if (imageBitmap != null) {
					double height = imageBitmap.getHeight();
					double width = imageBitmap.getWidth();
					double IMAGE_MAX_SIZE = 512.0;
					// Width is always set to 512, and height is scaled by the same ratio so the
					// aspect is kept. For example, a 1024 by 768 picture gives a ratio of 0.5 and
					// becomes 512 by 384. A 256 by 512 picture gives a ratio of 2 and becomes 512
					// by 1024, so smaller images are enlarged. The int cast drops any fraction of
					// the height.
					double ratio = IMAGE_MAX_SIZE / width;
					int twidth = (int) IMAGE_MAX_SIZE;
					int theight = (int) (height * ratio);

					idPhotoBitMap = Bitmap
							.createScaledBitmap(
									imageBitmap,
									twidth,
									theight,
									true);
				}

			} catch (FileNotFoundException e) {
				// A load failure shows a toast with the exception message and leaves any earlier
				// bitmap in place.
				e.printStackTrace();
				AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
			} catch (IOException e) {
				e.printStackTrace();
				AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
			}
		}

		// This block runs after every result, including cancelled ones, so whatever bitmap is held
		// is shown and re-encoded. JPEG at quality 100 with NO_WRAP produces one unbroken Base64
		// string.
		if (idPhotoBitMap != null) {
			imageView.setImageBitmap(idPhotoBitMap);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			byte[] imageBytes = baos.toByteArray();
			base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmerGroupsViewFragment.newInstance());
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {
		//do nothing
	}
}
