/*
 * Runs a profile set-up wizard whose visible page is chosen from the session user's account status
 * and saved next page. onCreateView loads the session user, sets every label through
 * resolveLabelUtil and calls setUserDetails to pick the tab. It then fills four lists of dynamic
 * checkboxes (farmer products, buyer products, vet services, diseases) from view models,
 * pre-checking items the user already saved. Checkbox listeners keep four selection lists in step
 * with the screen. submit reads the role checkboxes, those selections and base64Image into a
 * FormSetUpWizard and passes it to AccountService. Tapping the profile image opens a gallery
 * picker, and onActivityResult scales, shows and base64-encodes the chosen picture for the next
 * submit.
 */
package org.fenvomex.farmkiosk.views.profile;

import android.app.Activity;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.transients.CheckBoxItem;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.repository.forms.FormSetUpWizard;
import org.fenvomex.farmkiosk.repository.service.impl.AccountService;
import org.fenvomex.farmkiosk.room.constants.AccountStatus;
import org.fenvomex.farmkiosk.room.models.Disease;
import org.fenvomex.farmkiosk.room.models.FarmProduct;
import org.fenvomex.farmkiosk.room.models.VetService;
import org.fenvomex.farmkiosk.viewmodels.DiseaseViewModel;
import org.fenvomex.farmkiosk.viewmodels.FarmProductViewModel;
import org.fenvomex.farmkiosk.viewmodels.VetServiceViewModel;
import org.fenvomex.farmkiosk.views.activities.MainActivity;

public class SetUpWizardViewFragment extends AbstractFragment {

    /**
     * Request code for a camera capture; onActivityResult compares against it to tell a camera
     * result apart from a gallery result.
     */
    private static final int CAPTURE_ID_IMAGE_REQUEST_CODE = 100;

    /**
     * Request code for the gallery picker; it only needs to differ from the camera code so the two
     * results can be told apart.
     */
    private static final int UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;

    /**
     * Static labels; onCreateView fills every one of them from resolveLabelUtil.
     */
    private TextView wizardHeader, wizardIntroduction, selectProfileImage;
    private TextView farmerQuestionTitle, buyerQuestionTitle;
    private TextView vetDoctorDiseasesQuestionTitle, vetDoctorServicesQuestionTitle;

    /**
     * Role checkboxes; their checked state when submit runs becomes the role flags of the form.
     */
    private CheckBox isBuyer, isFarmer, isAgronomist, isVetDoctor, isRegisteredCompany;

    /**
     * Containers that receive one CheckBox per catalog item at runtime.
     */
    private LinearLayout farmerProductsCheckboxes;
    private LinearLayout buyerProductsCheckboxes;
    private LinearLayout vetDoctorDiseasesCheckboxes;
    private LinearLayout vetDoctorServicesCheckboxes;

    private View rootView;
    private FarmProductViewModel farmProductViewModel;
    private DiseaseViewModel diseaseViewModel;
    private VetServiceViewModel vetServiceViewModel;

    private AppCompatImageView profileImage;

    /**
     * Last picture taken from a result; once it is set, every later onActivityResult call shows it
     * again and encodes it again into base64Image.
     */
    private Bitmap idPhotoBitMap;

    /**
     * Wizard pages; while the account is INCOMPLETE, setUserDetails leaves exactly one of these
     * four visible.
     */
    private LinearLayout tabProfileImage, tabFarmer, tabBuyer, tabVetDoctor;

    public SetUpWizardViewFragment() {

    }

