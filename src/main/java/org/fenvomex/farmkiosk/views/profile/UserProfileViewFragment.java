/*
 * Displays and edits the logged-in user's profile: names, phone, email, gender, default language
 * and a profile image. onCreateView binds the views and fills the language dropdown from the
 * session's language list and the gender dropdown from SpinnerDisplayItems. It also sets localised
 * hints, then setUserDetails copies the session user into the fields. Tapping the image opens a
 * gallery picker; onActivityResult scales the chosen picture to 512 pixels wide, shows it and
 * keeps it as Base64 JPEG text in base64Image. submit validates the form (with looser rules for
 * organisation accounts), checks connectivity and sends a FormSignUp to
 * AccountService.updateProfile, offering a snackbar retry when offline.
 */
package org.fenvomex.farmkiosk.views.profile;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormSignUp;
import org.fenvomex.farmkiosk.repository.service.impl.AccountService;
import org.fenvomex.farmkiosk.views.activities.MainActivity;

public class UserProfileViewFragment extends AbstractFragment {

    public static UserProfileViewFragment newInstance() {
        return new UserProfileViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The two request codes let onActivityResult tell a camera capture from a gallery pick; both
     * must stay distinct.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
    private View rootView;
    private AppCompatImageView profileImage;
    /**
     * Holds the last image obtained from the camera or gallery. It is never cleared, so any later
     * onActivityResult call, even a cancelled one, shows and re-encodes this same bitmap again.
     */
    private Bitmap idPhotoBitMap;
    private String selectedGender;
    private EditText lastName;
    private EditText firstName;
    private EditText phoneNumber;
    private EditText email;
    private ArrayAdapter<String> languageSpinnerAdapter;
    private ArrayAdapter<String> genderSpinnerAdapter;

    private AutoCompleteTextView languageSpinner;
    private AutoCompleteTextView genderSpinner;

    private String selectedLanguage;
    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout phoneNumberLayout;
    private TextInputLayout emailLayout;

    private TextInputLayout languageSpinnerLayout;
    private TextInputLayout genderSpinnerLayout;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout._core_form_user_profile, container, false);
        ActivityHolder.getInstance().viewGroup = container;

        ActivityHolder.getInstance()._abstractFragment = this;
        this.sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        this.profileImage = (AppCompatImageView) rootView.findViewById(R.id.id_image);
        this.firstName = (EditText) rootView.findViewById(R.id.first_name);
        this.lastName = (EditText) rootView.findViewById(R.id.last_name);
        this.phoneNumber = (EditText) rootView.findViewById(R.id.phone_number);
        this.email = (EditText) rootView.findViewById(R.id.email);

        this.submit = (TextView) rootView.findViewById(R.id.submit_btn);

