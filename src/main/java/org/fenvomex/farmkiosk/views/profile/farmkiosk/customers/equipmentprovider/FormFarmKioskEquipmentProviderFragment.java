/*
 * Builds and submits a form that registers an equipment provider, prefilled when the shared
 * ActivityHolder carries an account id to edit. onCreateView wires the widgets, loads language,
 * gender and district choices into the drop-downs, resolves labels, and then calls setFormFields
 * to copy any loaded account into the fields. Tapping the photo opens the gallery picker, and
 * onActivityResult scales the chosen image and stores it as a Base64 JPEG in base64Image. submit
 * reads that string together with the current widget text, so a photo must be picked before
 * submitting for it to be sent.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.equipmentprovider;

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
import org.fenvomex.farmkiosk.repository.service.impl.EquipmentProviderService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.EquipmentProviderUserAccountViewModel;

/**
 * Screen state lives in instance fields set up in onCreateView; the selected* fields are written
 * by the drop-down click listeners and by setFormFields.
 */
public class FormFarmKioskEquipmentProviderFragment extends AbstractFragment {

    private View rootView;
    private EquipmentProviderUserAccount userAccount;
    private EquipmentProviderUserAccountViewModel viewModel;
    private DistrictViewModel districtViewModel;
    private AppCompatImageView profileImage;
    private EditText firstName, lastName, phoneNumber, email, location;
    private TextInputLayout firstNameLayout, lastNameLayout, phoneNumberLayout, emailLayout, languageSpinnerLayout, genderSpinnerLayout, districtSpinnerLayout, locationLayout;
    private ArrayAdapter<String> languageSpinnerAdapter;
    private AutoCompleteTextView languageSpinner, genderSpinner, districtSpinner;
    private ArrayAdapter<String> genderSpinnerAdapter;
    private ArrayAdapter<String> districtSpinnerAdapter;


    private String selectedLanguage;
    private String selectedGender;
    private String selectedDistrict;

    /**
     * Last image taken or picked; it stays set across later results until replaced.
     */
    private Bitmap idPhotoBitMap;

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;

    public FormFarmKioskEquipmentProviderFragment() {
    }

    public static FormFarmKioskEquipmentProviderFragment newInstance() {
        return new FormFarmKioskEquipmentProviderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {

        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);
        // Published on the shared holder so code outside this fragment, and the offline snack bar
        // in submit, can reach the current container and fragment.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        viewModel = ViewModelProviders.of(this).get(EquipmentProviderUserAccountViewModel.class);
        // A blank or null id means a new provider, so userAccount stays null and setFormFields
        // leaves the fields empty.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId)) {
            userAccount = viewModel.getUserAccountById(ActivityHolder.getInstance().userAccountId);
        }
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