    /**
     * Takes no arguments bundle, because all state the screen needs is read from the session in
     * onCreateView.
     */
    public static SetUpWizardViewFragment newInstance() {
        SetUpWizardViewFragment fragment = new SetUpWizardViewFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is attached to the container by the
        // fragment system, not by the inflater.
        rootView = inflater.inflate(R.layout._core_form_user_wizard, container, false);
        // Publishes the container and this fragment through the shared ActivityHolder instance;
        // submit later uses the same container to anchor its offline snackbar.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        // Session data and the label resolver are set up first, because every later step in this
        // method reads loggedInUser or resolveLabelUtil.
        sessionManager = new SessionDataManager(this.getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        // View models are scoped to this fragment; the checkbox builders call their lookup and
        // list methods directly and use the returned values at once.
        farmProductViewModel = ViewModelProviders.of(this).get(FarmProductViewModel.class);
        diseaseViewModel = ViewModelProviders.of(this).get(DiseaseViewModel.class);
        vetServiceViewModel = ViewModelProviders.of(this).get(VetServiceViewModel.class);

        profileImage = rootView.findViewById(R.id.id_image);
        submit = rootView.findViewById(R.id.submit_btn);

        // The saved profile picture is loaded only when its URL is not blank; otherwise the
        // layout's default image stays.
        if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
            ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
        }
        // Hides the shared floating action menu while the wizard is on screen.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getOnboardingHeaderProfileWizard());
        // Default button text; setUserDetails switches it to the finish label on the last page.
        submit.setText(resolveLabelUtil.getButtonNext());

        wizardHeader = rootView.findViewById(R.id.wizard_header);
        wizardIntroduction = rootView.findViewById(R.id.wizard_introduction);
        selectProfileImage = rootView.findViewById(R.id.select_profile_image);

        farmerQuestionTitle = rootView.findViewById(R.id.farmer_question_title);
        buyerQuestionTitle = rootView.findViewById(R.id.buyer_question_title);

        vetDoctorDiseasesQuestionTitle = rootView.findViewById(R.id.vet_doctor_diseases_question_title);
        vetDoctorServicesQuestionTitle = rootView.findViewById(R.id.vet_doctor_services_question_title);

        isRegisteredCompany = rootView.findViewById(R.id.is_registered_company);
        isBuyer = rootView.findViewById(R.id.is_buyer);
        isFarmer = rootView.findViewById(R.id.is_farmer);
        isAgronomist = rootView.findViewById(R.id.is_agronomist);
        isVetDoctor = rootView.findViewById(R.id.is_vet_doctor);

        farmerProductsCheckboxes = rootView.findViewById(R.id.farmer_products_checkboxes);
        buyerProductsCheckboxes = rootView.findViewById(R.id.buyer_products_checkboxes);
        vetDoctorDiseasesCheckboxes = rootView.findViewById(R.id.vet_doctor_diseases_checkboxes);
        vetDoctorServicesCheckboxes = rootView.findViewById(R.id.vet_doctor_services_checkboxes);

        tabProfileImage = rootView.findViewById(R.id.tab_profile_image);
        tabFarmer = rootView.findViewById(R.id.tab_farmer);
        tabBuyer = rootView.findViewById(R.id.tab_buyer);
        tabVetDoctor = rootView.findViewById(R.id.tab_vet_doctor);

        wizardHeader.setText(resolveLabelUtil.getOnboardingHeaderProfileWizard());
        wizardIntroduction.setText(resolveLabelUtil.getOnboardingWizardProfileIntroduction());
        selectProfileImage.setText(resolveLabelUtil.getOnboardingSelectProfileImage());
        isRegisteredCompany.setText(resolveLabelUtil.getOnboardingIsRegisteredCompany());
        isFarmer.setText(resolveLabelUtil.getOnboardingAreYouAFarmer());
        farmerQuestionTitle.setText(resolveLabelUtil.getOnboardingFarmerProductsQuestion());
        isBuyer.setText(resolveLabelUtil.getOnboardingAreYouABuyer());
        buyerQuestionTitle.setText(resolveLabelUtil.getOnboardingBuyerProductsQuestion());
        isAgronomist.setText(resolveLabelUtil.getOnboardingAreYouAnAgronomist());
        isVetDoctor.setText(resolveLabelUtil.getOnboardingAreYouAVetDoctor());
        vetDoctorDiseasesQuestionTitle.setText(resolveLabelUtil.getOnboardingVetDoctorDiseaseQuestion());
        vetDoctorServicesQuestionTitle.setText(resolveLabelUtil.getOnboardingVetDoctorVetServicesQuestion());

        // Called only after every widget above has been looked up, since it sets checkboxes, tab
        // visibility and the submit text.
        setUserDetails();

        // Both listeners lead to onClick, which chooses the action by view id.
        profileImage.setOnClickListener(this);
        submit.setOnClickListener(this);

        // Each builder reads the user's saved choices first and then renders the full catalog, so
        // pre-checked state is known before any box is added.
        addFarmerProductsCheckBoxes();
        addBuyerProductsCheckBoxes();
        addVetServicesCheckBoxes();
        addDoctorDiseasesCheckBoxes();

        return rootView;
    }