        this.languageSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.languages_spinner);
        // Language choices come directly from the session manager's list, using the custom spinner
        // row layout.
        languageSpinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // By the time the item click fires, the chosen item's text is already in the field, so
        // reading the field text yields the selected language.
        languageSpinner.setOnItemClickListener((parent, view, position, id) -> selectedLanguage = String.valueOf(languageSpinner.getText()));

        this.genderSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.gender_spinner);
        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), new SpinnerDisplayItems(getActivity()).getGender());
        // Passing false to setText fills the field without filtering the dropdown; the first
        // gender item is only a default that setUserDetails overwrites when the user has a gender.
        genderSpinner.setText(genderSpinnerAdapter.getItem(0), false);
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) -> selectedGender = String.valueOf(genderSpinner.getText()));

        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuProfile());

        this.submit.setText(resolveLabelUtil.getButtonUpdate());
        this.firstNameLayout = (TextInputLayout) rootView.findViewById(R.id.first_name_layout);
        this.lastNameLayout = (TextInputLayout) rootView.findViewById(R.id.last_name_layout);
        this.phoneNumberLayout = (TextInputLayout) rootView.findViewById(R.id.phone_number_layout);
        this.emailLayout = (TextInputLayout) rootView.findViewById(R.id.email_layout);

        this.languageSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.languages_spinner_layout);
        this.genderSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.gender_spinner_layout);

        this.firstNameLayout.setHint(resolveLabelUtil.getLabelFirstName());
        this.lastNameLayout.setHint(resolveLabelUtil.getLabelLastName());
        this.phoneNumberLayout.setHint(resolveLabelUtil.getLabelPhoneNumber());
        this.emailLayout.setHint(resolveLabelUtil.getLabelEmailAddress());
        this.genderSpinnerLayout.setHint(resolveLabelUtil.getLabelGender());
        this.languageSpinnerLayout.setHint(resolveLabelUtil.getLabelDefaultLanguage());

        // Must run after all fields and adapters are bound, since it writes into them.
        this.setUserDetails();

        this.profileImage.setOnClickListener(this);
        this.submit.setOnClickListener(this);
        return this.rootView;
    }


    /**
     * Fields are filled only when a user is present with a non-empty id; the selection reset at
     * the end runs in every case.
     */
    public void setUserDetails() {
        if (loggedInUser != null && !TextUtils.isEmpty(loggedInUser.getId())) {
            System.out.println("## URL " + loggedInUser.getProfileUrl());
            if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
                ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
            }
            firstName.setText(loggedInUser.getFirstName());
            lastName.setText(loggedInUser.getLastName());
            phoneNumber.setText(loggedInUser.getPhoneNumber());
            email.setText(loggedInUser.getEmail());

            if (loggedInUser.getGender() != null) {
                // Gender is shown by its name, while language is stored and shown as a plain
                // string.
                genderSpinner.setText(loggedInUser.getGender().getName(), false);
            }
            if (loggedInUser.getLanguage() != null) {
                languageSpinner.setText(loggedInUser.getLanguage(), false);
            }
        }
        // Each text field gets its selection reset after its text is set.
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
    }

    /**
     * Individuals need first and last name plus a selected gender and language, while
     * organisations need only the first name. Every account needs a phone number, and an image is
     * required only when no profile URL is stored yet. Checks do not stop at the first failure, so
     * every validator runs.
     */
    private boolean isFormValid() {
        boolean result = true;
        if (!loggedInUser.isOrganization()) {
            if (!Validation.hasText(firstName)) result = false;
            if (!Validation.hasText(lastName)) result = false;

            if (!Validation.isSelected(genderSpinner)) result = false;
            if (!Validation.isSelected(languageSpinner)) result = false;
        } else {
            if (!Validation.hasText(firstName)) result = false;
        }

        if (!Validation.hasText(phoneNumber)) result = false;

        // Email is optional: an empty field skips the format check entirely, while any entered
        // text must pass Validation.isEmailAddress.
        if (StringUtils.isNotEmpty(email.getText().toString())) {
            if (!Validation.isEmailAddress(email, true)) result = false;
        }
        if (loggedInUser == null || StringUtils.isBlank(loggedInUser.getProfileUrl())) {
            // Either the image view or the encoded base64Image is checked, with the red colour
            // passed to Validation.hasImage.
            if (!Validation.hasImage(profileImage, this.base64Image, getResources().getColor(R.color.cpb_red))) result = false;
        }
        return result;
    }

    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                String userFirstname = String.valueOf(firstName.getText());
                String userLastname = String.valueOf(lastName.getText());
                String userEmailAddress = String.valueOf(email.getText());
                String userPhoneNumber = String.valueOf(phoneNumber.getText());
                String userLanguage = String.valueOf(languageSpinner.getText());
                // Values are taken as displayed text; gender is set afterwards from the dropdown
                // text rather than through the constructor.
                FormSignUp rqUser = new FormSignUp(userFirstname, userLastname, userEmailAddress, userPhoneNumber, userLanguage, null);
                rqUser.setGender(String.valueOf(genderSpinner.getText()));
                // This is whatever onActivityResult last encoded; if no image was picked in this
                // screen, the field keeps its prior value.
                rqUser.setProfileImage(this.base64Image);
                AccountService accountService = new AccountService(true, ActivityHolder.getInstance().application, getFragmentManager());
                accountService.updateProfile(getActivity(), rqUser, true);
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
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the image opens the gallery picker; the camera path is not reached from this
        // handler.
        if (id == R.id.id_image) {
            uploadIDImageFromGallery();
        } else if (id == R.id.submit_btn) {
            submit();
        }
    }

    /**
     * Activates the camera and capture function
     **/
    private void captureIDPhoto() {
        //Check if camera is supported
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            //Create intent
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // The result comes back to onActivityResult under CAPTURE_ID_IMAGE_REQUEST_CODE, where
            // the bitmap is read from the intent's "data" extra.
            startActivityForResult(intent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            // On devices without a camera, a toast is shown and no activity is started.
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }

    }

    /**
     * Get user ID image from gallery
     **/
    private void uploadIDImageFromGallery() {
        // Picks from the external media store. The result returns with
        // UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Capture the ID photo
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A camera bitmap is used as delivered, without the 512-pixel scaling applied to
            // gallery images.
            idPhotoBitMap = (Bitmap) data.getExtras().get("data");
        }

        //Upload ID Image from your Gallery
        else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                Uri imageUri = data.getData();
                ContentResolver contentResolver = getActivity().getContentResolver();
                // Loads the full-size image from the content resolver, which is why it is scaled
                // down before use.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                if (bitmap != null) {
                    // Scale to a width of 512 pixels, keeping the aspect ratio
                    double height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    // 512.0 keeps the ratio in floating point so it is not truncated by integer
                    // division. For example, a 2048x1536 image gives 1536 * (512.0 / 2048) = 384,
                    // so the result is 512x384.
                    int newHeight = (int) (height * (512.0 / width));
                    idPhotoBitMap = Bitmap.createScaledBitmap(bitmap, 512, newHeight, true);
                }
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                // On either read failure, the user sees a toast and idPhotoBitMap keeps its
                // previous value.
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + ex.getMessage());
            } catch (IOException ex) {
                ex.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + ex.getMessage());
            }
        }

        // Runs for every request code and result code, including cancelled picks, whenever any
        // bitmap has been obtained.
        if (this.idPhotoBitMap != null) {
            this.profileImage.setImageBitmap(idPhotoBitMap);

            //Encode the image to base64Image
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 keeps maximum JPEG quality, and NO_WRAP gives a single Base64 line with
            // no newline characters for the request.
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            base64Image = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        }
    }


    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then MainActivity is opened.
        super.onBackPressed();
        NavigationController.navigateToActivity(getActivity(), MainActivity.class);
    }
}
