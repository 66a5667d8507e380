/*
 * Form for entering a vet doctor's profile and sending it to the server as a registration.
 * onCreateView loads an existing account when ActivityHolder's userAccountId is non-blank, fills
 * the language, gender and district pickers, and calls setFormFields last so the account's values
 * and picture replace the defaults. A picked photo goes through onActivityResult, which scales it,
 * shows it and keeps it as a Base64 JPEG string. submit then validates the fields, checks the
 * connection and sends a FormBasicUserAccount carrying that image through VetDoctorService. The
 * list fragment clears userAccountId before opening this form, so when reached from there it
 * starts empty.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.vetdoctor;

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
import org.fenvomex.farmkiosk.repository.service.impl.VetDoctorService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.VetDoctorUserAccountViewModel;

public class FormFarmKioskVetDoctorFragment extends AbstractFragment {
    private VetDoctorUserAccountViewModel viewModel;
    /**
     * Null unless an id was waiting in ActivityHolder; only a loaded account with a non-blank id
     * makes setFormFields fill the inputs.
     */
    private VetDoctorUserAccount userAccount;
    private View rootView;
    private EditText firstName;
    private EditText lastName;
    private EditText phoneNumber;
    private EditText email;
    private AutoCompleteTextView genderSpinner;
    private AutoCompleteTextView languageSpinner;
    private AutoCompleteTextView districtSpinner;
    private EditText location;
    private AppCompatImageView profileImage;

    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout phoneNumberLayout;
    private TextInputLayout emailLayout;
    private TextInputLayout genderSpinnerLayout;
    private TextInputLayout languageSpinnerLayout;
    private TextInputLayout districtSpinnerLayout;
    private TextInputLayout locationLayout;

    private ArrayAdapter<String> districtSpinnerAdapter;
    private ArrayAdapter<String> languageSpinnerAdapter;
    private ArrayAdapter<String> genderSpinnerAdapter;
    private DistrictViewModel districtViewModel;

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery pick.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;

    /**
     * Last image taken or picked. It is kept across results and encoded into base64Image after
     * each one.
     */
    private Bitmap idPhotoBitMap;
    /**
     * Set by a picker click or from the loaded account; submit reads the picker text, not these
     * fields.
     */
    private String selectedDistrict;
    private String selectedGender;
    private String selectedLanguage;

    public static FormFarmKioskVetDoctorFragment newInstance() {
        return new FormFarmKioskVetDoctorFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        viewModel = ViewModelProviders.of(this).get(VetDoctorUserAccountViewModel.class);
        // A blank or null id means a new record, and userAccount stays null.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId)){
            userAccount = viewModel.getUserAccountById(ActivityHolder.getInstance().userAccountId);
        }

        districtViewModel = ViewModelProviders.of(this).get(DistrictViewModel.class);
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        profileImage = rootView.findViewById(R.id.id_image);
        firstName = rootView.findViewById(R.id.first_name);
        lastName = rootView.findViewById(R.id.last_name);
        phoneNumber = rootView.findViewById(R.id.phone_number);
        email = rootView.findViewById(R.id.email);
        location = rootView.findViewById(R.id.location);
        submit = rootView.findViewById(R.id.submit_btn);
        genderSpinner = rootView.findViewById(R.id.gender_spinner);
        languageSpinner = rootView.findViewById(R.id.languages_spinner);
        districtSpinner = rootView.findViewById(R.id.district_spinner);

        // Language choices come from the session, not from a fixed list.
        languageSpinnerAdapter = new ArrayAdapter<>(
                getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // Language, gender and district are read from the spinner text at submit time, so typed
        // district text is used as well. The selected* fields are set by a click here or by
        // setFormFields.
        languageSpinner
                .setOnItemClickListener((parent, view, position, id) -> selectedLanguage = String.valueOf(languageSpinner.getText()));

        genderSpinnerAdapter =
                AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedGender = String.valueOf(genderSpinner.getText()));

        // Names come from the districts the view model knows. submit maps the chosen name back to
        // an id with getDistrictByName, so the two must match.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedDistrict = String.valueOf(districtSpinner.getText()));

        // Shows the logged-in user's picture first; setFormFields may then replace it with the
        // loaded account's picture.
        if(StringUtils.isNotBlank(loggedInUser.getProfileUrl())){
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderVetDoctorForm());
        submit.setText(resolveLabelUtil.getButtonSave());

        firstNameLayout = rootView.findViewById(R.id.first_name_layout);
        lastNameLayout = rootView.findViewById(R.id.last_name_layout);
        phoneNumberLayout = rootView.findViewById(R.id.phone_number_layout);
        emailLayout = rootView.findViewById(R.id.email_layout);
        languageSpinnerLayout = rootView.findViewById(R.id.languages_spinner_layout);
        genderSpinnerLayout = rootView.findViewById(R.id.gender_spinner_layout);
        districtSpinnerLayout = rootView.findViewById(R.id.district_spinner_layout);
        locationLayout = rootView.findViewById(R.id.location_layout);

        firstNameLayout.setHint(resolveLabelUtil.getLabelFirstName());
        lastNameLayout.setHint(resolveLabelUtil.getLabelLastName());
        phoneNumberLayout.setHint(resolveLabelUtil.getLabelPhoneNumber());
        emailLayout.setHint(resolveLabelUtil.getLabelEmailAddress());
        genderSpinnerLayout.setHint(resolveLabelUtil.getLabelGender());
        languageSpinnerLayout.setHint(resolveLabelUtil.getLabelDefaultLanguage());
        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        locationLayout.setHint(resolveLabelUtil.getLabelLocation());

        // Tapping the picture opens the gallery picker through onClick.
        profileImage.setOnClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Called last because it writes into views and pickers that must already exist.
        setFormFields();
        return rootView;
    }

    /**
     * Copies the loaded account into the inputs only when it has a non-blank id. setText(value,
     * false) on the pickers writes the value without filtering their dropdowns, and the selected*
     * fields are kept in step. The selection reset at the end runs for new and loaded records
     * alike.
     */
    private void setFormFields(){
        if(userAccount != null && StringUtils.isNotBlank(userAccount.getId())){
            if(StringUtils.isNotBlank(userAccount.getProfileUrl())){
                ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
            }
            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());
            if(userAccount.getGender() != null){
                selectedGender = userAccount.getGender();
                genderSpinner.setText(userAccount.getGender(), false);
            }
            if(userAccount.getDistrictName() != null){
                selectedDistrict = userAccount.getDistrictName();
                districtSpinner.setText(userAccount.getDistrictName(), false);
            }
            if(userAccount.getLanguage() != null){
                selectedLanguage = userAccount.getLanguage();
                languageSpinner.setText(userAccount.getLanguage(), false);
            }
        }

        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    /**
     * Runs every check without stopping at the first failure, so each Validation call sees its
     * field. Names, phone and all three pickers are required. Email is checked only when something
     * is typed: an empty email passes, while "abc" is passed to isEmailAddress.
     */
    private boolean isFormValid(){
        boolean formValid = true;
        if(!Validation.hasText(firstName)) formValid = false;
        if(!Validation.hasText(lastName)) formValid = false;
        if(!Validation.isSelected(languageSpinner)) formValid = false;
        if(!Validation.isSelected(genderSpinner)) formValid = false;
        if(!Validation.isSelected(districtSpinner)) formValid = false;
        if(!Validation.hasText(phoneNumber)) formValid = false;
        if(StringUtils.isNotEmpty(this.email.getText().toString()) && !Validation.isEmailAddress(email, true)) formValid = false;
        return formValid;
    }

    /**
     * Does nothing when validation fails. When offline it shows a snackbar whose action calls
     * submit again, which validates the fields and checks the connection once more.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                String firstName = String.valueOf(this.firstName.getText());
                String lastName = String.valueOf(this.lastName.getText());
                String emailAddress = String.valueOf(email.getText());
                String phone = String.valueOf(phoneNumber.getText());
                String language = String.valueOf(languageSpinner.getText());
                String gender = String.valueOf(genderSpinner.getText());
                // base64Image is the encoding last stored by onActivityResult.
                FormBasicUserAccount rqUser =
                        new FormBasicUserAccount(firstName, lastName, emailAddress, phone, language, gender, base64Image);
                // The district is looked up by the picker's text; when no district matches, the
                // request is sent without a district id.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if(district != null){
                    rqUser.setDistrict(Integer.valueOf(district.getId()));
                }
                // Location has no validation and is sent even when empty.
                rqUser.setLocation(String.valueOf(location.getText()));
                VetDoctorService service =
                        new VetDoctorService(true, ActivityHolder.getInstance().application, getFragmentManager());
                // A new service is built for each submit and always calls registerVetDoctor.
                service.registerVetDoctor(getActivity(), rqUser);
            } else {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup,
                        "No internet connection", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                submit();
                            }
                        });
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The profile picture is the only view this handler reacts to.
            case R.id.id_image:
                uploadIDImageFromGallery();
                break;
        }
    }

    /**
     * Starts the camera only when the device reports one, asking it to write to fileUri; otherwise
     * it shows a toast. The result returns under CAPTURE_ID_IMAGE_REQUEST_CODE.
     */
    private void captureIDPhoto() {
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(cameraIntent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    private void uploadIDImageFromGallery() {
        // Opens the system picker over external images; the chosen Uri returns in
        // onActivityResult.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A camera result is taken from the "data" extra without scaling.
            idPhotoBitMap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            try {
                // A gallery image is decoded at full size first and then scaled below.
                Bitmap photo = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                if (photo != null) {
                    double h = photo.getHeight();
                    double w = photo.getWidth();
                    int targetWidth = 512;
                    // scale to a fixed width, keeping the aspect ratio
                    int targetHeight = (int) (h * (targetWidth / w));
                    // For a 1024x768 image, 512 / 1024.0 = 0.5, so the height is 768 * 0.5 = 384.
                    // Because w is a double the division is not integer division, so 512 / 2000.0
                    // = 0.256 rather than 0.
                    idPhotoBitMap = Bitmap.createScaledBitmap(photo, targetWidth, targetHeight, true);
                }
            } catch (FileNotFoundException e) {
                // When the image can't be read, a toast shows the exception message and
                // idPhotoBitMap keeps any earlier image.
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }

        // Runs after every result, including cancelled ones, so an earlier image is shown and
        // encoded again. JPEG at quality 100 then Base64 with NO_WRAP gives one string with no
        // line breaks for the request.
        if (idPhotoBitMap != null) {
            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup parent, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, Back always returns to the vet doctor list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskVetDoctorsViewFragment.newInstance());
    }
}