    /**
     * populatedFarmerProducts holds ids already rendered, the selected list is the live selection
     * read by submit, and availableFarmerProducts holds the user's saved items used only for
     * pre-checking.
     */
    private List<String> populatedFarmerProducts = new ArrayList<>();
    private List<CheckBoxItem> selectedFarmerProductsCheckBoxValue = new ArrayList<>();
    private List<CheckBoxItem> availableFarmerProducts = new ArrayList<>();

    /**
     * Works in two passes. The first splits the user's saved farmer items with
     * extractNumbersFromString, looks each id up and keeps only those found; for example, if it
     * yields "3" and "7" and only 3 exists, only 3 can start checked. The second pass adds one
     * CheckBox per distinct catalog id. It checks a box when its CheckBoxItem is in the saved
     * list, and that match goes through CheckBoxItem.equals.
     */
    private void addFarmerProductsCheckBoxes() {
        if (StringUtils.isNotBlank(loggedInUser.getFarmerItems())) {
            for (String x : AppUtils.getInstance().extractNumbersFromString(loggedInUser.getFarmerItems())) {
                FarmProduct availableItem = farmProductViewModel.getFarmProductById(x);
                if (availableItem != null) {
                    CheckBoxItem boxItem = new CheckBoxItem(availableItem.getPk(), availableItem.getId(), availableItem.getName());
                    availableFarmerProducts.add(boxItem);
                }
            }
        }

        List<FarmProduct> farmProductList = farmProductViewModel.getFarmProductsList();
        if (farmProductList != null) {
            for (FarmProduct availableItem : farmProductList) {
                // Skips any id already rendered, so a repeated id in the catalog list never
                // produces a second box.
                if (!populatedFarmerProducts.contains(availableItem.getId())) {
                    populatedFarmerProducts.add(availableItem.getId());

                    CheckBox checkBox = new CheckBox(getActivity());
                    checkBox.setTextAppearance(getActivity(), R.style.DynamicWizardCheckBoxStyleLight);
                    final CheckBoxItem checkBoxItem = new CheckBoxItem(availableItem.getPk(), availableItem.getId(), availableItem.getName());
                    // The box's view id is the item's pk.
                    checkBox.setId(availableItem.getPk());
                    // Label shows category then name, for example category "Fruits" and name
                    // "Mango" give "( Fruits ) Mango".
                    checkBox.setText(String.format("( %s ) %s", availableItem.getCategoryName(), availableItem.getName()));
                    List<CheckBoxItem> selectedBranchItems = availableFarmerProducts;
                    if (selectedBranchItems != null && selectedBranchItems.contains(checkBoxItem)) {
                        // Pre-checking happens before the listener is attached, so the listener
                        // does not fire here and the item is added to the selection by hand;
                        // attaching first would add it twice.
                        checkBox.setChecked(true);
                        selectedFarmerProductsCheckBoxValue.add(checkBoxItem);
                    }
                    // The listener adds the item on check and removes it on uncheck; remove drops
                    // the first element equal to it, so toggling keeps one entry per item.
                    // Unchecking and re-checking moves the item to the end of the list.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                selectedFarmerProductsCheckBoxValue.add(checkBoxItem);
                            } else {
                                selectedFarmerProductsCheckBoxValue.remove(checkBoxItem);
                            }
                        }
                    });
                    farmerProductsCheckboxes.addView(checkBox);
                }
            }
        }
    }

    /**
     * Buyer lists are kept apart from the farmer lists, so the same product can be chosen as a
     * buyer item without touching the farmer selection.
     */
    private List<String> populatedBuyerProducts = new ArrayList<>();
    private List<CheckBoxItem> selectedBuyerProductsCheckBoxValue = new ArrayList<>();
    private List<CheckBoxItem> availableBuyerProducts = new ArrayList<>();

    /**
     * Same two-pass build as the farmer list. It reads the saved ids from getItemsBought and
     * renders the same farm product catalog into the buyer container.
     */
    private void addBuyerProductsCheckBoxes() {
        if (StringUtils.isNotBlank(loggedInUser.getItemsBought())) {
            for (String x : AppUtils.getInstance().extractNumbersFromString(loggedInUser.getItemsBought())) {
                FarmProduct availableItem = farmProductViewModel.getFarmProductById(x);
                if (availableItem != null) {
                    CheckBoxItem boxItem = new CheckBoxItem(availableItem.getPk(), availableItem.getId(), availableItem.getName());
                    availableBuyerProducts.add(boxItem);
                }
            }
        }

        List<FarmProduct> farmProductList = farmProductViewModel.getFarmProductsList();
        if (farmProductList != null) {
            for (FarmProduct availableItem : farmProductList) {
                if (!populatedBuyerProducts.contains(availableItem.getId())) {
                    populatedBuyerProducts.add(availableItem.getId());

                    CheckBox checkBox = new CheckBox(getActivity());
                    checkBox.setTextAppearance(getActivity(), R.style.DynamicWizardCheckBoxStyleLight);
                    final CheckBoxItem checkBoxItem = new CheckBoxItem(availableItem.getPk(), availableItem.getId(), availableItem.getName());
                    checkBox.setId(availableItem.getPk());
                    checkBox.setText(String.format("( %s ) %s", availableItem.getCategoryName(), availableItem.getName()));
                    List<CheckBoxItem> selectedBranchItems = availableBuyerProducts;
                    if (selectedBranchItems != null && selectedBranchItems.contains(checkBoxItem)) {
                        checkBox.setChecked(true);
                        selectedBuyerProductsCheckBoxValue.add(checkBoxItem);
                    }
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                selectedBuyerProductsCheckBoxValue.add(checkBoxItem);
                            } else {
                                selectedBuyerProductsCheckBoxValue.remove(checkBoxItem);
                            }
                        }
                    });
                    buyerProductsCheckboxes.addView(checkBox);
                }
            }
        }
    }

    /**
     * Rendered ids, live selection and saved items for veterinary services.
     */
    private List<String> populatedVetServices = new ArrayList<>();
    private List<CheckBoxItem> selectedVetServicesCheckBoxValue = new ArrayList<>();
    private List<CheckBoxItem> availableVetServices = new ArrayList<>();

    /**
     * Same two-pass build against the vet service catalog, using getVetServicesOffered for the
     * saved ids.
     */
    private void addVetServicesCheckBoxes() {
        if (StringUtils.isNotBlank(loggedInUser.getVetServicesOffered())) {
            for (String x : AppUtils.getInstance().extractNumbersFromString(loggedInUser.getVetServicesOffered())) {
                VetService availableItem = vetServiceViewModel.getVetServiceById(x);
                if (availableItem != null) {
                    CheckBoxItem boxItem = new CheckBoxItem(availableItem.getPk(), availableItem.getId(), availableItem.getName());
                    availableVetServices.add(boxItem);
                }
            }
        }

        List<VetService> vetServices = vetServiceViewModel.getVetServicesList();
        if (vetServices != null) {
            for (final VetService availableItem : vetServices) {
                if (!populatedVetServices.contains(availableItem.getId())) {
                    populatedVetServices.add(availableItem.getId());

                    CheckBox checkBox = new CheckBox(getActivity());
                    checkBox.setTextAppearance(getActivity(), R.style.DynamicWizardCheckBoxStyleLight);
                    final CheckBoxItem checkBoxItem = new CheckBoxItem(availableItem.getPk(), availableItem.getId(), availableItem.getName());
                    checkBox.setId(availableItem.getPk());
                    // Vet services are labelled by name alone, with no category prefix.
                    checkBox.setText(availableItem.getName());
                    List<CheckBoxItem> selectedBranchItems = availableVetServices;
                    if (selectedBranchItems != null && selectedBranchItems.contains(checkBoxItem)) {
                        checkBox.setChecked(true);
                        selectedVetServicesCheckBoxValue.add(checkBoxItem);
                    }
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                selectedVetServicesCheckBoxValue.add(checkBoxItem);
                            } else {
                                selectedVetServicesCheckBoxValue.remove(checkBoxItem);
                            }
                        }
                    });
                    vetDoctorServicesCheckboxes.addView(checkBox);
                }
            }
        }
    }

    /**
     * Rendered ids, live selection and saved items for diseases.
     */
    private List<String> populatedDoctorDiseases = new ArrayList<>();
    private List<CheckBoxItem> selectedDoctorDiseasesCheckBoxValue = new ArrayList<>();
    private List<CheckBoxItem> availableDoctorDiseases = new ArrayList<>();

    /**
     * Same two-pass build against the disease catalog, using getDiseasesAttendedTo for the saved
     * ids; labels carry the category prefix.
     */
    private void addDoctorDiseasesCheckBoxes() {
        if (StringUtils.isNotBlank(loggedInUser.getDiseasesAttendedTo())) {
            for (String x : AppUtils.getInstance().extractNumbersFromString(loggedInUser.getDiseasesAttendedTo())) {
                Disease availableItem = diseaseViewModel.getDiseaseById(x);
                if (availableItem != null) {
                    CheckBoxItem boxItem = new CheckBoxItem(availableItem.getPk(), availableItem.getId(), availableItem.getName());
                    availableDoctorDiseases.add(boxItem);
                }
            }
        }

        List<Disease> diseasesList = diseaseViewModel.getDiseasesList();
        if (diseasesList != null) {
            for (Disease availableItem : diseasesList) {
                if (!populatedDoctorDiseases.contains(availableItem.getId())) {
                    populatedDoctorDiseases.add(availableItem.getId());

                    CheckBox checkBox = new CheckBox(getActivity());
                    checkBox.setTextAppearance(getActivity(), R.style.DynamicWizardCheckBoxStyleLight);
                    final CheckBoxItem checkBoxItem = new CheckBoxItem(availableItem.getPk(), availableItem.getId(), availableItem.getName());
                    checkBox.setId(availableItem.getPk());
                    checkBox.setText(String.format("( %s ) %s", availableItem.getCategoryName(), availableItem.getName()));
                    List<CheckBoxItem> selectedBranchItems = availableDoctorDiseases;
                    if (selectedBranchItems != null && selectedBranchItems.contains(checkBoxItem)) {
                        checkBox.setChecked(true);
                        selectedDoctorDiseasesCheckBoxValue.add(checkBoxItem);
                    }
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                selectedDoctorDiseasesCheckBoxValue.add(checkBoxItem);
                            } else {
                                selectedDoctorDiseasesCheckBoxValue.remove(checkBoxItem);
                            }
                        }
                    });
                    vetDoctorDiseasesCheckboxes.addView(checkBox);
                }
            }
        }
    }

    /**
     * Runs only for a user with a non-empty id. The registered-company box follows isOrganization,
     * and the four role boxes are cleared before the saved ones are restored.
     */
    public void setUserDetails() {
        if (loggedInUser != null && !TextUtils.isEmpty(loggedInUser.getId())) {
            if (StringUtils.isNotBlank(loggedInUser.getProfileUrl())) {
                ImageUtil.displayImage(profileImage, loggedInUser.getProfileUrl(), null);
            }
            isRegisteredCompany.setChecked(loggedInUser.isOrganization());
            isBuyer.setChecked(false);
            isFarmer.setChecked(false);
            isAgronomist.setChecked(false);
            isVetDoctor.setChecked(false);

            // Tabs change only when the status string equals the INCOMPLETE enum name; for any
            // other status the layout's own visibility stays as inflated.
            String accountStatus = loggedInUser.getAccountStatus();
            if (accountStatus.equals(AccountStatus.INCOMPLETE.name())) {
                int nextPage = loggedInUser.getNextPage();

                // Default page is the profile image. A nextPage of 2, 3 or 4 replaces it, and any
                // other value, such as 1 or 5, keeps it.
                tabProfileImage.setVisibility(View.VISIBLE);
                tabFarmer.setVisibility(View.GONE);
                tabBuyer.setVisibility(View.GONE);
                tabVetDoctor.setVisibility(View.GONE);

                // Each later page restores all role flags from the earlier pages; for example,
                // nextPage 3 restores farmer and buyer, leaves agronomist and vet unchecked and
                // shows only the buyer tab.
                if (nextPage == 2) {
                    isFarmer.setChecked(loggedInUser.isFarmerRegistered());

                    tabProfileImage.setVisibility(View.GONE);
                    tabFarmer.setVisibility(View.VISIBLE);
                    tabBuyer.setVisibility(View.GONE);
                    tabVetDoctor.setVisibility(View.GONE);
                }

                if (nextPage == 3) {
                    isFarmer.setChecked(loggedInUser.isFarmerRegistered());
                    isBuyer.setChecked(loggedInUser.isBuyerRegistered());

                    tabProfileImage.setVisibility(View.GONE);
                    tabFarmer.setVisibility(View.GONE);
                    tabBuyer.setVisibility(View.VISIBLE);
                    tabVetDoctor.setVisibility(View.GONE);
                }

                // Page 4 is the last page: all four role flags are restored and the button reads
                // finish instead of next.
                if (nextPage == 4) {
                    isFarmer.setChecked(loggedInUser.isFarmerRegistered());
                    isBuyer.setChecked(loggedInUser.isBuyerRegistered());
                    isAgronomist.setChecked(loggedInUser.isAgronomyRegistered());
                    isVetDoctor.setChecked(loggedInUser.isVetDoctorRegistered());

                    tabProfileImage.setVisibility(View.GONE);
                    tabFarmer.setVisibility(View.GONE);
                    tabBuyer.setVisibility(View.GONE);
                    tabVetDoctor.setVisibility(View.VISIBLE);
                    submit.setText(resolveLabelUtil.getButtonFinish());
                }
            }
        }
    }


    /**
     * Always returns true, so submit goes straight to the connectivity check.
     */
    private boolean isFormValid() {
        return true;
    }

    /**
     * Builds the form only when the app is online. Role flags come from the checkboxes and
     * product, service and disease lists from each selection's record id. Offline, it shows a
     * snackbar whose action calls submit again, which rebuilds the form from the current screen
     * state.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormSetUpWizard setUpWizard = new FormSetUpWizard();

                setUpWizard.setAgronomist(isAgronomist.isChecked());
                setUpWizard.setBuyer(isBuyer.isChecked());
                setUpWizard.setFarmer(isFarmer.isChecked());
                setUpWizard.setVetDoctor(isVetDoctor.isChecked());
                setUpWizard.setRegisteredCompany(isRegisteredCompany.isChecked());
                // base64Image is set only in onActivityResult in this code, so without a newly
                // picked picture the form carries whatever value the field already held.
                setUpWizard.setImage(base64Image);

                // Ids keep selection order: pre-checked items first, then items in the order they
                // were checked.
                List<Integer> farmerProducts = new ArrayList<>();
                for (CheckBoxItem item : selectedFarmerProductsCheckBoxValue) {
                    farmerProducts.add(item.getRecordId());
                }

                List<Integer> buyerProducts = new ArrayList<>();
                for (CheckBoxItem item : selectedBuyerProductsCheckBoxValue) {
                    buyerProducts.add(item.getRecordId());
                }

                List<Integer> vetServices = new ArrayList<>();
                for (CheckBoxItem item : selectedVetServicesCheckBoxValue) {
                    vetServices.add(item.getRecordId());
                }

                List<Integer> diseases = new ArrayList<>();
                for (CheckBoxItem item : selectedDoctorDiseasesCheckBoxValue) {
                    diseases.add(item.getRecordId());
                }

                setUpWizard.setBuyerProducts(buyerProducts);
                setUpWizard.setFarmerProducts(farmerProducts);

                setUpWizard.setVetServices(vetServices);
                setUpWizard.setDiseases(diseases);

                // The request is handed off to AccountService along with the activity and the
                // form.
                AccountService service = new AccountService(true, ActivityHolder.getInstance().application,
                        getFragmentManager());
                service.userSetUpWizard(getActivity(), setUpWizard);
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
    public void onClick(View view) {
        // Dynamic checkboxes use pk values as ids, but only the image and submit button register
        // this listener, so only those two ids reach this switch.
        int id = view.getId();
        switch (id) {
            case R.id.id_image: {
                uploadIDImageFromGallery();
                break;
            }
            case R.id.submit_btn: {
                submit();
                break;
            }
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup dismissView, int[] lookupIds) {

    }

    /**
     * After the base handling runs, the user is sent to MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        NavigationController.navigateToActivity(getActivity(), MainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void captureIDPhoto() {
        PackageManager packageManager = getActivity().getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, CAPTURE_ID_IMAGE_REQUEST_CODE);
        } else {
            AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Camera not supported");
        }
    }

    /**
     * Picks from MediaStore's external-storage image collection.
     */
    private void uploadIDImageFromGallery() {
        // The picked item's content URI comes back through onActivityResult under the gallery
        // request code.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE);
    }

    /**
     * Turns a camera or gallery result into idPhotoBitMap, then shows it and encodes it. The
     * encode step runs for any result once idPhotoBitMap is set, including a cancelled pick, which
     * re-encodes the previous picture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        if (requestCode == CAPTURE_ID_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            bitmap = (Bitmap) data.getExtras().get("data");
            idPhotoBitMap = bitmap;
        } else if (requestCode == UPLOAD_ID_IMAGE_FROM_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The gallery result carries the chosen image as a content URI, read through the
            // content resolver.
            Uri uri = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(
                        getActivity().getContentResolver(), uri);
                if (bitmap != null) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    // scale to 512 px wide, keeping the aspect ratio
                    int scaledHeight = (int) (height * (512.0 / width));
                    // The ratio is computed in double; with int division 512 / width would be 0
                    // for any width above 512. For example, 2048 by 1536 gives 1536 * 0.25 = 384,
                    // so 512 by 384.
                    idPhotoBitMap = Bitmap.createScaledBitmap(bitmap, 512,
                            scaledHeight, true);
                }
            } catch (FileNotFoundException e) {
                // On a failed read the error is shown as a toast and idPhotoBitMap keeps its
                // earlier value.
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToastMessage(ActivityHolder.getInstance().application, "Upload error : " + e.getMessage());
            }
        }
        // JPEG at quality 100 is written to memory and base64-encoded with NO_WRAP, so the string
        // has no line breaks; submit sends this string as the image.
        if (idPhotoBitMap != null) {
            profileImage.setImageBitmap(idPhotoBitMap);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            idPhotoBitMap.compress(Bitmap.CompressFormat.JPEG, 100, buffer);
            base64Image = Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP);
        }
    }
}
