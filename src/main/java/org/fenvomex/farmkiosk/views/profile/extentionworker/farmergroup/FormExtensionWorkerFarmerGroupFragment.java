/*
 * Creates or edits a farmer group with a name, location, district and optional picture, then sends
 * it to the server. Edit mode depends on ActivityHolder.farmerGroupId: when it holds a non-blank
 * slug, onCreateView loads that record and setFormFields fills the fields from it. The district
 * dropdown is built from DistrictViewModel's list, and the district id is looked up again by its
 * shown name at submit time. Tapping the image opens the gallery, and onActivityResult scales,
 * shows and Base64-encodes the chosen picture into base64Image. submit then validates, checks
 * connectivity, and sends either an update or a registration.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.farmergroup;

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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroup;
import org.fenvomex.farmkiosk.repository.service.impl.ExtensionWorkerService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupViewModel;

public class FormExtensionWorkerFarmerGroupFragment extends AbstractFragment {

    private FarmerGroupViewModel viewModel;
    private AppCompatImageView profileImage;
    /**
     * Holds the latest picked or captured picture; it keeps its value across later results,
     * including cancelled ones.
     */
    private Bitmap idPhotoBitMap;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
    private EditText groupName, location;
    private AutoCompleteTextView districtSpinner;
    private ArrayAdapter<String> districtSpinnerAdapter;
    private DistrictViewModel districtViewModel;
    private FarmerGroup farmerGroup;

    private View rootView;
    private TextInputLayout groupNameLayout;
    private TextInputLayout districtSpinnerLayout;
    private TextInputLayout locationLayout;
    /**
     * Holds the district text shown in the dropdown, set when an item is picked or when an
     * existing record is filled in.
     */
    private String selectedDistrict;
    private District district;

    public FormExtensionWorkerFarmerGroupFragment() {
        // Required empty public constructor
    }

    public static FormExtensionWorkerFarmerGroupFragment newInstance() {
        return new FormExtensionWorkerFarmerGroupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_farmer_group_register, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        viewModel = ViewModelProviders.of(this).get(FarmerGroupViewModel.class);
        // A blank or null slug leaves farmerGroup null, so the form opens empty in create mode.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().farmerGroupId)) {
            farmerGroup = viewModel.getFarmerGroupBySlug(ActivityHolder.getInstance().farmerGroupId);
        }
        districtViewModel = ViewModelProviders.of(this).get(DistrictViewModel.class);
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        profileImage = rootView.findViewById(R.id.id_image);
        submit = rootView.findViewById(R.id.submit_btn);
        groupName = rootView.findViewById(R.id.group_name);
        location = rootView.findViewById(R.id.location);

        districtSpinner = rootView.findViewById(R.id.district_spinner);

        // Dropdown entries are display strings built from the stored districts; submit maps the
        // chosen text back to a District by name.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedDistrict = String.valueOf(districtSpinner.getText());
        });

        // Shows the logged-in user's picture first; setFormFields replaces it when the group being
        // edited has its own image.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAddFarmerGroup());
        submit.setText(resolveLabelUtil.getButtonSave());
        groupNameLayout = rootView.findViewById(R.id.group_name_layout);
        districtSpinnerLayout = rootView.findViewById(R.id.district_spinner_layout);
        locationLayout = rootView.findViewById(R.id.location_layout);
        groupNameLayout.setHint(resolveLabelUtil.getLabelName());
        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        locationLayout.setHint(resolveLabelUtil.getLabelLocation());
        profileImage.setOnClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormExtensionWorkerFarmerGroupFragment.this.submit();
            }
        });
        // Must run after every field view has been found, because it writes into them.
        setFormFields();
        return rootView;
    }

    /**
     * Is form valid boolean.
     *
     * @return the boolean
     */
    private boolean isFormValid() {
        // All three checks run even after one fails, because the flag is only set false and never
        // returned early.
        boolean validation = true;
        if (!Validation.hasText(groupName)) validation = false;
        if (!Validation.hasText(location)) validation = false;
        if (!Validation.isSelected(districtSpinner)) validation = false;
        return validation;
    }

    public void setFormFields() {
        // Fields are filled only when a record was loaded and it has a non-blank id; otherwise
        // they keep their empty state.
        if (farmerGroup != null && StringUtils.isNotBlank(farmerGroup.getId())) {
            if (StringUtils.isNotBlank(farmerGroup.getImageUrl()))
                ImageUtil.displayImage(profileImage, farmerGroup.getImageUrl(), null);
            groupName.setText(farmerGroup.getName());
            location.setText(farmerGroup.getDirectionToLocation());
            if (farmerGroup.getDistrictName() != null) {
                selectedDistrict = farmerGroup.getDistrictName();
                // Passing false sets the text without filtering, so the suggestion list does not
                // pop open during prefill.
                districtSpinner.setText(farmerGroup.getDistrictName(), false);
            }
        }
        // Selection reset runs in both modes, after any prefill.
        AppUtils.getInstance().resetEditTextSelection(groupName);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                // Looks up the district by the text currently shown; if no district matches, the
                // form is sent with a null district id.
                district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                // base64Image stays null unless a picture was chosen in this form, so the request
                // then carries no new image.
                FormFarmerGroup farmerGroup = new FormFarmerGroup(base64Image, String.valueOf(groupName.getText()),
                        String.valueOf(location.getText()), district != null ? district.getId() : null);
                String farmerGroupSlug = ActivityHolder.getInstance().farmerGroupId;
                // The same slug that chose edit mode at load time decides here between update and
                // register.
                if (StringUtils.isNotBlank(farmerGroupSlug)) {
                    new ExtensionWorkerService(true, ActivityHolder.getInstance().application,
                            getFragmentManager()).updateExtensionWorkerFarmerGroup(getActivity(), farmerGroupSlug, farmerGroup);
                } else {
                    new ExtensionWorkerService(true, ActivityHolder.getInstance().application,
                            getFragmentManager()).registerExtensionWorkerFarmerGroup(getActivity(), farmerGroup);
                }
            } else {
                // The snackbar action calls submit again, which validates and checks connectivity
                // afresh before sending.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FormExtensionWorkerFarmerGroupFragment.this.submit();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the picture opens the gallery picker.
            case R.id.id_image:
                uploadIDImageFromGallery();
                break;
        }
    }

    private void captureIDPhoto() {
        PackageManager pm = getActivity().getPackageManager();
        Intent intent;
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // start the image capture Intent
            startActivityForResult(intent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }

    }

    private void uploadIDImageFromGallery() {
        Intent gallery = new Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result carries its bitmap in the "data" extra and is stored without scaling.
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            idPhotoBitMap = (Bitmap) extras.get("data");
        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            try {
                // This local bitmap holds the full-size decode, and only its scaled copy is stored
                // in the field.
                Bitmap idPhotoBitMap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                if (idPhotoBitMap != null) {
                    // Scale to a fixed width while keeping the aspect ratio
                    double idPhotoBitMapHeight = idPhotoBitMap.getHeight();
                    double idPhotoBitMapWidth = idPhotoBitMap.getWidth();
                    int targetWidth = 512;
                    // Example: a 1024x768 image gives ratio 0.5 and becomes 512x384, while a
                    // 300x200 image gives about 1.707 and is enlarged to 512x341.
                    double ratio = targetWidth / idPhotoBitMapWidth;
                    int targetHeight = (int) (idPhotoBitMapHeight * ratio);
                    this.idPhotoBitMap = Bitmap.createScaledBitmap(idPhotoBitMap, targetWidth, targetHeight, true);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }

        // This runs after every result, so a cancelled pick shows and encodes the earlier picture
        // again if one exists.
        if (this.idPhotoBitMap != null) {
            profileImage.setImageBitmap(this.idPhotoBitMap);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The image is encoded as JPEG at quality 100, so the only loss is from JPEG itself
            // and the earlier scaling.
            this.idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            base64Image = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        }
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always returns to the farmer group list, which starts a fresh load.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerFarmerGroupsViewFragment.newInstance());
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }
}
