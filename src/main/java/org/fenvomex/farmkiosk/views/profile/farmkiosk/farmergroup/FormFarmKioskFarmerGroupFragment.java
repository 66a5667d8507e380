/*
 * Creates or edits a farmer group that has a name, a location description, a district and an
 * optional picture. The shared ActivityHolder.farmerGroupId decides the mode. When the id is not
 * blank, the group is loaded by that slug, setFormFields pre-fills the inputs, and submit sends an
 * update for that slug. Otherwise submit registers a new group. Tapping the picture opens the
 * gallery; onActivityResult scales the chosen image and stores it as Base64 in base64Image, which
 * submit sends with the form. The district id is looked up from the district box text at submit
 * time.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup;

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
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupViewModel;

public class FormFarmKioskFarmerGroupFragment extends AbstractFragment {

    private AppCompatImageView profileImage;
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
    /**
     * Holds the last image received. It is not cleared between results, so a later cancelled or
     * failed pick shows and encodes this earlier image again.
     */
    private Bitmap idPhotoBitMap;

    private View rootView;

    private EditText groupName;
    private EditText location;
    private TextInputLayout groupNameLayout;

    private AutoCompleteTextView districtSpinner;
    private ArrayAdapter<String> districtSpinnerAdapter;
    private TextInputLayout districtSpinnerLayout;
    private TextInputLayout locationLayout;

    private String selectedDistrict;

    private DistrictViewModel districtViewModel;
    private District district;
    private FarmerGroupViewModel viewModel;
    private FarmerGroup farmerGroup;

    public FormFarmKioskFarmerGroupFragment() {
    }

    public static FormFarmKioskFarmerGroupFragment newInstance() {
        return new FormFarmKioskFarmerGroupFragment();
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

        // The group is loaded here, before setFormFields runs at the end of onCreateView. If no
        // group is returned, farmerGroup stays null and the fields are left blank.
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
        // The dropdown lists the names that getDistrictSpinnerItems builds from the stored
        // districts. submit later maps the text in the box back to a district through
        // getDistrictByName.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((adapterView, v, i, l) -> {
            selectedDistrict = String.valueOf(districtSpinner.getText());
        });

        // The logged-in user's picture is shown first. When an edited group has its own image,
        // setFormFields replaces it.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl()))
        {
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
                submit();
            }
        });

        // Called last, so every view, hint and the district adapter exist before any field is
        // filled.
        setFormFields();

        return rootView;
    }

    /**
     * All three checks run without stopping at the first failure, so every field is tested. The
     * form is valid only when both name and location have text and a district is selected.
     */
    private boolean isFormValid() {

        boolean valid = true;

        if (!Validation.hasText(groupName))
        {
            valid = false;
        }

        if (!Validation.hasText(location))
        {
            valid = false;
        }

        if (!Validation.isSelected(districtSpinner))
        {
            valid = false;
        }

        return valid;

    }

    public void setFormFields() {

        // Fields are pre-filled only for a loaded group with a non-blank id. In create mode they
        // keep their empty state.
        if (farmerGroup != null && StringUtils.isNotBlank(farmerGroup.getId()))
        {
            if (StringUtils.isNotBlank(farmerGroup.getImageUrl()))
            {
                ImageUtil.displayImage(profileImage, farmerGroup.getImageUrl(), null);
            }

            groupName.setText(farmerGroup.getName());
            location.setText(farmerGroup.getDirectionToLocation());

            if (farmerGroup.getDistrictName() != null)
            {
                selectedDistrict = farmerGroup.getDistrictName();
                // Passing false sets the text without filtering the dropdown. submit reads this
                // text, so an unchanged edit submits the stored district.
                districtSpinner.setText(farmerGroup.getDistrictName(), false);
            }

        }

        // These run in both modes, after any text has been set.
        AppUtils.getInstance().resetEditTextSelection(groupName);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    public void submit() {

        if (isFormValid())
        {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {

                // The district is looked up by the text currently in the box, whether picked,
                // typed or pre-filled. A name with no matching district sends a null district id.
                district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));

                // base64Image carries the image encoded in onActivityResult, together with the
                // name, the location text and the resolved district id.
                FormFarmerGroup formFarmerGroup = new FormFarmerGroup(base64Image, String.valueOf(groupName.getText()),
                        String.valueOf(location.getText()), (district != null ? district.getId() : null));
                // The same shared id that loaded the group selects update or register. The list
                // screen's add button clears it, so a new group goes to registerFarmerGroup.
                String slug = ActivityHolder.getInstance().farmerGroupId;

                if (StringUtils.isNotBlank(slug))
                {
                    new FarmerService(true, ActivityHolder.getInstance().application,
                            getFragmentManager()).updateFarmerGroup(getActivity(), slug, formFarmerGroup);
                }
                else
                {
                    new FarmerService(true, ActivityHolder.getInstance().application,
                            getFragmentManager()).registerFarmerGroup(getActivity(), formFarmerGroup);
                }
            } else {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit();
                    }
                });
            }
        }

    }


    @Override
    public void onClick(View view) {

        // Only the picture view uses this listener; the save button has its own listener set in
        // onCreateView.
        switch (view.getId())
        {
            case R.id.id_image:
                uploadIDImageFromGallery();
                break;
        }
    }

    /**
     * Starts the camera only when the device reports a camera feature, asking it to write the
     * image to fileUri; otherwise it shows a toast. Its result arrives under
     * CAPTURE_ID_IMAGE_REQUEST_CODE.
     */
    private void captureIDPhoto()
    {
        // checking for the availability of a camera
        if (getActivity().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // save image to the specified path when finished.
            startActivityForResult(intent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        }
        else
        {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    private void uploadIDImageFromGallery()
    {
        // ACTION_PICK on the external images store lets the user choose one image. The result
        // comes back under UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // For a camera result, the image is read from the "data" extra of the returned intent.
            idPhotoBitMap = (Bitmap) data.getExtras().get("data");
        }
        else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            Uri selectedImage = data.getData();
            Bitmap bMap = null;

            try
            {
                // If loading fails, a toast shows the exception message and idPhotoBitMap keeps
                // its previous value.
                bMap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                if(bMap != null) {
                    // scale the picked image to a width of 512 keeping its aspect ratio
                    double height = bMap.getHeight(); double width = bMap.getWidth();
                    double reductionWidth = 512;
                    // Example: for a 2000 x 1500 image the factor is 512 / 2000 = 0.256, so the
                    // height becomes 384. Images narrower than 512 are scaled up, and the int cast
                    // drops any fraction.
                    int reductionHeight = (int) (height * (reductionWidth / width));

                    idPhotoBitMap = Bitmap.createScaledBitmap(bMap, 512, reductionHeight, true);
                }
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }

        }

        // Runs after either branch, and also after other or cancelled results as long as an
        // earlier image exists.
        if (idPhotoBitMap != null)
        {
            profileImage.setImageBitmap(idPhotoBitMap);

            ByteArrayOutputStream byteArrayImageBitMapStream = new ByteArrayOutputStream();
            // JPEG at quality 100 is encoded with NO_WRAP, so base64Image is one unbroken string
            // with no line breaks.
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayImageBitMapStream);
            byte[] byteArrayImageBitMap = byteArrayImageBitMapStream.toByteArray();
            base64Image = Base64.encodeToString(byteArrayImageBitMap, Base64.NO_WRAP);
        }

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the base back handling, navigates to a new farmer groups list fragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmerGroupsViewFragment.newInstance());
    }

}
