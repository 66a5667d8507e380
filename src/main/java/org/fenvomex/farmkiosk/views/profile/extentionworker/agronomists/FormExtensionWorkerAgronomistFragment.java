/*
 * Registers a new agronomist account or edits an existing one; the mode depends on whether
 * ActivityHolder's userAccountId is blank. onCreateView loads the existing account when an id is
 * set, fills the language, gender and district dropdowns, sets the labels, and then calls
 * setFormFields to copy the account into the inputs. Picking a gallery image scales it to 512
 * pixels wide and stores it in base64Image as base64 JPEG, and submit sends it along with the
 * field text. submit validates the form, checks connectivity, turns the district name into its id,
 * and then calls update or register on ExtensionWorkerService. When offline it shows a snackbar
 * whose action retries the whole submit.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.agronomists;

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
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AgronomistUserAccountViewModel;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;

public class FormExtensionWorkerAgronomistFragment extends AbstractFragment {


    /**
     * Request codes tell the two kinds of image result apart in onActivityResult.
     */
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;

    /**
     * Keeps the last good image; a later cancelled or failed pick leaves it in place, and the
     * encode step at the end of onActivityResult runs on it again.
     */
    private Bitmap idPhotoBitMap;
    /**
     * Null when registering; set from the view model when an id is present.
     */
    private AgronomistUserAccount userAccount;

    /**
     * submit and isFormValid never read these; they work from the dropdown text.
     */
    private String selectedGender;
    private String selectedLanguage;
    private String selectedDistrict;

    private AutoCompleteTextView genderSpinner, languageSpinner, districtSpinner;


    private ArrayAdapter<String> genderSpinnerAdapter;
    private ArrayAdapter<String> languageSpinnerAdapter;
    private ArrayAdapter<String> districtSpinnerAdapter;

    private DistrictViewModel districtViewModel;

    private View rootView;
    private AppCompatImageView profileImage;
    private EditText firstName, lastName, email, phoneNumber, location;

    private AgronomistUserAccountViewModel viewModel;

    private TextInputLayout firstNameLayout, lastNameLayout, phoneNumberLayout,
            emailLayout, languageSpinnerLayout, genderSpinnerLayout, districtSpinnerLayout, locationLayout;

    public static FormExtensionWorkerAgronomistFragment newInstance() {
        return new FormExtensionWorkerAgronomistFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = FormExtensionWorkerAgronomistFragment.this;

        viewModel = ViewModelProviders.of(this).get(AgronomistUserAccountViewModel.class);

        // A non-blank holder id means edit mode. The account is read synchronously here, so
        // setFormFields further down can use it.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId)){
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

        // Language options come from the session, while gender and district options come from
        // SpinnerDisplayItems.
        languageSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // The selected* fields are set on item click and seeded by setFormFields. submit reads
        // language, gender and district from the field text.
        languageSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedLanguage = String.valueOf(languageSpinner.getText())
        );

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedGender = String.valueOf(genderSpinner.getText())
        );


        // District names are built from the district view model's list, and submit later maps the
        // chosen name back to an id with getDistrictByName.
        List<String> districtNames = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtNames);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((parent, view, position, id) ->
                selectedDistrict = String.valueOf(districtSpinner.getText())
        );

        // Shows the logged-in user's image first; in edit mode setFormFields replaces it with the
        // account's own image if it has one.
        if(StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl() , null);
        }


        //disable floating menu items
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAgronomistForm());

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
        submit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                submit();
            }
        });

        // Must run after the views and adapters above are bound, because it writes into them.
        setFormFields();

        return rootView;
    }

    private void setFormFields() {
        // A null account or a blank id leaves every input empty, so the form opens in register
        // mode.
        if(userAccount != null && StringUtils.isNotBlank(userAccount.getId())){
            if(StringUtils.isNotBlank(userAccount.getProfileUrl())){
                ImageUtil.displayImage(profileImage, userAccount.getProfileUrl(), null);
            }
            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());

            if(userAccount.getGender() != null){
                selectedGender = userAccount.getGender();
                // Passing false to setText stops the dropdown from filtering and popping open
                // while the value is filled in.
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
        // Runs in both modes, whether or not any text was filled in.
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
        AppUtils.getInstance().resetEditTextSelection(location);
    }

    /**
     * Every check runs even after one fails, so each field passes through Validation in a single
     * call. Email is optional and checked only when non-empty, while phone, names and the three
     * dropdowns are required.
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

        if(StringUtils.isNotEmpty(email.getText().toString())){
            if (!Validation.isEmailAddress(email, true)) {
                isValid = false;
            }
        }

        return isValid;
    }

    public void submit(){

        // Invalid input returns without a request or a message from this method.
        if(isFormValid()){

            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)){

                String firstName_ = String.valueOf(firstName.getText());
                String lastName_ = String.valueOf(lastName.getText());
                String email_ = String.valueOf(email.getText());
                String phoneNumber_ = String.valueOf(phoneNumber.getText());
                // Language and gender come from the dropdown text as shown, so a value typed or
                // seeded without a click is still sent.
                String preferredLanguage_ = String.valueOf(languageSpinner.getText());
                String gender_ = String.valueOf(genderSpinner.getText());

                // base64Image carries the photo last encoded in onActivityResult.
                FormBasicUserAccount rqUser = new FormBasicUserAccount(
                        firstName_,
                        lastName_,
                        email_,
                        phoneNumber_,
                        preferredLanguage_,
                        gender_,
                        base64Image
                );

                District selectedDistrictModel = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                // When no district matches the typed name, the request goes out with no district
                // set.
                if(selectedDistrictModel != null){
                    rqUser.setDistrict(Integer.valueOf(selectedDistrictModel.getId()));
                }

                rqUser.setLocation(String.valueOf(location.getText()));

                // Update or register is chosen from the holder id, not from userAccount, so the
                // list screen's clearing of the id decides the mode.
                String userAccountId = ActivityHolder.getInstance().userAccountId;
                if(StringUtils.isNotBlank(userAccountId)){
                    ExtensionWorkerService extensionWorkerService_ = new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager());
                    extensionWorkerService_.updateExtensionWorkerAgronomist(getActivity(), userAccountId, rqUser);
                }else{
                    ExtensionWorkerService extensionWorkerService_ = new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager());
                    extensionWorkerService_.registerExtensionWorkerAgronomist(getActivity(), rqUser);
                }

            }else{
                // Tapping the action runs submit again, which validates the form and checks the
                // connection once more.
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
        switch (view.getId()){
            // Tapping the image always opens the gallery picker.
            case R.id.id_image:
                uploadIDImageFromGallery();
                break;
        }
    }

    private void captureIDPhoto() {

        if(getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)){
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        }else{
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    private void uploadIDImageFromGallery() {

        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results are read from the "data" extra of the returned intent.
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            Bundle extras = data.getExtras();
            idPhotoBitMap = (Bitmap) extras.get("data");
        }
        else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            Uri selectedImageUri = data.getData();
            try {
                //Getting the Bitmap from Gallery
                Bitmap bitmapSelected = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImageUri);

                // A null bitmap leaves any earlier image unchanged.
                if(bitmapSelected != null){
                    double y = bitmapSelected.getHeight();
                    double x = bitmapSelected.getWidth();

                    //scale to a fixed width, keeping the aspect ratio
                    int width = 512;
                    // Width is fixed and height follows the ratio: 1024×768 gives a factor of 0.5
                    // and a result of 512×384, and a 256-wide image is scaled up by a factor of 2.
                    double scaleFactor = width / x;
                    double reScaledY = ( y * scaleFactor);

                    // The cast truncates the height: 333×500 gives 500 × 1.5375… = 768.77, so the
                    // height becomes 768.
                    idPhotoBitMap = Bitmap.createScaledBitmap(bitmapSelected, width, (int) reScaledY, true);
                }
            }catch (FileNotFoundException e){
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }catch (IOException e){
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }

        //show the image and encode it for upload
        if(idPhotoBitMap != null){
            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 keeps the most detail; NO_WRAP keeps line breaks out of the base64 text.
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteArrayImage = baos.toByteArray();
            base64Image = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
        }
    }

    /**
     * The form has no list, so there is nothing to fetch.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    /**
     * The form has no list items to dismiss, so this does nothing.
     */
    @Override
    public void onDismiss(ViewGroup parent, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always returns to the agronomist list, whether or not anything was saved.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerAgronomistsViewFragment.newInstance());
    }
}