        // Language choices come from the session, while gender and district choices come from
        // SpinnerDisplayItems; each click listener copies the chosen text into its selected*
        // field.
        languageSpinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        languageSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedLanguage = String.valueOf(languageSpinner.getText()));

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedGender = String.valueOf(genderSpinner.getText()));

        // District names are built from the locally stored districts, and submit later maps the
        // chosen name back to a District by name.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedDistrict = String.valueOf(districtSpinner.getText()));

        // Shows the logged-in user's picture first; setFormFields can replace it with the edited
        // account's own picture.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        // The floating menu is hidden and the title set on the shared activity while this form is
        // shown.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderEquipmentProviderForm());
        submit.setText(resolveLabelUtil.getButtonSave());
        /**
         * *********** Profile Form Labels Have Been Resolved Here  ***********
         */
        firstNameLayout = (TextInputLayout) rootView.findViewById(R.id.first_name_layout);
        lastNameLayout = (TextInputLayout) rootView.findViewById(R.id.last_name_layout);
        phoneNumberLayout = (TextInputLayout) rootView.findViewById(R.id.phone_number_layout);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.email_layout);
        languageSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.languages_spinner_layout);
        genderSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.gender_spinner_layout);
        districtSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.district_spinner_layout);
        locationLayout = (TextInputLayout)rootView.findViewById(R.id.location_layout);

        firstNameLayout.setHint(resolveLabelUtil.getLabelFirstName());
        lastNameLayout.setHint(resolveLabelUtil.getLabelLastName());
        phoneNumberLayout.setHint(resolveLabelUtil.getLabelPhoneNumber());
        emailLayout.setHint(resolveLabelUtil.getLabelEmailAddress());
        genderSpinnerLayout.setHint(resolveLabelUtil.getLabelGender());
        languageSpinnerLayout.setHint(resolveLabelUtil.getLabelDefaultLanguage());
        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        locationLayout.setHint(resolveLabelUtil.getLabelLocation());
        /**
         * **************** END ****************
         */

        profileImage.setOnClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Runs last, after every widget and adapter is in place, because it writes into them.
        setFormFields();
        return rootView;
    }

    /**
     * Fills fields only for a loaded account with a non-blank id; null gender, district or
     * language leave those drop-downs empty.
     */
    private void setFormFields() {
        if (userAccount != null) {
            if (StringUtils.isNotBlank(userAccount.getId())) {
                if(StringUtils.isNotBlank(userAccount.getProfileUrl())) {
                    ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
                }
                firstName.setText(userAccount.getFirstName());
                lastName.setText(userAccount.getLastName());
                phoneNumber.setText(userAccount.getPhoneNumber());
                email.setText(userAccount.getEmail());
                location.setText(userAccount.getLocation());
                if (userAccount.getGender() != null) {
                    selectedGender = userAccount.getGender();
                    // Passing false to setText puts the value in without filtering, so the
                    // suggestion list does not pop open while prefilling.
                    genderSpinner.setText(userAccount.getGender(),false);
                }
                if (userAccount.getDistrictName() != null) {
                    selectedDistrict = userAccount.getDistrictName();
                    districtSpinner.setText(userAccount.getDistrictName(), false);
                }

                if (userAccount.getLanguage() != null) {
                    selectedLanguage = userAccount.getLanguage();
                    languageSpinner.setText(userAccount.getLanguage(), false);
                }
            }
        }

        // Runs on every field whether or not an account was loaded.
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    /**
     * Every check runs and none stops early; the form is valid only if all pass. Email is
     * optional, so it is checked only when something is typed.
     */
    private boolean isFormValid() {
        boolean isValid = true;

        if (!Validation.hasText(firstName)) isValid = false;
        if (!Validation.hasText(lastName)) isValid = false;
        if (!Validation.isSelected(languageSpinner)) isValid = false;
        if (!Validation.isSelected(genderSpinner)) isValid = false;
        if (!Validation.isSelected(districtSpinner)) isValid = false;
        if (!Validation.hasText(phoneNumber)) isValid = false;
        if (StringUtils.isNotEmpty(email.getText().toString())) {
            if (!Validation.isEmailAddress(email, true)) isValid = false;
        }

        return isValid;
    }

    /**
     * Request values come from the widget text. District is resolved from the district box text
     * by name to its id. When offline, the snack bar action calls submit again,
     * which re-validates first.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                // String.valueOf on the Editable gives the field text; empty fields that passed
                // validation, such as email, are sent as empty strings.
                String rqFirstName = String.valueOf(firstName.getText());
                String rqLastName = String.valueOf(lastName.getText());
                String rqEmail = String.valueOf(email.getText());
                String rqPhoneNumber = String.valueOf(phoneNumber.getText());
                String rqLanguage = String.valueOf(languageSpinner.getText());
                String rqGender = String.valueOf(genderSpinner.getText());

                // base64Image is whatever onActivityResult last encoded, or whatever the field
                // held before if no photo was picked.
                FormBasicUserAccount rqUser = new FormBasicUserAccount(rqFirstName, rqLastName, rqEmail, rqPhoneNumber, rqLanguage, rqGender, base64Image);

                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                // If no stored district has the name in the box, the request is sent without a
                // district.
                if(district != null) {
                    rqUser.setDistrict(district.getId());
                }
                rqUser.setLocation(String.valueOf(location.getText()));

                // A new service is created per submit with the current application and fragment
                // manager; the register call receives the activity and the filled request.
                EquipmentProviderService equipmentProviderService = new EquipmentProviderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                equipmentProviderService.registerEquipmentProvider(getActivity(), rqUser);
            } else {
                // The retry action calls submit again, which re-reads the fields, so edits made
                // while offline are included.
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
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View view) {
        // Only the photo view is handled; it always goes to the gallery picker, and the result
        // comes back through onActivityResult with the gallery code.
        if (view.getId() == R.id.id_image) {
            uploadIDImageFromGallery();
        }
    }

    private void captureIDPhoto() {
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // set the image file name
            startActivityForResult(intent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    private void uploadIDImageFromGallery() {
        // ACTION_PICK on external image content asks the user to choose one stored image.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result carries a small bitmap in the "data" extra and is used as is, without
        // scaling.
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            idPhotoBitMap = (Bitmap) data.getExtras().get("data");

        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            Uri selectedImage = data.getData();
            Bitmap bitmap = null;
            try {

                // Reads the full image behind the chosen content Uri; read failures are reported
                // with a toast and leave idPhotoBitMap as it was.
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                if (bitmap != null) {
                    double sourceHeight = bitmap.getHeight();
                    double sourceWidth = bitmap.getWidth();

                    // Scale to a width of 512 while keeping the aspect ratio
                    int targetWidth = 512;
                    // Example: a 1024x768 image gives 768 * (512 / 1024) = 384, so it becomes
                    // 512x384.
                    int targetHeight = (int) (sourceHeight * (512.0 / sourceWidth));

                    // Passing true asks for filtering while scaling, which smooths the resized
                    // image.
                    idPhotoBitMap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }

        }
        // Also runs for other request codes or cancelled results, in which case any bitmap kept
        // from an earlier pick is shown and encoded again.
        if (idPhotoBitMap != null) {
            profileImage.setImageBitmap(idPhotoBitMap);
            //Encode Photo
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 100, then NO_WRAP so the Base64 string has no line breaks; for
            // example three bytes become four characters on one line.
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            base64Image = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always returns to the equipment provider list by loading a new instance of it.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskEquipmentProvidersViewFragment.newInstance());
    }
}
