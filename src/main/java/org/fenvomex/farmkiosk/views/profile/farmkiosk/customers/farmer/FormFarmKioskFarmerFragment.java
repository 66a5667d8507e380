/*
 * Builds the farmer profile form. onCreateView inflates the layout, binds the text fields and the
 * language, gender and district dropdowns, and fills them from the account named by
 * ActivityHolder's userAccountId when one is set. Tapping the image opens the gallery, and
 * onActivityResult scales the picked photo, shows it and keeps it as a Base64 JPEG in base64Image.
 * submit() validates the fields and checks the network. It then builds a FormBasicUserAccount from
 * the box texts, the district id and that photo, and hands it to FarmerService.registerFarmer.
 * State shared with other screens goes through the ActivityHolder singleton, which also supplies
 * the container used for snackbars.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.farmer;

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
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.FarmerUserAccountViewModel;

public class FormFarmKioskFarmerFragment extends AbstractFragment {

    // Fields
    private FarmerUserAccountViewModel viewModel;
    private DistrictViewModel districtViewModel;
    private FarmerUserAccount userAccount;

    // Widget
    private ArrayAdapter<String> genderSpinnerAdapter, districtSpinnerAdapter, languageSpinnerAdapter;
    private EditText firstName, lastName, phoneNumber, email, location;
    private AutoCompleteTextView genderSpinner, districtSpinner, languageSpinner;
    private AppCompatImageView profileImage;
    /**
     * Set when a dropdown item is picked or a stored value is loaded, but submit() reads the
     * dropdown text instead, so these values do not reach the request.
     */
    private String selectedLanguage, selectedDistrict, selectedGender;
    private View rootView;
    private TextInputLayout firstNameLayout, lastNameLayout, phoneNumberLayout, emailLayout, genderSpinnerLayout,
            languageSpinnerLayout, districtSpinnerLayout, locationLayout;
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result; a
     * result with any other code skips straight to the apply step.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
    /**
     * Holds the last photo obtained and is never cleared, so it keeps its value from one pick to
     * the next.
     */
    private Bitmap idPhotoBitMap;

    public static FormFarmKioskFarmerFragment newInstance() {
        FormFarmKioskFarmerFragment fragment = new FormFarmKioskFarmerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);

        // 1. Init composite fields
        ActivityHolder.getInstance().viewGroup = container;
        // The container stored just above anchors the no-connection snackbar in submit(), and this
        // fragment is recorded as the current one in the shared holder.
        ActivityHolder.getInstance()._abstractFragment = this;
        viewModel = ViewModelProviders.of(this).get(FarmerUserAccountViewModel.class);

        // Fetch user account
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId)) {
            // Loaded only when an id was set in the holder; otherwise userAccount stays null and
            // setFormFields() leaves the form empty for a new farmer.
            userAccount = viewModel.getUserAccountById(ActivityHolder.getInstance().userAccountId);
        }

        districtViewModel = ViewModelProviders.of(this).get(DistrictViewModel.class);
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        // 2. Bind to the UI
        profileImage = (AppCompatImageView) rootView.findViewById(R.id.id_image);
        firstName = (EditText) rootView.findViewById(R.id.first_name);
        lastName = (EditText) rootView.findViewById(R.id.last_name);
        phoneNumber = (EditText) rootView.findViewById(R.id.phone_number);
        email = (EditText) rootView.findViewById(R.id.email);
        location = (EditText) rootView.findViewById(R.id.location);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);

        genderSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.gender_spinner);
        languageSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.languages_spinner);
        districtSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.district_spinner);

        // Language options come from the session manager, while gender and district options below
        // come from SpinnerDisplayItems through AppUtils adapters.
        languageSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_content,
                sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        languageSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedLanguage = String.valueOf(languageSpinner.getText()));

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(),
                spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedGender = String.valueOf(genderSpinner.getText()));

        // District names are built from the districts held by districtViewModel; submit() later
        // maps the chosen name back to a District with getDistrictByName.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        // submit() looks up the district by the box text, so a typed name is used for the lookup
        // as well as a picked one.
        districtSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedDistrict = String.valueOf(districtSpinner.getText()));

        // Set the profile image if any
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            // Shows the logged-in user's image first; setFormFields(), called at the end of this
            // method, replaces it with the edited account's image when that account has one.
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        // 3. Widget actions or custom rendering of fields
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerForm());
        submit.setText(resolveLabelUtil.getButtonSave());

        // TextInput layout
        firstNameLayout = rootView.findViewById(R.id.first_name_layout);
        lastNameLayout = rootView.findViewById(R.id.last_name_layout);
        phoneNumberLayout = rootView.findViewById(R.id.phone_number_layout);
        emailLayout = rootView.findViewById(R.id.email_layout);
        languageSpinnerLayout = rootView.findViewById(R.id.languages_spinner_layout);
        genderSpinnerLayout = rootView.findViewById(R.id.gender_spinner_layout);
        districtSpinnerLayout = rootView.findViewById(R.id.district_spinner_layout);
        locationLayout = rootView.findViewById(R.id.location_layout);

        // Set the hints
        firstNameLayout.setHint(resolveLabelUtil.getLabelFirstName());
        lastNameLayout.setHint(resolveLabelUtil.getLabelLastName());
        phoneNumberLayout.setHint(resolveLabelUtil.getLabelPhoneNumber());
        emailLayout.setHint(resolveLabelUtil.getLabelEmailAddress());
        genderSpinnerLayout.setHint(resolveLabelUtil.getLabelGender());
        languageSpinnerLayout.setHint(resolveLabelUtil.getLabelDefaultLanguage());
        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        locationLayout.setHint(resolveLabelUtil.getLabelLocation());

        // The fragment itself handles image taps through onClick(), while the save button gets its
        // own listener that calls submit().
        profileImage.setOnClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Must run after every widget is bound, since it writes stored values into them.
        setFormFields();
        return rootView;
    }

    /**
     * Every check runs even after one fails, because valid is only ever cleared and never returned
     * early. The form passes only when both names, the phone number and all three dropdowns are
     * filled. Email is optional: an empty box skips its check, and any text present must pass
     * isEmailAddress.
     */
    private boolean isFormValid() {
        boolean valid = true;

        if (!Validation.hasText(firstName)) valid = false;
        if (!Validation.hasText(lastName)) valid = false;

        if (!Validation.isSelected(languageSpinner)) valid = false;
        if (!Validation.isSelected(genderSpinner)) valid = false;
        if (!Validation.isSelected(districtSpinner)) valid = false;

        if (!Validation.hasText(phoneNumber)) valid = false;

        // Validate the email address
        if (StringUtils.isNotEmpty(email.getText().toString())) {
            if (!Validation.isEmailAddress(email, true)) valid = false;
        }

        return valid;
    }

    /**
     * Does nothing when the form is invalid. When offline, it shows a snackbar whose action calls
     * submit() again, so a retry re-validates the form and re-checks the network.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                // 2. Register the farmer
                String firstName = String.valueOf(FormFarmKioskFarmerFragment.this.firstName.getText());
                String lastName = String.valueOf(FormFarmKioskFarmerFragment.this.lastName.getText());
                String emailAddress = String.valueOf(FormFarmKioskFarmerFragment.this.email.getText());
                String phoneCellNumber = String.valueOf(FormFarmKioskFarmerFragment.this.phoneNumber.getText());
                // Language and gender are read from the box text, as is the district below.
                String language = String.valueOf(languageSpinner.getText());
                String sex = String.valueOf(genderSpinner.getText());

                // base64Image carries the photo encoded in onActivityResult, if one was picked on
                // this screen.
                FormBasicUserAccount rqUser = new FormBasicUserAccount(firstName, lastName, emailAddress,
                        phoneCellNumber, language, sex, base64Image);

                // If no district matches the box text, the request is sent without a district
                // rather than being stopped.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if (district != null) rqUser.setDistrict(Integer.valueOf(district.getId()));
                rqUser.setLocation(String.valueOf(location.getText()));

                FarmerService farmerService = new FarmerService(true, ActivityHolder.getInstance().application,
                        getFragmentManager());
                farmerService.registerFarmer(getActivity(), rqUser);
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

    /**
     * Fills the fields only for a loaded account with a non-blank id. setText with false puts each
     * stored value into its dropdown without filtering, so no suggestion list pops up. A dropdown
     * is only touched when its stored value is non-null, and stays blank otherwise.
     */
    private void setFormFields() {
        if ((userAccount != null) && StringUtils.isNotBlank(userAccount.getId())) {
            // Set the profile image if any
            if (StringUtils.isNotBlank(userAccount.getProfileUrl())) {
                ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
            }

            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());
            if (userAccount.getGender() != null) {
                this.selectedGender = userAccount.getGender();
                genderSpinner.setText(userAccount.getGender(), false);
            }

            if (userAccount.getDistrictName() != null) {
                this.selectedDistrict = userAccount.getDistrictName();
                districtSpinner.setText(userAccount.getDistrictName(), false);
            }

            if (userAccount.getLanguage() != null) {
                this.selectedLanguage = userAccount.getLanguage();
                languageSpinner.setText(userAccount.getLanguage(), false);
            }
        }

        // The selection reset runs for both a new and an existing account.
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the base handling, back always returns to the farmers list fragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmersViewFragment.newInstance());
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();

        // Only the image view is routed here, and a tap on it opens the gallery picker.
        if (viewID == R.id.id_image) {
            uploadIDImageFromGallery();
        }
    }

    @Override
    public void onDismiss(ViewGroup container, int[] reversedPositions) {

    }

    /*
     * Upload the user ID photo from the gallery
     * */
    private void uploadIDImageFromGallery() {
        // The chosen image comes back to onActivityResult under request code 1298.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    /*
     * Capture user ID photo with the camera
     * */
    private void captureIDPhoto() {
        // Check for the availability of the camera from the device
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // Reached only when the device reports a camera; the captured image is handled in
            // onActivityResult under request code 100.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // start the image capture Intent
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(cameraIntent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Display image onto a bitmap
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // For a camera result, the bitmap is read from the "data" extra of the returned
            // intent.
            Bundle extras = intent.getExtras();
            idPhotoBitMap = (Bitmap) extras.get("data");
        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = intent.getData();

            try {
                Bitmap pickedPhoto = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);

                if (pickedPhoto != null) {
                    // Scale to a width of 512 keeping the aspect ratio
                    double height = pickedPhoto.getHeight();
                    double width = pickedPhoto.getWidth();
                    double targetWidth = 512;
                    // Doubles keep the ratio from being cut to zero by integer division. Example:
                    // a 2000 by 1500 photo gives 1500 * (512 / 2000) = 384, so it is scaled to 512
                    // by 384.
                    int reducedHeight = (int) (height * (targetWidth / width));
                    idPhotoBitMap = Bitmap.createScaledBitmap(pickedPhoto, 512, reducedHeight, true);
                }
            } catch (FileNotFoundException e) {
                // Both error paths only log and show a toast; idPhotoBitMap keeps whatever it held
                // before.
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }

        // Apply
        if (idPhotoBitMap != null) {
            // Runs after every result, including cancelled or failed ones, so an earlier photo is
            // shown and encoded again in that case.
            profileImage.setImageBitmap(idPhotoBitMap);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encodes as JPEG at quality 100, then as Base64 without line breaks into base64Image,
            // which submit() sends with the request.
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteIdPhotoArrayBitmapStream = baos.toByteArray();
            base64Image = Base64.encodeToString(byteIdPhotoArrayBitmapStream, Base64.NO_WRAP);
        }
    }
}
