/*
 * Form for registering a new aggregator account or editing an existing one. A non-blank
 * userAccountId on the shared ActivityHolder selects edit mode: onCreateView loads the account,
 * setFormFields copies its values into the fields, and submit sends an update for that id;
 * otherwise submit registers a new account. Tapping the profile image opens the gallery.
 * onActivityResult scales the picked picture, shows it and stores it in base64Image as a Base64
 * JPEG, which submit puts into the request. Validation, an online check and a lookup of the
 * district by name all happen in submit before the request is sent.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.aggregator;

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
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AggregatorUserAccountViewModel;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;

public class FormExtensionWorkerAggregatorFragment extends AbstractFragment {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result. They
     * must differ, or the two branches would mix up.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;

    private View rootView;

    private EditText firstName, lastName, phoneNumber, email, location;

    private TextInputLayout
            firstNameLayout,
            lastNameLayout,
            phoneNumberLayout,
            emailLayout,
            languageSpinnerLayout,
            genderSpinnerLayout,
            districtSpinnerLayout,
            locationLayout;

    private AutoCompleteTextView genderSpinner, languageSpinner, districtSpinner;

    private AggregatorUserAccountViewModel viewModel;

    /**
     * Account being edited. It stays null in register mode, and setFormFields then leaves the
     * fields empty.
     */
    private AggregatorUserAccount userAccount;

    private ArrayAdapter<String> genderSpinnerAdapter, languageSpinnerAdapter, districtSpinnerAdapter;
    
    private AppCompatImageView profileImage;

    /**
     * Set by the dropdown item-click listeners and by setFormFields. submit reads the dropdown
     * text itself, not these values.
     */
    private String selectedGender, selectedLanguage, selectedDistrict;

    /**
     * Latest image from a camera or gallery result. It stays set after being handled, so later
     * results see it too.
     */
    private Bitmap idPhotoBitMap;

    private DistrictViewModel districtViewModel;

    public static FormExtensionWorkerAggregatorFragment newInstance() {
        return new FormExtensionWorkerAggregatorFragment();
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

        // Only a non-blank id loads an account. Null or blank means a new registration.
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

        languageSpinnerAdapter = new ArrayAdapter<>(
                getActivity(),
                R.layout.custom_spinner_content,
                sessionManager.getLanguages()
        );
        languageSpinner.setAdapter(languageSpinnerAdapter);
        languageSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedLanguage = String.valueOf(languageSpinner.getText()));

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(
                getActivity(),
                spinnerDisplayItems.getGender()
        );
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedGender = String.valueOf(genderSpinner.getText()));

        // District names are built from the district rows held by the view model. submit later
        // maps the chosen name back to a District.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(
                districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(
                getActivity(),
                districtList
        );
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedDistrict = String.valueOf(districtSpinner.getText()));

        // The logged-in user's image is shown first. In edit mode, setFormFields replaces it with
        // the account's own image when that account has one.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAgroProcessorForm());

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
        // Submit has its own listener, so the fragment's onClick only handles the profile image.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Runs after every view is found and every adapter is attached, because it writes into
        // those views.
        setFormFields();

        return rootView;
    }

    private void setFormFields() {
        // Edit mode needs both an account and a non-blank id. Otherwise only the selection resets
        // below run.
        if(userAccount != null && StringUtils.isNotBlank(userAccount.getId())) {
            if(StringUtils.isNotBlank(userAccount.getProfileUrl())) {
                ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
            }
            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());

            // setText with filtering off avoids opening the dropdown. It does not fire the
            // item-click listener, so the selected value is assigned by hand. submit looks the
            // district up from the field text.
            if (userAccount.getGender() != null) {
                selectedGender = userAccount.getGender();
                genderSpinner.setText(userAccount.getGender(), false);
            }
            if(userAccount.getDistrictName() != null) {
                selectedDistrict = userAccount.getDistrictName();
                districtSpinner.setText(userAccount.getDistrictName(), false);
            }
            if(userAccount.getLanguage() != null) {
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
     * Every check runs with no early return, so each field is checked even after an earlier one
     * fails. The form is valid only if none of the checks fails.
     */
    private boolean isFormValid() {
        boolean flag = true;
        if (!Validation.hasText(firstName)) {
            flag = false;
        }

        if (!Validation.hasText(lastName)) {
            flag = false;
        }

        if (!Validation.isSelected(languageSpinner)) {
            flag = false;
        }

        if (!Validation.isSelected(genderSpinner)) {
            flag = false;
        }

        if (!Validation.isSelected(districtSpinner)) {
            flag = false;
        }

        if (!Validation.hasText(phoneNumber)) {
            flag = false;
        }

        // An empty email skips the address check, so email is optional. Location is never checked.
        if (StringUtils.isNotEmpty(email.getText().toString())) {
            if (!Validation.isEmailAddress(email, true)) {
                flag = false;
            }
        }
        return flag;
    }

    public void submit() {
        if (isFormValid()) {
            // When offline, nothing is sent. The snackbar's action calls submit again, which
            // repeats both validation and the online check.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                // String.valueOf gives plain strings from the fields. An empty optional field,
                // such as email, is sent as an empty string.
                String firstNameText = String.valueOf(firstName.getText());
                String lastNameText = String.valueOf(lastName.getText());
                String emailAddressText = String.valueOf(email.getText());
                String phoneNumberText = String.valueOf(phoneNumber.getText());
                String language = String.valueOf(languageSpinner.getText());
                String gender = String.valueOf(genderSpinner.getText());

                // base64Image holds whatever onActivityResult last stored. If no image was picked
                // on this form, it keeps the value it had before.
                FormBasicUserAccount rqUser = new FormBasicUserAccount(
                        firstNameText,
                        lastNameText,
                        emailAddressText,
                        phoneNumberText,
                        language,
                        gender,
                        base64Image
                );

                // If no district matches the field text, for example when the typed name is not a
                // known district, the request is sent without a district.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if(district != null) {
                    rqUser.setDistrict(Integer.valueOf(district.getId()));
                }
                rqUser.setLocation(String.valueOf(location.getText()));
                
                // The same shared id that selected edit mode also picks update or register. That
                // is why the list screen clears it before opening the form for a new account.
                String slug = ActivityHolder.getInstance().userAccountId;

                if(StringUtils.isNotBlank(slug)) {
                    new ExtensionWorkerService(
                            true,
                            ActivityHolder.getInstance().application,
                            getFragmentManager()
                    ).updateExtensionWorkerAggregator(getActivity(), slug, rqUser);
                } else {
                    new ExtensionWorkerService(
                            true,
                            ActivityHolder.getInstance().application,
                            getFragmentManager()
                    ).registerExtensionWorkerAggregator(getActivity(), rqUser);
                }
            } else {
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
        if(view.getId() == R.id.id_image) {
            uploadIDImageFromGallery();
        }
    }

    /**
     * Checks for the camera feature first, and shows a toast instead of starting the capture when
     * the device has none.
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
     * Opens the system picker over external images. The chosen item comes back to onActivityResult
     * with the gallery request code.
     */
    private void uploadIDImageFromGallery() {
        startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result carries a small bitmap in its extras under "data". A gallery result
        // carries a content Uri, which is decoded and scaled below.
        if(requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            idPhotoBitMap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE
                && resultCode == Activity.RESULT_OK) {

            Uri selectedImage = data.getData();
            // Picked images are scaled to 512 pixels wide, keeping their proportions. A 2048 by
            // 1536 picture gives a factor of 0.25 and a height of 384. A 3000 by 2000 picture
            // gives 341.33, which the int cast truncates to 341.
            int desiredWidth = 512;
            try {
                Bitmap pickedBitmap = MediaStore.Images.Media.getBitmap(
                        getActivity().getContentResolver(),
                        selectedImage
                );
                if (pickedBitmap != null) {
                    // Scale to a fixed width, keeping the aspect ratio
                    double widthPercent = (double) desiredWidth / (double) pickedBitmap.getWidth();
                    double desiredHeight = pickedBitmap.getHeight() * widthPercent;
                    int newHeight = (int) desiredHeight;
                    idPhotoBitMap = Bitmap.createScaledBitmap(pickedBitmap, desiredWidth, newHeight, true);
                }
            } catch (FileNotFoundException fileException) {
                fileException.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + fileException.getMessage());
            } catch (IOException ioException) {
                ioException.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + ioException.getMessage());
            }
        }

        // This runs for any result while a bitmap exists, including a cancelled pick, which shows
        // and encodes the previous image again. JPEG at quality 100 with Base64 NO_WRAP gives a
        // single string with no line breaks for the request.
        if(idPhotoBitMap != null) {
            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream baObject = new ByteArrayOutputStream();
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, baObject);
            byte[] byteObject = baObject.toByteArray();
            base64Image = Base64.encodeToString(byteObject, Base64.NO_WRAP);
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
        // After the default back handling, this returns to the aggregator list, which loads its
        // first page again when it is created.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(
                getFragmentManager(),
                ExtensionWorkerAggregatorsViewFragment.newInstance()
        );
    }
}
