/*
 * Registers a new farmer account or edits an existing one on behalf of an extension worker. A
 * non-blank ActivityHolder.userAccountId means edit mode: the record is loaded through the view
 * model and setFormFields prefills the inputs. Language, gender and district are dropdowns fed
 * from the session, SpinnerDisplayItems and the district view model. Tapping the image opens the
 * gallery, and onActivityResult scales and JPEG-encodes the picked photo into base64Image. submit
 * validates the form, checks connectivity, builds a FormBasicUserAccount and calls the service's
 * update or register, depending on the same shared id.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.farmer;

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
import org.fenvomex.farmkiosk.repository.service.impl.ExtensionWorkerService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.FarmerUserAccountViewModel;

public class FormExtensionWorkerFarmerFragment extends AbstractFragment {

    private AppCompatImageView profileImage;
    private EditText firstName;
    private EditText lastName;
    private View rootView;
    private EditText phoneNumber;
    private EditText email;
    private EditText location;
    private AutoCompleteTextView languageSpinner;
    private AutoCompleteTextView genderSpinner;
    private AutoCompleteTextView districtSpinner;
    /**
     * These three hold the last dropdown pick or the prefilled value. submit reads the field text
     * instead, so they do not affect what is sent.
     */
    private String selectedGender;
    private String selectedDistrict;
    private String selectedLanguage;
    /**
     * Keeps the most recent image from onActivityResult. Later results without a new image leave
     * it unchanged.
     */
    private Bitmap idPhotoBitMap;
    /**
     * The two request codes tell onActivityResult which kind of result it received.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
    private DistrictViewModel districtViewModel;
    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout phoneNumberLayout;
    private TextInputLayout emailLayout;
    private TextInputLayout languageSpinnerLayout;
    private TextInputLayout genderSpinnerLayout;
    private TextInputLayout districtSpinnerLayout;
    private TextInputLayout locationLayout;
    /**
     * Stays null for a new registration and is set only when the shared id is non-blank.
     */
    private FarmerUserAccount userAccount;
    private FarmerUserAccountViewModel viewModel;

    public static FormExtensionWorkerFarmerFragment newInstance() {
        return new FormExtensionWorkerFarmerFragment();
    }

    private ArrayAdapter<String> languageSpinnerAdapter;
    private ArrayAdapter<String> genderSpinnerAdapter;
    private ArrayAdapter<String> districtSpinnerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, viewGroup, false);
        ActivityHolder.getInstance().viewGroup = viewGroup;
        ActivityHolder.getInstance()._abstractFragment = this;
        viewModel = ViewModelProviders.of(this).get(FarmerUserAccountViewModel.class);

        // With a blank or null id no record is loaded, so setFormFields leaves the inputs empty.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId))
            userAccount = viewModel.getUserAccountById(ActivityHolder.getInstance().userAccountId);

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

        // Language options come from the session's language list, not from SpinnerDisplayItems.
        languageSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // The selected* fields change only when an item is picked from the dropdown, so typed text
        // alone does not update them. submit reads language, gender and district from the field
        // text.
        languageSpinner.setOnItemClickListener((adapterView, view, position, id) -> {
            selectedLanguage = String.valueOf(languageSpinner.getText());
        });

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((adapterView, view, position, id) -> {
            selectedGender = String.valueOf(genderSpinner.getText());
        });


        // The dropdown shows district names only. submit maps the chosen text back to a District
        // with getDistrictByName.
        List<String> districtSpinnerList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtSpinnerList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((adapterView, view, position, id) -> {
            selectedDistrict = String.valueOf(districtSpinner.getText());
        });


        // Shows the logged-in user's profile image first. In edit mode setFormFields replaces it
        // with the farmer's own image when the farmer has a profile URL.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage,
                    loggedInUser.getProfileUrl(), null);
        }

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerForm());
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
            public void onClick(View v) {
                submit();
            }
        });
        // Must run after every view is found and every adapter is set, because it writes into
        // those views.
        setFormFields();
        return rootView;
    }

    private void setFormFields() {
        // Prefills only a loaded record with a non-blank id. Null values are skipped so the
        // dropdown fields keep their empty text.
        if (userAccount != null && StringUtils.isNotBlank(userAccount.getId())) {
            if (StringUtils.isNotBlank(userAccount.getProfileUrl())) {
                ImageUtil.displayImage(profileImage,
                        userAccount.getProfileUrl(), null);
            }
            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());

            location.setText(userAccount.getLocation());

            if (userAccount.getGender() != null) {
                selectedGender = userAccount.getGender();
                // Passing false to setText updates the text without running the dropdown filter,
                // so no suggestion list pops up during prefill.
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
     * Every check runs rather than stopping at the first failure. First name, last name, phone and
     * the three dropdowns are required. Email is optional: an empty field passes, and only
     * non-empty text must be a valid address.
     */
    private boolean isFormValid() {
        boolean isValid = true;
        if (!Validation.hasText(firstName)) {
            isValid = false;
        }
        if (!Validation.hasText(lastName)) {
            isValid = false;
        }
        if (!Validation.isSelected(languageSpinner)) {
            isValid = false;
        }
        if (!Validation.isSelected(genderSpinner)) {
            isValid = false;
        }
        if (!Validation.isSelected(districtSpinner)) {
            isValid = false;
        }
        if (!Validation.hasText(phoneNumber)) {
            isValid = false;
        }
        if (StringUtils.isNotEmpty(email.getText().toString())
                && !Validation.isEmailAddress(email, true)) {
            isValid = false;
        }

        return isValid;
    }

    public void submit() {
        // Order matters: validate first, then check connectivity, and only then read the fields
        // and call the service.
        if (!isFormValid()) return;

        if (!AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            // The snackbar action calls submit again, so a retry repeats validation and the
            // connectivity check against the current field contents.
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
            return;
        }

        String rFirstName = String.valueOf(firstName.getText());
        String rLastName = String.valueOf(lastName.getText());
        String rEmail = String.valueOf(email.getText());
        String rMobile = String.valueOf(phoneNumber.getText());
        // Language and gender are taken from the visible dropdown text, so typed text counts even
        // if no item was picked.
        String rLanguage = String.valueOf(languageSpinner.getText());
        String rGender = String.valueOf(genderSpinner.getText());


        // base64Image is set only in onActivityResult, after a photo is chosen, and is passed as
        // it stands.
        FormBasicUserAccount rqUser = new FormBasicUserAccount(rFirstName, rLastName, rEmail,
                rMobile, rLanguage, rGender, base64Image);
        // The district is looked up by its visible name. If nothing matches, no district is set on
        // the request.
        District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
        if (district != null) {
            rqUser.setDistrict(Integer.valueOf(district.getId()));
        }
        rqUser.setLocation(String.valueOf(location.getText()));

        // The same shared id that loaded the record decides the call: non-blank means update that
        // account, otherwise register a new one.
        final String slug = ActivityHolder.getInstance().userAccountId;
        if (StringUtils.isNotBlank(slug)) {
            new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                    .updateExtensionWorkerFarmer(getActivity(), slug, rqUser);
        } else {
            new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                    .registerExtensionWorkerFarmer(getActivity(), rqUser);
        }


    }

    /**
     * No-op, because the form fetches no pages.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {


    }

    @Override
    public void onDismiss(ViewGroup view, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View view) {
        // Only the profile image is registered with this listener, and tapping it opens the
        // gallery picker.
        if (view.getId() == R.id.id_image) {
            uploadIDImageFromGallery();
        }
    }

    /**
     * Capture ID photo
     */
    private void captureIDPhoto() {
        // Checks for the camera feature first. Without it a toast is shown and nothing starts. The
        // result comes back with CAPTURE_ID_IMAGE_REQUEST_CODE and fileUri as the output extra.
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(captureIntent, CAPTURE_ID_IMAGE_REQUEST_CODE);

        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }


    /**
     * Upload image from gallery
     */
    private void uploadIDImageFromGallery() {
        // Picks from external image storage, and the result comes back with
        // UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The do-while(false) block lets each branch break out to the shared encoding step below.
        do {
            if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE
                    && resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                // A capture result is read as the bitmap in the "data" extra.
                idPhotoBitMap = (Bitmap) extras.get("data");
                break;
            }

            if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE
                    && resultCode == Activity.RESULT_OK) {
                Uri selectedImage = data.getData();


                try {
                    // Decodes the full-size image behind the picked content URI.
                    Bitmap tmpImageBitMap = android.provider.MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
                            selectedImage);
                    if (tmpImageBitMap == null) {
                        break;
                    }
                    // Scales to a fixed width of 512 and keeps the aspect ratio. For example,
                    // 2048x1536 gives scale 0.25 and height 384.
                    int scaledWidth = 512;
                    double scale = scaledWidth / (double) tmpImageBitMap.getWidth();
                    double scaleHeight = tmpImageBitMap.getHeight() * scale;

                    idPhotoBitMap = Bitmap.createScaledBitmap(tmpImageBitMap,
                            scaledWidth, (int) scaleHeight, true);
                    break;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // On a failed decode a toast shows the message, and idPhotoBitMap keeps any
                    // earlier image.
                    AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
                }
                break;
            }

        } while (false);

        // Runs whenever a bitmap is held, even after a cancelled or unrelated result, so the
        // earlier photo is encoded again in that case.
        if (idPhotoBitMap != null) {

            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 JPEG. NO_WRAP gives one Base64 string without line breaks.
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] imageBytes = stream.toByteArray();
            base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, navigates explicitly back to the farmer list screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerFarmersViewFragment.newInstance());
    }


}
