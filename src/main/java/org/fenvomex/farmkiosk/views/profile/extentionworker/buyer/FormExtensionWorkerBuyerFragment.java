/*
 * Creates or edits a buyer account on behalf of an extension worker, with an optional picture
 * picked from the gallery. onCreateView reads ActivityHolder.userAccountId: when it is set, the
 * account is loaded from BuyerUserAccountViewModel and setFormFields fills the fields; otherwise
 * the form starts empty. Language, gender and district dropdowns are filled from the session,
 * SpinnerDisplayItems and DistrictViewModel. submit validates, checks connectivity and builds a
 * FormBasicUserAccount from the field text plus base64Image, which onActivityResult sets from the
 * chosen picture. It then calls ExtensionWorkerService to update when userAccountId is set or to
 * register otherwise, and back returns to the buyer list.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.buyer;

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
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;
import org.fenvomex.farmkiosk.viewmodels.BuyerUserAccountViewModel;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;

public class FormExtensionWorkerBuyerFragment extends AbstractFragment {

    /**
     * The two request codes tell camera results from gallery results apart in onActivityResult.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;

    private View rootView;
    private EditText firstName, lastName, phoneNumber, email, location;

    private TextInputLayout firstNameLayout, lastNameLayout,
            phoneNumberLayout, emailLayout, languageSpinnerLayout,
            genderSpinnerLayout, districtSpinnerLayout, locationLayout;

    private AutoCompleteTextView languageSpinner, genderSpinner, districtSpinner;
    private AppCompatImageView profileImage;

    /**
     * Null in create mode, and also when userAccountId is set but the view model finds no such
     * account.
     */
    private BuyerUserAccount userAccount;

    private BuyerUserAccountViewModel viewModel;
    private DistrictViewModel districtViewModel;

    private ArrayAdapter<String> languageSpinnerAdapter, genderSpinnerAdapter, districtSpinnerAdapter;
    /**
     * Written when a dropdown item is picked or an account is loaded; isFormValid and submit read
     * the dropdown text itself, not these fields.
     */
    private String selectedLanguage, selectedGender, selectedDistrict;

    /**
     * Last picture received; it is kept across results and encoded into base64Image by
     * onActivityResult.
     */
    private Bitmap idPhotoBitMap;

    public static FormExtensionWorkerBuyerFragment newInstance() {
        return new FormExtensionWorkerBuyerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);

        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        viewModel = ViewModelProviders.of(this).get(BuyerUserAccountViewModel.class);
        // The list screen sets userAccountId before opening this form, and its register button
        // nulls it; blank means create mode.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId)) {
            // The account is returned directly, so it is ready when setFormFields runs at the end
            // of onCreateView.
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

        //language item select triggered
        languageSpinnerAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // The value is stored only when an item is picked from the list; typing text without
        // picking leaves it unchanged.
        languageSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedLanguage = String.valueOf(languageSpinner.getText());
        });

        //gender item select triggered
        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(),
                spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedGender = String.valueOf(genderSpinner.getText());
        });

        //district item select triggered
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(),districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((parent, view, position, id) -> {
            selectedDistrict = String.valueOf(districtSpinner.getText());
        });


        // The logged-in user's picture is shown first; in edit mode setFormFields replaces it with
        // the buyer's picture when the buyer has one.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerForm());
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

        // Picture taps go through this fragment's onClick, while the submit button has its own
        // listener.
        profileImage.setOnClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        setFormFields();

        return rootView;
    }

    private void setFormFields() {
        // Fields are filled only when an account was loaded and has a non-blank id; otherwise they
        // stay empty.
        if ((userAccount != null) && (StringUtils.isNotBlank(userAccount.getId()))) {

            if (StringUtils.isNotBlank(userAccount.getProfileUrl())) {
                ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
            }

            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());

            // setText with filter false fills the field without opening or filtering the dropdown.
            // The matching selected value is set too. submit reads the district from the field
            // text.
            if (userAccount.getGender() != null) {
                // Each dropdown is filled only when the account has a non-null value, so a missing
                // gender, district or language leaves that field empty and its selected value
                // unset.
                selectedGender = userAccount.getGender();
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

        // These resets run in both create and edit mode.
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    private boolean isFormValid() {
        // Every check runs even after one fails, so all fields are evaluated in one pass, and the
        // result is false if any check failed.
        boolean formValid = true;

        if (!Validation.hasText(firstName)) formValid = false;
        if (!Validation.hasText(lastName)) formValid = false;
        if (!Validation.isSelected(languageSpinner)) formValid = false;
        if (!Validation.isSelected(genderSpinner)) formValid = false;
        if (!Validation.isSelected(districtSpinner)) formValid = false;
        if (!Validation.hasText(phoneNumber)) formValid = false;

        // Email is optional: its format is checked only when the field is not empty.
        if (StringUtils.isNotEmpty(email.getText().toString())) {
            if (!Validation.isEmailAddress(email, true)) formValid = false;
        }

        return formValid;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    public void submit() {
        if (isFormValid()) {

            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {

                // All values come from the current field text, including the dropdowns, so text
                // entered without picking an item is sent as is.
                String first_name = String.valueOf(firstName.getText());
                String last_name = String.valueOf(lastName.getText());
                String email_address = String.valueOf(email.getText());
                String phone_number = String.valueOf(phoneNumber.getText());
                String language = String.valueOf(languageSpinner.getText());
                String gender = String.valueOf(genderSpinner.getText());

                // base64Image is only set in this class by onActivityResult, from the last picture
                // chosen.
                FormBasicUserAccount rqUser = new FormBasicUserAccount(first_name, last_name,
                        email_address, phone_number, language, gender, base64Image);

                // The district is found by the name in the field. If none matches, the request is
                // sent without a district.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if (district != null) {
                    // The district's id is sent as an Integer.
                    rqUser.setDistrict(Integer.valueOf(district.getId()));
                }

                rqUser.setLocation(String.valueOf(location.getText()));

                // The same userAccountId that chose edit mode in onCreateView now chooses between
                // update and register.
                String slug = ActivityHolder.getInstance().userAccountId;

                if (StringUtils.isNotBlank(slug)) {
                    new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .updateExtensionWorkerBuyer(getActivity(), slug, rqUser);
                } else {

                    new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .registerExtensionWorkerBuyer(getActivity(), rqUser);
                }

            } else {

                // The snackbar action calls submit again, which re-runs validation and the
                // connectivity check before sending.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup,
                        "No internet connection",
                        new View.OnClickListener() {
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
            // Tapping the picture opens the gallery picker.
            case R.id.id_image:
                uploadIDImageFromGallery();
                break;
        }
    }

    /**
     * Opens the camera with fileUri as its output when the device reports a camera, otherwise
     * shows a toast; the result arrives under CAPTURE_ID_IMAGE_REQUEST_CODE.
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

    private void uploadIDImageFromGallery() {
        // Picks from the shared external image collection.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chosen image comes back in onActivityResult under the gallery request code.
        startActivityForResult(intent, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // For a camera result the bitmap is read from the "data" extra of the returned intent.
            idPhotoBitMap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            Uri selectedImage = data.getData();
            Bitmap bitmap;
            try {

                // Loading from the content resolver can throw, and both exception types are caught
                // below and reported in a toast.
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);

                if (bitmap != null) {
                    double photoHeight = bitmap.getHeight();
                    double photoWidth = bitmap.getWidth();

                    // scale to a fixed width of 512 keeping the aspect ratio
                    double ratio = 512 / photoWidth;
                    int newWidth = 512;
                    int newHeight = (int) (photoHeight * ratio);

                    idPhotoBitMap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The exception message is shown to the user, and idPhotoBitMap keeps any earlier
                // picture.
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }

        // This step runs after every result, including ones whose code matches neither request,
        // whenever a bitmap is held.
        if (idPhotoBitMap != null) {

            profileImage.setImageBitmap(idPhotoBitMap);

            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            // The picture is encoded as JPEG at quality 100, and NO_WRAP keeps the Base64 string
            // on one line without newlines.
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, bao);

            byte[] ba = bao.toByteArray();
            base64Image = Base64.encodeToString(ba, Base64.NO_WRAP);
        }
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, back always leads to the buyer list rather than the previous
        // screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                ExtensionWorkerBuyersViewFragment.newInstance());
    }
}
