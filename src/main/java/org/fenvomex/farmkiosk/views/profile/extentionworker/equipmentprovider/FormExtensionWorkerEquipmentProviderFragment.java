/*
 * Form that registers a new equipment provider account or edits an existing one, including its
 * photo. onCreateView loads the account when ActivityHolder holds a non-blank userAccountId. It
 * fills the language, gender and district dropdowns, then calls setFormFields to prefill the
 * fields in edit mode. submit validates the form, checks connectivity, and builds a
 * FormBasicUserAccount from the field text and base64Image. It then sends an update when the id is
 * present and a registration when it is absent. onActivityResult turns a camera or gallery result
 * into a bitmap, shows it and stores it as base64 JPEG in base64Image, which the next submit picks
 * up.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.equipmentprovider;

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
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.EquipmentProviderUserAccountViewModel;

public class FormExtensionWorkerEquipmentProviderFragment extends AbstractFragment {
    private View rootView;
    private EquipmentProviderUserAccountViewModel viewModel;
    private AppCompatImageView profileImage;
    private EditText firstName, lastName,phoneNumber,email,location;
    private AutoCompleteTextView genderSpinner,languageSpinner,districtSpinner;
    private ArrayAdapter<String> genderSpinnerAdapter,languageSpinnerAdapter,districtSpinnerAdapter;
    /**
     * Hold the last dropdown pick or the prefilled value. Neither validation nor submit reads
     * them.
     */
    private  String selectedLanguage,selectedGender,selectedDistrict;
    private EquipmentProviderUserAccount userAccount;
    private DistrictViewModel districtViewModel;
    private TextInputLayout emailLayout;

    /**
     * The two request codes let onActivityResult tell a camera result from a gallery pick.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
    /**
     * Kept across results, so once set, a later cancelled pick still leaves this bitmap in place.
     */
    private Bitmap idPhotoBitMap;
    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout languageSpinnerLayout;
    private TextInputLayout genderSpinnerLayout;
    private TextInputLayout districtSpinnerLayout;
    private TextInputLayout phoneNumberLayout;
    private TextInputLayout locationLayout;

    public FormExtensionWorkerEquipmentProviderFragment() {
    }

    public static FormExtensionWorkerEquipmentProviderFragment newInstance() {
        return new FormExtensionWorkerEquipmentProviderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_extension_worker_user_profiling, container, false);

        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = FormExtensionWorkerEquipmentProviderFragment.this;

        viewModel = ViewModelProviders.of(FormExtensionWorkerEquipmentProviderFragment.this).get(EquipmentProviderUserAccountViewModel.class);
        // Edit mode only when the shared id is non-blank. Otherwise userAccount stays null and the
        // form opens empty.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId))
            userAccount = viewModel.getUserAccountById(ActivityHolder.getInstance().userAccountId);

        districtViewModel = ViewModelProviders.of(FormExtensionWorkerEquipmentProviderFragment.this).get(DistrictViewModel.class);


        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);


        profileImage = rootView.findViewById(R.id.id_image);
        firstName = rootView.findViewById(R.id.first_name);
        lastName = rootView.findViewById(R.id.last_name);
        phoneNumber = rootView.findViewById(R.id.phone_number);
        email = rootView.findViewById(R.id.email);
        location= rootView.findViewById(R.id.location);
        submit =  rootView.findViewById(R.id.submit_btn);

        genderSpinner =  rootView.findViewById(R.id.gender_spinner);
        languageSpinner =  rootView.findViewById(R.id.languages_spinner);
        districtSpinner =  rootView.findViewById(R.id.district_spinner);


        languageSpinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_content, sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // The selected values are set only by a pick from a dropdown or by prefill. submit reads
        // language, gender and district from the field text.
        languageSpinner.setOnItemClickListener((adapterView, view, i, l) -> selectedLanguage = String.valueOf(languageSpinner.getText()));

        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((adapterView, view, i, l) -> selectedGender = String.valueOf(genderSpinner.getText()));


        // District dropdown items come from the district list. submit maps the chosen name back to
        // a District with getDistrictByName.
        List<String> districtNames = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtNames);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener((adapterView, view, i, l) -> selectedDistrict = String.valueOf(districtSpinner.getText()));


        // First shows the logged-in user's own profile image. In edit mode setFormFields replaces
        // it with the account's image if that has one.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage( profileImage, loggedInUser.getProfileUrl(),null);
        }
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderEquipmentProviderForm());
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



        // Tapping the image opens the gallery picker. The result arrives in onActivityResult under
        // the gallery request code.
        profileImage.setOnClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Must run after the views and adapters above are bound, since it writes into them.
        setFormFields();
        return rootView;
    }


    private void setFormFields() {
        // Prefill needs both a loaded account and a non-blank id. Otherwise only the selection
        // reset below runs.
        if (userAccount != null && StringUtils.isNotBlank(userAccount.getId())) {
            if (StringUtils.isNotBlank(userAccount.getProfileUrl())) {
                 ImageUtil.displayImage( profileImage, userAccount.getProfileUrl(),null);
            }
            firstName.setText(userAccount.getFirstName());
            lastName.setText(userAccount.getLastName());
            phoneNumber.setText(userAccount.getPhoneNumber());
            email.setText(userAccount.getEmail());
            location.setText(userAccount.getLocation());

            if (userAccount.getGender() != null) {
                selectedGender = userAccount.getGender();
                // Passing false sets the text without filtering, so the dropdown does not pop open
                // during prefill.
                genderSpinner.setText(userAccount.getGender(),false);
            }
            if (userAccount.getDistrictName() != null) {
                selectedDistrict = userAccount.getDistrictName();
                districtSpinner.setText(userAccount.getDistrictName(),false);
            }
            if (userAccount.getLanguage() != null) {
                selectedLanguage = userAccount.getLanguage();
                languageSpinner.setText(userAccount.getLanguage(),false);
            }

        }
        // Runs in both create and edit mode, on the five plain text fields.
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
        AppUtils.getInstance().resetEditTextSelection(location);
    }


    /**
     * Every check runs even after one fails, rather than returning at the first failure. The form
     * is valid only if all pass.
     */
    private boolean isFormValid() {
        boolean is_valid = true;

        if (!Validation.hasText(firstName))
            is_valid = false;
        if (!Validation.hasText(lastName))
            is_valid = false;

        if (!Validation.isSelected(languageSpinner))
            is_valid = false;
        if (!Validation.isSelected(genderSpinner))
            is_valid = false;
        if (!Validation.isSelected(districtSpinner))
            is_valid = false;

        if (!Validation.hasText(phoneNumber))
            is_valid = false;

        // Email is optional. For example, "" skips the check, while any non-empty text must pass
        // isEmailAddress.
        if (StringUtils.isNotEmpty(email.getText().toString()) && !Validation.isEmailAddress(email, true))
            is_valid = false;

        return is_valid;
    }

    public void submit() {

        if (isFormValid()) {
            // When offline, nothing is sent. The snack bar action calls submit again, which
            // repeats validation and the connectivity check.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                String u_firstName = String.valueOf(firstName.getText());
                String u_lastName = String.valueOf(lastName.getText());
                String u_email = String.valueOf(email.getText());
                String u_phoneNumber = String.valueOf(phoneNumber.getText());
                String u_language = String.valueOf(languageSpinner.getText());
                String u_gender = String.valueOf(genderSpinner.getText());
                // base64Image carries the photo as last encoded in onActivityResult. If no photo
                // was picked, it is whatever the inherited field already holds.
                FormBasicUserAccount rqUser = new FormBasicUserAccount(u_firstName, u_lastName, u_email, u_phoneNumber, u_language, u_gender, base64Image);

                // The district is matched by its display text. With no match, no district id is
                // set on the request.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if (district != null)
                    rqUser.setDistrict(Integer.valueOf(district.getId()));

                rqUser.setLocation(String.valueOf(location.getText()));
                // The shared id chooses update or register. The list screen nulls it before
                // opening a blank form.
                String slug = ActivityHolder.getInstance().userAccountId;

                if (StringUtils.isNotBlank(slug)) {
                    new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .updateExtensionWorkerEquipmentProvider(getActivity(), slug, rqUser);
                } else {
                    new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .registerExtensionWorkerEquipmentProvider(getActivity(), rqUser);
                }


            } else {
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
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns to the provider list, which fetches its first page again when created.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerEquipmentProvidersViewFragment.newInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.id_image:
                uploadIDImageFromGallery();
                break;

            default:
                break;
        }
    }

    private void captureIDPhoto() {
        // Needs a camera feature on the device. Without one, it only shows a toast and starts
        // nothing.
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,fileUri);
            startActivityForResult(intent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    private void uploadIDImageFromGallery() {
        final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result is read from the "data" extra as a Bitmap. Any non-OK result code skips
        // both branches.
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode==Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            idPhotoBitMap = (Bitmap) extras.get("data");
        }else if(requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            Uri selectedImage = data.getData();
            try {
                Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                if (originalBitmap != null) {
                    int height = originalBitmap.getHeight();
                    double width = originalBitmap.getWidth();
                    // Width is a double so 512.0/width is not integer division. For example, a
                    // 2048×1536 image gives 1536×(512/2048)=384, so the result is 512×384.
                    int newWidth = 512;
                    // scale to a fixed width, keeping the aspect ratio
                    double newHeight = height*(512.0/width);
                    // The scaled height is truncated toward zero by the int cast, and filtering is
                    // on for smoother scaling.
                    idPhotoBitMap = Bitmap.createScaledBitmap(originalBitmap, newWidth, (int) newHeight, true);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }

        // Runs after every result, including cancelled ones, so any earlier bitmap is shown and
        // encoded again. It is compressed as JPEG at quality 100 and encoded with NO_WRAP, giving
        // base64 with no line breaks.
        if(idPhotoBitMap!=null ) {
            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        }
    }


}
