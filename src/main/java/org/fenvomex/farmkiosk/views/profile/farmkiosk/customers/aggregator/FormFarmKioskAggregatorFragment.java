/*
 * Form that registers an aggregator account, or prefills itself from a stored account when
 * ActivityHolder.userAccountId is not blank. onCreateView binds the fields and fills the language,
 * gender and district dropdowns, then setFormFields copies the loaded account into them. Tapping
 * the image opens the gallery picker. onActivityResult scales the picked image, shows it and
 * stores it as base64Image. submit validates the fields and checks connectivity. It builds a
 * FormBasicUserAccount from the visible text, turns the district name into an id and passes the
 * result to AggregatorService.registerAggregator. When offline it shows a snackbar whose action
 * calls submit again.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.aggregator;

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
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AggregatorUserAccountViewModel;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;

public class FormFarmKioskAggregatorFragment extends AbstractFragment {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery pick.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;

    private View rootView;

    private EditText firstName;
    private EditText lastName;
    private EditText phoneNumber;
    private EditText email;
    private EditText location;

    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout phoneNumberLayout;
    private TextInputLayout emailLayout;
    private TextInputLayout languageSpinnerLayout;
    private TextInputLayout genderSpinnerLayout;
    private TextInputLayout locationLayout;

    private AppCompatImageView profileImage;
    private AutoCompleteTextView genderSpinner;
    private AutoCompleteTextView languageSpinner;
    private AutoCompleteTextView districtSpinner;

    private ArrayAdapter<String> genderSpinnerAdapter;
    private ArrayAdapter<String> languageSpinnerAdapter;
    private ArrayAdapter<String> districtSpinnerAdapter;
    private TextInputLayout districtSpinnerLayout;

    /**
     * Updated on item picks and by setFormFields; submit and isFormValid read the dropdown text
     * instead of these fields.
     */
    private String selectedGender;
    private String selectedLanguage;
    private String selectedDistrict;

    private DistrictViewModel districtViewModel;

    private AggregatorUserAccountViewModel viewModel;
    /**
     * Stays null when no account id is set, and setFormFields then leaves the fields empty.
     */
    private AggregatorUserAccount userAccount;

    /**
     * Last image received. It persists across results, so a later cancelled pick still re-encodes
     * this bitmap.
     */
    private Bitmap idPhotoBitMap;

    public static FormFarmKioskAggregatorFragment newInstance() {
        return new FormFarmKioskAggregatorFragment();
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

        viewModel = ViewModelProviders.of(this).get(AggregatorUserAccountViewModel.class);

        // A null, empty or whitespace id means a new account is being created.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId)) {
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

        languageSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // The picked text is copied after the click, so the field holds exactly what the box
        // shows.
        languageSpinner.setOnItemClickListener((adapterView, view, i, l) -> selectedLanguage = String.valueOf(languageSpinner.getText()));

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((adapterView, view, i, l) -> selectedGender = String.valueOf(genderSpinner.getText()));

        // The district dropdown holds names; submit later maps the chosen name back to a District
        // with getDistrictByName.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((adapterView, view, i, l) -> selectedDistrict = String.valueOf(districtSpinner.getText()));

        // Shows the logged-in user's profile image first; setFormFields replaces it with the
        // account's own image when that account has one.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAgroProcessorForm());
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

        // Must run last, after every view and adapter above is bound, because it writes into them.
        setFormFields();
        return rootView;
    }

    private void setFormFields() {
        // Prefill needs both an account and a non-blank id.
        if (userAccount != null && StringUtils.isNotBlank(userAccount.getId())) {
            if (StringUtils.isNotBlank(userAccount.getProfileUrl())) {
                ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
            }
            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());
            if (userAccount.getGender() != null) {
                selectedGender = userAccount.getGender();
                // Passing false to setText sets the text without filtering, so the dropdown does
                // not pop open.
                genderSpinner.setText(userAccount.getGender(), false);
            }
            if (userAccount.getDistrictName() != null) {
                // submit reads the box text, which setText fills here. selectedDistrict is kept
                // in step with it.
                selectedDistrict = userAccount.getDistrictName();
                districtSpinner.setText(userAccount.getDistrictName(), false);
            }
            if (userAccount.getLanguage() != null) {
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

    private boolean isFormValid() {
        // No check stops at the first failure, so every validator runs on each submit.
        boolean valid = true;
        if (!Validation.hasText(firstName)) valid = false;
        if (!Validation.hasText(lastName)) valid = false;
        if (!Validation.isSelected(languageSpinner)) valid = false;
        if (!Validation.isSelected(genderSpinner)) valid = false;
        if (!Validation.isSelected(districtSpinner)) valid = false;
        if (!Validation.hasText(phoneNumber)) valid = false;
        // Email is optional: an empty field passes, and only a non-empty one goes through
        // isEmailAddress.
        if (StringUtils.isNotEmpty(email.getText().toString()) && !Validation.isEmailAddress(email, true))
            valid = false;
        return valid;
    }

    public void submit() {
        if (isFormValid()) {
            // The online check comes after validation, so an invalid form never reaches the
            // offline snackbar.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                String firstNameText = String.valueOf(firstName.getText());
                String lastNameText = String.valueOf(lastName.getText());
                String emailAddressText = String.valueOf(email.getText());
                String phoneNumberText = String.valueOf(phoneNumber.getText());
                // Language, gender and district come from the box text. In this class,
                // base64Image is assigned only in onActivityResult.
                FormBasicUserAccount basicUserAccount = new FormBasicUserAccount(firstNameText, lastNameText, emailAddressText, phoneNumberText, String.valueOf(languageSpinner.getText()), String.valueOf(genderSpinner.getText()), base64Image);
                // The district is found by its displayed name. If no match is found, the district
                // id on the form is left unset.
                District dist = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if (dist != null) basicUserAccount.setDistrict(Integer.valueOf(dist.getId()));
                basicUserAccount.setLocation(String.valueOf(location.getText()));
                // This call uses the three-argument AggregatorService constructor, unlike the list
                // screen's four-argument one that also takes a scrolling flag.
                AggregatorService aggregatorService = new AggregatorService(true, ActivityHolder.getInstance().application, getFragmentManager());
                aggregatorService.registerAggregator(getActivity(), basicUserAccount);
            } else {
                // The retry action calls submit again, which re-validates and re-checks
                // connectivity before sending.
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the image tap is handled here, and it always opens the gallery.
            case R.id.id_image:
                uploadIDImageFromGallery();
                break;
        }
    }


    private void captureIDPhoto() {
        // Starts the camera only when the device reports a camera feature; otherwise it shows a
        // toast.
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(takePictureIntent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    private void uploadIDImageFromGallery() {
        // ACTION_PICK on external image content lets the user choose a stored image; the result
        // returns with the gallery request code.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent,
                UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // For a camera result, the bitmap is read from the "data" extra.
            idPhotoBitMap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            Bitmap bm;
            try {
                bm = MediaStore.Images.Media.getBitmap(
                        getActivity().getContentResolver(), selectedImage);
                if (bm != null) {
                    // scale to a fixed width, keeping the aspect ratio
                    int targetWidth = 512;
                    // The height keeps the aspect ratio at a fixed width of 512: a 1024x768 image
                    // gives 768 × 0.5 = 384, so the result is 512x384.
                    int targetHeight = (int) (bm.getHeight() * (512.0 / bm.getWidth()));
                    idPhotoBitMap = Bitmap.createScaledBitmap(bm, targetWidth, targetHeight, true);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }
        // Runs for any request code and result code, including cancellations, whenever a bitmap is
        // already held.
        if (idPhotoBitMap != null) {
            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            // Encodes as JPEG at quality 100 into memory before Base64.
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            byte[] ba = bao.toByteArray();
            // NO_WRAP keeps the encoded image on one line with no newline characters; this string
            // is what submit sends.
            base64Image = Base64.encodeToString(ba, Base64.NO_WRAP);
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns to the aggregator list screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskAggregatorsViewFragment.newInstance());
    }
}
