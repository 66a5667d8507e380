/*
 * A form to register an extension worker account: names, phone, email, location, language, gender,
 * district and an ID photo. onCreateView binds the fields, fills the three dropdowns from the
 * session, the display lists and the district view model, then calls setFormFields. setFormFields
 * preloads an account only when ActivityHolder holds a non-blank userAccountId. onActivityResult
 * scales the picked image and stores it in base64Image as Base64 JPEG. submit checks the fields
 * with isFormValid, confirms there is a connection, builds a FormBasicUserAccount from the field
 * text and sends it through ExtensionWorkerService.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.extensionworker;

import android.app.Activity;
import android.content.Context;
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
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.EquipmentProviderUserAccountViewModel;

public class FormFarmKioskExtensionWorkerFragment extends AbstractFragment {

    /**
     * Input Fields
     */
    private EditText firstName, lastName, phoneNumber, email, location;

    /**
     * Selection fields
     */
    private AutoCompleteTextView languageSpinner, genderSpinner, districtSpinner;

    private AppCompatImageView profileImage;
    private ArrayAdapter<String> languageSpinnerAdapter, genderSpinnerAdapter, districtSpinnerAdapter;
    private TextInputLayout firstNameLayout, lastNameLayout, phoneNumberLayout, emailLayout, languageSpinnerLayout,
            genderSpinnerLayout, districtSpinnerLayout, locationLayout;

    /**
     * These request codes tell the camera result and the gallery result apart in onActivityResult.
     */
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298, CAPTURE_ID_IMAGE_REQUEST_CODE = 100;

    /**
     * The last image taken or picked. It stays in memory so it can be encoded again after any
     * later activity result.
     */
    private Bitmap idPhotoBitMap;
    private View rootView;
    /**
     * Updated only when a dropdown item is picked or when an account is preloaded. Typed text does
     * not change them.
     */
    private String selectedLanguage, selectedGender, selectedDistrict;
    private EquipmentProviderUserAccountViewModel viewModel;
    /**
     * Stays null unless ActivityHolder held a non-blank account id when the view was created.
     */
    private EquipmentProviderUserAccount userAccount;
    private DistrictViewModel districtViewModel;

    public static FormFarmKioskExtensionWorkerFragment newInstance() {
        FormFarmKioskExtensionWorkerFragment fragment = new FormFarmKioskExtensionWorkerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);

        /**\_______________________________________ Establish instances ______________________________________*/
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        // The view model must exist before the lookup below, which runs only for a non-blank
        // shared id.
        viewModel = ViewModelProviders.of(this).get(EquipmentProviderUserAccountViewModel.class);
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


        // Language choices come from the session's language list, not from SpinnerDisplayItems
        // like gender and district.
        languageSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // The selected* fields change only when an item is picked from the list or preloaded, not
        // when text is typed. Submit reads language, gender and district from the field text.
        languageSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedLanguage = String.valueOf(languageSpinner.getText());
        });

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedGender = String.valueOf(genderSpinner.getText());
        });

        // District names are built from the district view model's list. submit later maps the
        // chosen name back to a District by name.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedDistrict = String.valueOf(districtSpinner.getText());
        });

        // The logged-in user's profile image is shown first. setFormFields replaces it when a
        // preloaded account has its own image.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        // set button labels
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderEquipmentProviderForm());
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

        profileImage.setOnClickListener(this);
        // The submit button has its own listener and does not go through this fragment's onClick
        // switch, which handles only the image view.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Called last, because it writes into the fields and dropdowns found and set up above.
        setFormFields();
        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    /**
     * Fills the form only when an account with a non-blank id was loaded. The cursor reset at the
     * end runs either way.
     */
    private void setFormFields() {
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
                // Passing false to setText stops the AutoCompleteTextView from filtering and
                // opening its dropdown while the value is preloaded.
                genderSpinner.setText(userAccount.getGender(), false);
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
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    /**
     * The Form Fields & View Groups are checked for possible undesirable user input
     *
     * @return True Or False.
     */
    private boolean isFormValid() {
        //Check all views are valid
        boolean formValid = true;

        if (!Validation.hasText(firstName))
            formValid = false;

        if (!Validation.hasText(lastName))
            formValid = false;

        if (!Validation.isSelected(languageSpinner))
            formValid = false;

        if (!Validation.isSelected(genderSpinner))
            formValid = false;

        if (!Validation.isSelected(districtSpinner))
            formValid = false;

        if (!Validation.hasText(phoneNumber))
            formValid = false;

        // Email is optional: it is checked as an address only when the field is not empty.
        if (StringUtils.isNotEmpty(String.valueOf(email.getText()))) {
            if (!Validation.isEmailAddress(email, true))
                formValid = false;
        }

        return formValid;
    }

    public void submit() {
        if (isFormValid()) {
            // Nothing is built or sent while offline. The snackbar below offers a retry instead.
            boolean isOnline = AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application);
            if (isOnline) {
                String firstNameText = String.valueOf(firstName.getText());
                String lastNameText = String.valueOf(lastName.getText());
                String emailAddress = String.valueOf(email.getText());
                String phonenumber = String.valueOf(phoneNumber.getText());
                // Request object
                FormBasicUserAccount rqUser = new FormBasicUserAccount(firstNameText, lastNameText, emailAddress, phonenumber,
                        String.valueOf(languageSpinner.getText()), String.valueOf(genderSpinner.getText()), base64Image);
                // The district is found by its shown name. If no district matches, the request is
                // sent with no district set.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if (district != null) {
                    rqUser.setDistrict(Integer.valueOf(district.getId()));
                }
                rqUser.setLocation(String.valueOf(location.getText()));
                // Unlike the list screen, this uses the constructor without the scrolling flag.
                ExtensionWorkerService extensionWorkerService = new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager());
                extensionWorkerService.registerExtensionWorker(getActivity(), rqUser);
            } else {
                // The retry action calls submit again, so validation and the connection check both
                // run once more.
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
        switch (view.getId()) {
            case R.id.id_image:
                uploadIDImageFromGallery();
                break;
        }
    }

    /**
     * Start Camera activity to take photo
     */
    private void captureIDPhoto() {
        Context context = getActivity();
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    /**
     * Start Gallery activity to select photo
     */
    private void uploadIDImageFromGallery() {
        // ACTION_PICK on the external images collection opens a picker. The chosen item's Uri
        // comes back to onActivityResult.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // For the capture request, the bitmap is read from the result's "data" extra.
            this.idPhotoBitMap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            try {
                Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                if (imageBitmap != null) {
                    // The image is scaled to 512 pixels wide and its aspect ratio is kept. For
                    // example, 1024x768 gives a ratio of 0.5 and becomes 512x384. A 256-wide image
                    // gives a ratio of 2.0, so it is enlarged.
                    double bitmapHeight = imageBitmap.getHeight();
                    double bitmapWidth = imageBitmap.getWidth();
                    double widthRatio = 512 / bitmapWidth;
                    int newHeight = (int) (bitmapHeight * widthRatio);
                    int newWidth = 512;
                    this.idPhotoBitMap = Bitmap.createScaledBitmap(imageBitmap, newWidth, newHeight, true);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }

        // This runs after every result, including a cancelled one, so a bitmap chosen earlier is
        // shown and encoded again.
        if (idPhotoBitMap != null) {
            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, bao); // set the compression quality (max: 100)

            byte[] ba = bao.toByteArray();
            // NO_WRAP keeps the Base64 text on one line, with no line breaks, for the request
            // field.
            base64Image = Base64.encodeToString(ba, Base64.NO_WRAP);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to the extension worker list, which loads again from offset 0.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskExtensionWorkersViewFragment.newInstance());
    }
}
