/*
 * Shows the agronomist profile form, used both to create a new agronomist and to edit one whose id
 * is in ActivityHolder.userAccountId. onCreateView wires the widgets, loads the account being
 * edited and the district list, and ends with setFormFields, which copies that account into the
 * widgets. Tapping the image opens the gallery picker, and onActivityResult scales the chosen
 * picture, shows it and stores it as a Base64 JPEG in base64Image. submit validates the form,
 * checks connectivity, builds a FormBasicUserAccount from the widget text and that image, and
 * passes it to AgronomistService.registerAgronomist. When offline it shows a snackbar whose action
 * retries submit.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.agronomists;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import org.fenvomex.farmkiosk.repository.service.impl.AgronomistService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AgronomistUserAccountViewModel;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;

public class FormFarmKioskAgronomistFragment extends AbstractFragment {

    /**
     * onActivityResult uses these codes to tell a camera result from a gallery result, so the two
     * values only need to differ from each other.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;

    private AppCompatImageView profileImage;
    private EditText firstName, lastName, email, phoneNumber, location;
    private AutoCompleteTextView genderSpinner, languageSpinner, districtSpinner;
    /**
     * The dropdown item-click listeners and setFormFields write these, but submit reads the
     * dropdown boxes' text directly.
     */
    private String selectedGender, selectedLanguage, selectedDistrict;

    private ArrayAdapter<String> genderSpinnerAdapter;
    private ArrayAdapter<String> languageSpinnerAdapter;
    private ArrayAdapter<String> districtSpinnerAdapter;

    private DistrictViewModel districtViewModel;

    private TextInputLayout firstNameLayout, lastNameLayout, phoneNumberLayout, emailLayout, languageSpinnerLayout, genderSpinnerLayout, districtSpinnerLayout, locationLayout;

    /**
     * Stays null for a new agronomist. It is set in onCreateView only when ActivityHolder carries
     * a non-blank userAccountId.
     */
    private AgronomistUserAccount userAccount;
    private AgronomistUserAccountViewModel viewModel;

    /**
     * Keeps the last camera or gallery bitmap across results, so a cancelled pick re-encodes the
     * earlier image in onActivityResult's final block.
     */
    private Bitmap idPhotoBitMap;
    private View rootView;

    public static FormFarmKioskAgronomistFragment newInstance() {
        return new FormFarmKioskAgronomistFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);
        /****
         * REGISTER CONTAINER AND FRAGMENT WITH THE ACTIVITY HOLDER
         */
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        /*****
         * INSTANTIATE AGRONOMIST USER ACCOUNT VIEW MODEL
         */
        viewModel = ViewModelProviders.of(this).get(AgronomistUserAccountViewModel.class);

        /****
         * CHECK IF ITS AN UPDATE
         */
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId)){
            // The account is fetched here, within this method, so it is ready before setFormFields
            // runs at the end of onCreateView.
            userAccount = viewModel.getUserAccountById(ActivityHolder.getInstance().userAccountId);
        }

        /*****
         * INSTANTIATE DISTRICT VIEW MODEL
         */
        districtViewModel = ViewModelProviders.of(this).get(DistrictViewModel.class);

        /****
         * INSTANTIATE SPINNER DISPLAY ITEMS
         */
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());

        /****
         * INSTANTIATE SESSION MANAGER
         */
        sessionManager = new SessionDataManager(getActivity().getApplication());
        // The logged-in user's profile URL gives the default image shown below.
        loggedInUser = sessionManager.getSessionData();
        /****
         * INSTANTIATE RESOLVE LABEL UTIL
         */
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        /** WIDGET INSTANTIATIONS */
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

        // Language choices come from the session manager, while gender and district choices come
        // from SpinnerDisplayItems.
        languageSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // Copies the box text after the pick rather than reading the adapter item at position.
        languageSpinner.setOnItemClickListener((parent, view, position, id) -> selectedLanguage = String.valueOf(languageSpinner.getText()));

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) -> selectedGender = String.valueOf(genderSpinner.getText()));

        // Districts are shown by name. submit turns the chosen name back into a District through
        // getDistrictByName.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);

        districtSpinner.setAdapter(districtSpinnerAdapter);

        districtSpinner.setOnItemClickListener((parent, view, position, id) -> selectedDistrict = String.valueOf(districtSpinner.getText()));

        // The logged-in user's picture is shown first. setFormFields replaces it when the edited
        // account has its own picture.
        if(StringUtils.isNotBlank(loggedInUser.getProfileUrl())){
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        // Hides the floating menu and sets the screen title while this form is open.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAgronomistForm());
        submit.setText(resolveLabelUtil.getButtonSave());

        firstNameLayout = (TextInputLayout) rootView.findViewById(R.id.first_name_layout);
        lastNameLayout = (TextInputLayout) rootView.findViewById(R.id.last_name_layout);
        phoneNumberLayout = (TextInputLayout) rootView.findViewById(R.id.phone_number_layout);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.email_layout);
        languageSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.languages_spinner_layout);
        genderSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.gender_spinner_layout);
        districtSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.district_spinner_layout);

        locationLayout = (TextInputLayout) rootView.findViewById(R.id.location_layout);

        /** POPULATE FORM DISPLAY HINT LABELS */
        firstNameLayout.setHint(resolveLabelUtil.getLabelFirstName());
        lastNameLayout.setHint(resolveLabelUtil.getLabelLastName());
        phoneNumberLayout.setHint(resolveLabelUtil.getLabelPhoneNumber());
        emailLayout.setHint(resolveLabelUtil.getLabelEmailAddress());
        genderSpinnerLayout.setHint(resolveLabelUtil.getLabelGender());
        languageSpinnerLayout.setHint(resolveLabelUtil.getLabelDefaultLanguage());
        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        locationLayout.setHint(resolveLabelUtil.getLabelLocation());

        // Image taps go to this fragment's onClick, which opens the gallery picker.
        profileImage.setOnClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        /*****
         * POPULATE FORM FIELDS
         */
        setFormFields();

        return rootView;
    }

    /**
     * Fills the form only when an account with a non-blank id was loaded. Dropdowns use setText
     * with false so the stored value appears without filtering the list or popping it open. For a
     * new agronomist, only the selection reset at the end runs.
     */
    private void setFormFields() {
        /***
         * UPDATE
         */
        if(userAccount != null && StringUtils.isNotBlank(userAccount.getId())){

            /*****
             * IMAGE
             */
            if(StringUtils.isNotBlank(userAccount.getProfileUrl())){
                ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
            }

            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());

            /*****
             * DISPLAY
             */
            if(userAccount.getGender() != null){
                selectedGender = userAccount.getGender();
                genderSpinner.setText(userAccount.getGender(), false);
            }

            /*****
             * DISPLAY
             */
            if(userAccount.getDistrictName() != null){
                // submit() looks the district up by the box text, so setting the stored name here
                // lets an edit saved without picking a district again keep its district id.
                selectedDistrict = userAccount.getDistrictName();
                districtSpinner.setText(userAccount.getDistrictName(), false);
            }

            /*****
             * DISPLAY
             */
            if(userAccount.getLanguage() != null){
                selectedLanguage = userAccount.getLanguage();
                languageSpinner.setText(userAccount.getLanguage(), false);
            }
        }
        // Runs for both new and edited forms.
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    /**
     * No check returns early, so every Validation call runs on each submit. First name, last name,
     * phone and all three dropdowns are required. Email is checked only when something was typed.
     */
    private boolean isFormValid() {
        boolean isValid = true;

        if(!Validation.hasText(firstName)){
            isValid = false;
        }

        if(!Validation.hasText(lastName)){
            isValid = false;
        }

        if(!Validation.isSelected(languageSpinner)){
            isValid = false;
        }

        if(!Validation.isSelected(genderSpinner)){
            isValid = false;
        }

        if(!Validation.isSelected(districtSpinner)){
            isValid = false;
        }

        if(!Validation.hasText(phoneNumber)){
            isValid = false;
        }

        if(StringUtils.isNotEmpty(email.getText().toString())){
            if(!Validation.isEmailAddress(email, true)){
                isValid = false;
            }
        }
        return isValid;
    }

    public void submit() {
        // An invalid form leaves this method without sending anything.
        if(isFormValid()){
            if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)){
                // String.valueOf on the field text gives an empty string for an empty field.
                String _firstName = String.valueOf(firstName.getText());
                String _lastName = String.valueOf(lastName.getText());
                String _email = String.valueOf(email.getText());
                String _phoneNumber = String.valueOf(phoneNumber.getText());

                //FORM USER
                FormBasicUserAccount rqUser = new FormBasicUserAccount(_firstName,_lastName,_email,_phoneNumber,String.valueOf(languageSpinner.getText()),String.valueOf(genderSpinner.getText()),base64Image);

                /**
                 * DISTRICT
                 */
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if(district != null){
                    rqUser.setDistrict(district.getId());
                }

                /**
                 * LOCATION
                 */
                rqUser.setLocation(String.valueOf(location.getText()));

                // Each submit creates a new AgronomistService, which performs the registration
                // call.
                new AgronomistService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerAgronomist(getActivity(), rqUser);
            }else{
                // The snackbar action calls submit again, which re-runs validation and the
                // connection check.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        }
    }

    /**
     * This form loads no paged data, so the override is empty.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the image view is routed here, and it opens the gallery picker.
        if(viewId == R.id.id_image){
            uploadIDImageFromGallery();
        }
    }

    /**
     * Starts the camera app only when the device reports a camera, passing fileUri as the output
     * target. The result returns under CAPTURE_ID_IMAGE_REQUEST_CODE.
     */
    private void captureIDPhoto() {
        if(getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)){

            final Intent callCameraApplicationIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(callCameraApplicationIntent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        }else{
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    private void uploadIDImageFromGallery(){
        // The picker browses the device's external image store.
        final Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onDismiss(@NonNull ViewGroup viewGroup, int[] ids) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // The camera branch reads the bitmap from the result's "data" extra.
        if(requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            idPhotoBitMap = (Bitmap) extras.get("data");

        }else if(requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK){

            Uri targetUri = data.getData();
            try{
                // Decodes the full picked image through the content resolver. A read failure is
                // caught below and shown as a toast with the exception message.
                Bitmap bitMap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), targetUri);
                if (bitMap != null) {
                    // scale to a width of 512 keeping the aspect ratio
                    double height = bitMap.getHeight();
                    double width = bitMap.getWidth();
                    // Scale to a width of 512 and keep the aspect ratio. width is a double, so 512 /
                    // width is not integer division. For example, a 2048×1536 image gives scale = 0.25 and a
                    // height of 384.
                    double scale = 512 / width;
                    // The cast truncates the height. For example, a 1000×333 image gives scale
                    // 0.512, so 333 × 0.512 = 170.496 becomes 170.
                    int newHeight = (int) (height * scale);
                    idPhotoBitMap = Bitmap.createScaledBitmap(bitMap, 512, newHeight, true);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }

        // Runs after either branch and for any request code, so a cancelled result re-shows and
        // re-encodes the previous bitmap. Quality 100 keeps the most JPEG detail, and NO_WRAP
        // keeps the Base64 text on one line.
        if(idPhotoBitMap != null){
            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            base64Image = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, returns to the agronomists list screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskAgronomistsViewFragment.newInstance());
    }
}
