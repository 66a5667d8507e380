/*
 * Builds the form that creates or edits a vet doctor account. When ActivityHolder holds a
 * non-blank userAccountId, the account is loaded from the view model and setFormFields copies its
 * values into the fields; otherwise the form starts empty. The language, gender and district
 * dropdowns are filled from the session languages, the spinner display items and the district view
 * model. Tapping the image opens the gallery, and onActivityResult scales the picked bitmap and
 * stores it as base64Image for the request. submit validates, checks connectivity, builds a
 * FormBasicUserAccount and calls update when the shared id is set, or register otherwise.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.vetdoctor;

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
import org.fenvomex.farmkiosk.repository.service.impl.ExtensionWorkerService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.VetDoctorUserAccountViewModel;

public class FormExtensionWorkerVetDoctorFragment extends AbstractFragment {

    /**
     * Both request codes are matched in onActivityResult to tell a camera result from a gallery
     * result.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
    /**
     * The last image decoded from a result. It is never cleared, so any later result, including a
     * cancelled one, shows and encodes this same image again.
     */
    private Bitmap idPhotoBitMap;
    private AppCompatImageView profileImage;
    private EditText firstName, lastName, phoneNumber, email, location;
    private AutoCompleteTextView genderSpinner, districtSpinner, languageSpinner;
    private ArrayAdapter<String> genderSpinnerAdapter, languageSpinnerAdapter, districtSpinnerAdapter;
    private String selectedGender, selectedDistrict, selectedLanguage;
    private View rootView;
    /**
     * Stays null in create mode; set only when ActivityHolder carries a non-blank account id.
     */
    private VetDoctorUserAccount userAccount;
    private DistrictViewModel districtViewModel;
    private VetDoctorUserAccountViewModel viewModel;
    private TextInputLayout firstNameLayout, lastNameLayout, phoneNumberLayout, emailLayout;
    private TextInputLayout locationLayout, districtSpinnerLayout, languageSpinnerLayout, genderSpinnerLayout;

    public static FormExtensionWorkerVetDoctorFragment newInstance() {
        FormExtensionWorkerVetDoctorFragment fragment = new FormExtensionWorkerVetDoctorFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        viewModel = ViewModelProviders.of(this).get(VetDoctorUserAccountViewModel.class);
        // The account is read directly from the view model, not through an observer, so it is
        // available before setFormFields runs at the end of onCreateView.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId))
            userAccount = viewModel.getUserAccountById(ActivityHolder.getInstance().userAccountId);
        districtViewModel = ViewModelProviders.of(this).get(DistrictViewModel.class);
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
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
        // Language choices come from the session rather than from spinnerDisplayItems.
        languageSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // The selected values change only when an item is picked from a dropdown. Submit reads
        // language, gender and district from the field text.
        languageSpinner.setOnItemClickListener((parent, view, position, id) -> selectedLanguage = String.valueOf(languageSpinner.getText()));
        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) -> selectedGender = String.valueOf(genderSpinner.getText()));
        // District names are built from the district view model list. submit maps the field text
        // back to a district with getDistrictByName, so only text that matches a district name
        // sends a district id.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((parent, view, position, id) -> selectedDistrict = String.valueOf(districtSpinner.getText()));
        // The logged-in user's profile image is shown first as a default. In edit mode
        // setFormFields replaces it when the edited account has its own image.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderVetDoctorForm());
        submit.setText(resolveLabelUtil.getButtonSave());
        firstNameLayout = (TextInputLayout) rootView.findViewById(R.id.first_name_layout);
        lastNameLayout = (TextInputLayout) rootView.findViewById(R.id.last_name_layout);
        phoneNumberLayout = (TextInputLayout) rootView.findViewById(R.id.phone_number_layout);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.email_layout);
        languageSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.languages_spinner_layout);
        genderSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.gender_spinner_layout);
        districtSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.district_spinner_layout);
        locationLayout = (TextInputLayout) rootView.findViewById(R.id.location_layout);
        firstNameLayout.setHint(resolveLabelUtil.getLabelFirstName());
        lastNameLayout.setHint(resolveLabelUtil.getLabelLastName());
        phoneNumberLayout.setHint(resolveLabelUtil.getLabelPhoneNumber());
        emailLayout.setHint(resolveLabelUtil.getLabelEmailAddress());
        genderSpinnerLayout.setHint(resolveLabelUtil.getLabelGender());
        languageSpinnerLayout.setHint(resolveLabelUtil.getLabelDefaultLanguage());
        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        locationLayout.setHint(resolveLabelUtil.getLabelLocation());
        // The image tap goes through onClick, which opens the gallery picker.
        profileImage.setOnClickListener(this);
        // Submit has its own listener and does not go through the onClick switch.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // Must run after every field and adapter above is set up, because it writes into them.
        setFormFields();
        return rootView;
    }

    /**
     * Fills the form with the details of the account being edited
     */
    private void setFormFields() {
        // Edit mode needs both an account and a non-blank id; otherwise the fields keep their
        // empty state.
        if (userAccount != null && StringUtils.isNotBlank(userAccount.getId())) {
            if (StringUtils.isNotBlank(userAccount.getProfileUrl()))
                ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());
            // Each selected value is copied only when the account has one. The district text set
            // here is what submit looks up, so it need not be picked again.
            if(userAccount.getGender() != null){
                selectedGender = userAccount.getGender();
                // Passing false to setText sets the text without filtering, so the dropdown list
                // does not pop open when the form loads.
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
        // The selection reset runs in both create and edit mode.
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    /**
     * Method for checking edit text validation
     */
    private boolean isFormValid() {
        // Every check runs even after one fails, so the method does not stop at the first invalid
        // field.
        boolean formValid = true;
        if (Validation.hasText(firstName) == false) formValid = false;
        if (Validation.hasText(lastName) == false) formValid = false;
        if (Validation.isSelected(languageSpinner) == false) formValid = false;
        if (Validation.isSelected(genderSpinner) == false) formValid = false;
        if (Validation.isSelected(districtSpinner) == false) formValid = false;
        if (Validation.hasText(phoneNumber) == false) formValid = false;
        // Email is optional: it is checked for format only when something was typed.
        if (StringUtils.isNotEmpty(email.getText().toString())) {
            if (Validation.isEmailAddress(email, true) == false) formValid = false;
        }
        return formValid;
    }

    /**
     * Nothing happens when the form is invalid. When offline, the snackbar action calls submit
     * again, which validates the form once more before sending.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                String fname = String.valueOf(firstName.getText());
                String lname = String.valueOf(lastName.getText());
                String email_s = String.valueOf(email.getText());
                String mobile = String.valueOf(phoneNumber.getText());
                // Language and gender are taken from the field text, not from the selected values.
                // base64Image is an inherited field, and in this file only onActivityResult sets
                // it.
                FormBasicUserAccount rqUser = new FormBasicUserAccount(fname, lname, email_s, mobile, String.valueOf(languageSpinner.getText()), String.valueOf(genderSpinner.getText()), base64Image);
                // The district is looked up by the name in the field. If no match is found, the
                // request is sent without a district.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if (district != null) {
                    rqUser.setDistrict(Integer.valueOf(district.getId()));
                }
                rqUser.setLocation(String.valueOf(location.getText()));
                // The update or register choice uses the shared ActivityHolder id, not
                // userAccount.getId(). A non-blank id means the existing account is updated.
                String slug = ActivityHolder.getInstance().userAccountId;
                if (StringUtils.isNotBlank(slug)) {
                    new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager()).updateExtensionWorkerVetDoctor(getActivity(), slug, rqUser);
                } else {
                    new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerExtensionWorkerVetDoctor(getActivity(), rqUser);
                }
            } else {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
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
        case R.id.id_image:
            uploadIDImageFromGallery();
            break;
        }
    }

    /**
     * Starts the camera only when the device reports a camera, passing the inherited fileUri as
     * the output target. The result returns under CAPTURE_ID_IMAGE_REQUEST_CODE.
     */
    private void captureIDPhoto() {
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    /**
     * Opens the gallery picker; the chosen image returns under
     * UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE.
     */
    private void uploadIDImageFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera path takes the bitmap from the "data" extra.
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            idPhotoBitMap = (Bitmap) extras.get("data");
        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            try {
                // Decodes the picked image through the content resolver; a missing or unreadable
                // uri goes to the catch blocks below, which show a toast.
                Bitmap yourSelectedImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                if (yourSelectedImage != null) {
                    double myBitmapHeight = yourSelectedImage.getHeight();
                    double myBitmapWidth = yourSelectedImage.getWidth();
                    // scale to a width of 512 px, keeping the aspect ratio
                    int desiredBitmapWidth = 512;
                    // Example: a 2048 x 1536 image gives 1536 x (512 / 2048) = 384, so it becomes
                    // 512 x 384. The cast truncates any fraction, and images narrower than 512 px
                    // are scaled up.
                    int desiredBitmapHeight = (int) (myBitmapHeight * (desiredBitmapWidth / myBitmapWidth));
                    idPhotoBitMap = Bitmap.createScaledBitmap(yourSelectedImage, desiredBitmapWidth, desiredBitmapHeight, true);
                }
            } catch (FileNotFoundException fe) {
                fe.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + fe.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }
        // Runs after either branch. The image is compressed as JPEG at quality 100 and encoded
        // with NO_WRAP, so base64Image is a single line with no line breaks.
        if (idPhotoBitMap != null) {
            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            base64Image = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always returns to the vet doctor list, and the list starts a fresh load from offset
        // 0 when its view is created.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerVetDoctorsViewFragment.newInstance());
    }
}
