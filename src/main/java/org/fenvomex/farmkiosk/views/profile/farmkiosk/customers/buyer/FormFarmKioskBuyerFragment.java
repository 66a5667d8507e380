/*
 * Form for registering a buyer. It collects names, phone, email, location, language, gender,
 * district and an optional profile photo, checks them, and posts them through BuyerService.
 * onCreateView binds the widgets and fills the dropdowns from the session languages,
 * SpinnerDisplayItems and the district view model. setFormFields then pre-fills the form when
 * ActivityHolder.userAccountId names an account. Picking a photo goes from onClick through the
 * gallery intent to onActivityResult, which scales the bitmap and stores it as base64 JPEG in the
 * inherited base64Image, which submit reads later. submit reads the widgets directly, turns the
 * district text into an id, and sends only when online; otherwise it offers a retry.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.buyer;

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
import org.fenvomex.farmkiosk.repository.service.impl.BuyerService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;
import org.fenvomex.farmkiosk.viewmodels.BuyerUserAccountViewModel;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;

public class FormFarmKioskBuyerFragment extends AbstractFragment {

    //Constants
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    /**
     * Each request code is matched in onActivityResult to tell a camera result from a gallery
     * result.
     */
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;

    private AutoCompleteTextView languageSpinner;
    private ArrayAdapter<String> languageSpinnerAdapter;

    private AutoCompleteTextView genderSpinner;
    private ArrayAdapter<String> genderSpinnerAdapter;

    private AutoCompleteTextView districtSpinner;
    private ArrayAdapter<String> districtSpinnerAdapter;

    private EditText firstName;

    private EditText lastName;

    private EditText phoneNumber;

    private EditText email;

    private EditText location;

    private AppCompatImageView profileImage;

    /**
     * Declared here, so this private field hides the inherited rootView that the list fragment
     * assigns.
     */
    private View rootView;

    //Class Objects
    private DistrictViewModel districtViewModel;
    private BuyerUserAccountViewModel viewModel;
    private BuyerUserAccount userAccount;
    /**
     * Holds the last chosen image across results, so a later result with neither branch taken
     * still re-encodes this earlier bitmap.
     */
    private Bitmap idPhotoBitMap;
    /**
     * These are set by dropdown clicks or by prefill. submit does not read them; language,
     * gender and district are taken from the spinner text.
     */
    private String selectedDistrict, selectedGender, selectedLanguage;

    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout emailLayout;
    private TextInputLayout languageSpinnerLayout;
    private TextInputLayout phoneNumberLayout;
    private TextInputLayout locationLayout;
    private TextInputLayout districtSpinnerLayout;
    private TextInputLayout genderSpinnerLayout;


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment FormFarmKioskBuyerFragment.
     */
    public static FormFarmKioskBuyerFragment newInstance() {
        return new FormFarmKioskBuyerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //-----Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);

        // Set View Group
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        viewModel = ViewModelProviders.of(this).get(BuyerUserAccountViewModel.class);
        // The list screen sets userAccountId to null before opening this form, so from there the
        // account stays null and the form starts blank.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId)) {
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
        email  = rootView.findViewById(R.id.email);
        location  = rootView.findViewById(R.id.location);
        submit = rootView.findViewById(R.id.submit_btn);

        genderSpinner = rootView.findViewById(R.id.gender_spinner);
        languageSpinner = rootView.findViewById(R.id.languages_spinner);
        districtSpinner = rootView.findViewById(R.id.district_spinner);

        // Language choices come straight from the session's language list.
        languageSpinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // The selected* fields are written by these listeners, but submit reads the spinner text
        // instead.
        languageSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            selectedLanguage = String.valueOf(languageSpinner.getText());
        });

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            selectedGender = String.valueOf(genderSpinner.getText());
        });

        // District names are built from the district view model's list through
        // SpinnerDisplayItems.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            selectedDistrict = String.valueOf(districtSpinner.getText());
        });

        // The logged-in user's picture is shown first; setFormFields replaces it when the loaded
        // account has its own picture.
        if(StringUtils.isNotBlank(loggedInUser.getProfileUrl())){
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        //Reset Fab Menu button
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerForm());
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

        profileImage.setOnClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Pre-filling runs after the adapters are attached, so the dropdown text set here sits
        // over lists that are already populated.
        setFormFields();

        return rootView;
    }

    private void setFormFields(){
        // Pre-filling needs both a loaded account and a non-blank id; otherwise only the cursor
        // resets below run.
        if(userAccount != null && StringUtils.isNotBlank(userAccount.getId())){
            if(StringUtils.isNotBlank(userAccount.getProfileUrl())) {
                ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
            }

            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());

            if(userAccount.getGender() != null){
                selectedGender = userAccount.getGender();
                // The false argument is the AutoCompleteTextView filter flag, so setting the text
                // does not filter the list or open the dropdown.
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

        // These resets run whether or not an account was loaded.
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
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }


    private boolean isFormValid(){
        /** Perform validations */
        boolean isFormValid = true;

        // Every check runs even after one fails, because the method sets a flag instead of
        // returning early.
        if (!Validation.hasText(firstName)) {
            isFormValid = false;
        }

        if (!Validation.hasText(lastName)) {
            isFormValid = false;
        }

        if (!Validation.isSelected(languageSpinner)) {
            isFormValid = false;
        }

        if (!Validation.isSelected(genderSpinner)) {
            isFormValid = false;
        }

        if (!Validation.isSelected(districtSpinner)) {
            isFormValid = false;
        }

        if (!Validation.hasText(phoneNumber)) {
            isFormValid = false;
        }

        // Email is optional: an empty box passes, and only non-empty text must satisfy
        // isEmailAddress.
        if(StringUtils.isNotEmpty(email.getText().toString()) && !Validation.isEmailAddress(email, true)){
            isFormValid = false;
        }

        return isFormValid;
    }


    public void submit() {
        if (isFormValid()) {
            // Validation comes first, so an invalid form is neither sent nor offered a retry.
            if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                String firstNameValue = String.valueOf(firstName.getText());
                String lastNameValue = String.valueOf(lastName.getText());
                String emailValue = String.valueOf(email.getText());
                String mobileNumberValue = String.valueOf(phoneNumber.getText());
                // Language and gender come from the spinners' current text, which also covers
                // values set by pre-filling.
                String preferredLanguage = String.valueOf(languageSpinner.getText());
                String gender = String.valueOf(genderSpinner.getText());

                // base64Image holds whatever onActivityResult last encoded; no photo is required
                // for the request.
                FormBasicUserAccount rqUser = new FormBasicUserAccount(firstNameValue, lastNameValue, emailValue,
                        mobileNumberValue, preferredLanguage, gender, base64Image);
                // When no district matches the district box text, setDistrict is skipped and the
                // request goes out without a district.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if(district != null) {
                    // The id is converted with Integer.valueOf before it is set on the request.
                    rqUser.setDistrict(Integer.valueOf(district.getId()));
                }
                rqUser.setLocation(String.valueOf(location.getText()));

                // Unlike the list fragment, this service is built without the scrolling flag.
                BuyerService service = new BuyerService(true, ActivityHolder.getInstance().application, getFragmentManager());
                service.registerBuyer(getActivity(), rqUser);
            }else{
                // The retry action calls submit again, which repeats validation and the online
                // check before sending.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection",
                        new View.OnClickListener() {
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
        // Clicks from any other view are ignored; the submit button has its own listener.
        if (view.getId() == R.id.id_image){
            // The profile image is picked from the gallery
            uploadIDImageFromGallery();
        }
    }

    private void captureIDPhoto(){
        // Check if the device has camera support
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // The target is the inherited fileUri, and the result is handled under
            // CAPTURE_ID_IMAGE_REQUEST_CODE.
            Intent idPhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            idPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(idPhotoIntent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    private void uploadIDImageFromGallery(){
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // For the camera request the bitmap is read from the result's "data" extra.
            idPhotoBitMap = (Bitmap) data.getExtras().get("data");
        }else if(requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            try {
                Bitmap selectedIDImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                if (null != selectedIDImage) {
                    // The width is fixed at 512 and the height keeps the aspect ratio. For
                    // example, 1024x768 gives 768 × 0.5 = 384, so the image becomes 512x384. The
                    // int cast truncates any fraction.
                    double calculatedHeight = selectedIDImage.getHeight() * (512.0 / selectedIDImage.getWidth());
                    idPhotoBitMap = Bitmap.createScaledBitmap(selectedIDImage, 512, (int) calculatedHeight, true);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // After a load error, idPhotoBitMap keeps its previous value, so an earlier image
                // is still the one shown and sent.
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }

        /* Check and display selected image **/
        if(idPhotoBitMap != null){
            // This runs after every result, including cancelled ones and unknown request codes,
            // whenever a bitmap is already held.
            profileImage.setImageBitmap(idPhotoBitMap);

            ByteArrayOutputStream jpegBytes = new ByteArrayOutputStream();
            // Quality 100 JPEG, encoded with NO_WRAP, gives one base64 string with no line breaks
            // for the request.
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, jpegBytes);
            base64Image = Base64.encodeToString(jpegBytes.toByteArray(), Base64.NO_WRAP);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back always returns to the buyer list with a fresh instance.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskBuyersViewFragment.newInstance());
    }
}
