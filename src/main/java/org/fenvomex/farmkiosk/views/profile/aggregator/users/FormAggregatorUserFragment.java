/*
 * Shows and submits a form for creating or editing an aggregator sub-user account. onCreateView
 * inflates the layout, fills the language, gender, district and permission choices, loads the
 * account named by ActivityHolder's userAccountId when one is set, and prefills the fields through
 * setFormFields. Permissions are picked in a multi-choice dialog: checks are tracked in
 * selectedPermissions and userPermissions, the confirmed names are held in listItems, and
 * addListItems shows them in the list view. The submit button runs isFormValid, turns listItems
 * back into permission ids and sends the form through AggregatorService, updating when an account
 * id is set and registering otherwise.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.users;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.dialogs.DialogInfoUtils;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AggregatorUserAccountViewModel;
import org.fenvomex.farmkiosk.viewmodels.AggregatorUserPermissionViewModel;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;

/**
 * Uses fields inherited from AbstractFragment such as submit, sessionManager, loggedInUser,
 * resolveLabelUtil and dialogInfoUtils; onCreateView assigns these before any click handler can
 * read them.
 */
public class FormAggregatorUserFragment extends AbstractFragment {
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
    private TextInputLayout districtSpinnerLayout;
    private TextInputLayout locationLayout;

    private AutoCompleteTextView languageSpinner;
    private ArrayAdapter<String> languageSpinnerAdapter;

    private AutoCompleteTextView genderSpinner;
    private ArrayAdapter<String> genderSpinnerAdapter;

    private AutoCompleteTextView districtSpinner;
    private ArrayAdapter<String> districtSpinnerAdapter;

    private TextView permissionSpinner;
    private TextInputLayout permissionSpinnerLayout;

    private DynamicListView permissionsListView;

    /**
     * One checked flag per permission spinner item, handed to the dialog as its checked state. The
     * array is sized once in onCreateView, so its positions line up with dataArray and
     * aggregatorPermissions.
     */
    private boolean[] selectedPermissions;
    /**
     * Positions into aggregatorPermissions for the currently checked entries, kept in load order
     * until the dialog sorts them after each check or uncheck.
     */
    private List<Integer> userPermissions = new ArrayList<>();

    /**
     * Replaced on every addListItems call, always wrapping listItems.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Permission names shown under the permission selector. It is also the only source submit uses
     * to build permission ids, matching by name, so a name with no stored permission is dropped at
     * submit.
     */
    private List<String> listItems = new ArrayList<>();

    private DistrictViewModel districtViewModel;
    private AggregatorUserAccountViewModel aggregatorUserAccountViewModel;
    private AggregatorUserPermissionViewModel userPermissionViewModel;
    /**
     * Stays null when ActivityHolder has no account id; the preselect step and setFormFields then
     * leave the form empty.
     */
    private AggregatorUserAccount aggregatorUserAccount;

    public static FormAggregatorUserFragment newInstance(){
        return new FormAggregatorUserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.rootView = inflater.inflate(R.layout._core_form_aggregator_user, container, false);
        // Kept on the shared holder; submit later reads viewGroup back to anchor its offline
        // snackbar.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        aggregatorUserAccountViewModel = ViewModelProviders.of(this).get(AggregatorUserAccountViewModel.class);
        // A non-blank userAccountId means edit mode. The account is loaded here, and in submit the
        // same id decides between update and register.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().userAccountId)){
            this.aggregatorUserAccount =  aggregatorUserAccountViewModel.getUserAccountById(ActivityHolder.getInstance().userAccountId);
        }
        userPermissionViewModel = ViewModelProviders.of(this).get(AggregatorUserPermissionViewModel.class);
        districtViewModel = ViewModelProviders.of(this).get(DistrictViewModel.class);
        // These inherited helpers must be set before the adapters, labels and dialogs below use
        // them.
        this.spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        this.sessionManager = new SessionDataManager(getActivity().getApplication());
        this.loggedInUser = sessionManager.getSessionData();
        this.resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        this.dialogInfoUtils = new DialogInfoUtils(getActivity(), this.resolveLabelUtil);

        firstName = (EditText) rootView.findViewById(R.id.first_name);
        lastName  = (EditText) rootView.findViewById(R.id.last_name);
        phoneNumber = (EditText) rootView.findViewById(R.id.phone_number);
        email = (EditText) rootView.findViewById(R.id.email);
        location = (EditText) rootView.findViewById(R.id.location);
        this.submit = (TextView) rootView.findViewById(R.id.submit_btn);

        genderSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.gender_spinner);
        languageSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.languages_spinner);
        districtSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.district_spinner);
        permissionSpinner = (TextView) rootView.findViewById(R.id.permission_spinner);

        this.permissionsListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);

        this.languageSpinnerAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.custom_spinner_content,  sessionManager.getLanguages());
        languageSpinner.setAdapter(this.languageSpinnerAdapter);

        this.genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), this.spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(this.genderSpinnerAdapter);

        // District names come from the stored districts; submit maps the chosen text back to a
        // district with getDistrictByName.
        List<String> districtList = this.spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        this.districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(this.districtSpinnerAdapter);

        // Display names for every stored permission. Position i here is position i in
        // selectedPermissions and dataArray, and it is the value kept in userPermissions. It is
        // final so the dialog callbacks can read it.
        final List<String> aggregatorPermissions =  this.spinnerDisplayItems.getAggregatorUserPermissionsSpinnerItems(userPermissionViewModel.getAggregatorUserPermissionsList());
        this.selectedPermissions = new boolean[aggregatorPermissions.size()];
        final String[] dataArray = new String[aggregatorPermissions.size()];

        // Preselect the permissions already saved on the user account
        if (aggregatorUserAccount != null && StringUtils.isNotBlank(aggregatorUserAccount.getAggregatorUserPermissions())){
            // The numbers extracted from the saved permission string are treated as permission
            // ids, and each one is looked up by id.
            List<String> savedPermissionIds = AppUtils.getInstance().extractNumbersFromString(aggregatorUserAccount.getAggregatorUserPermissions());

            for (String str :savedPermissionIds) {
                AggregatorUserPermission userPermission = userPermissionViewModel.getAggregatorUserPermissionById(str);
                if (userPermission != null){
                    // Matching is by display name. For example, a saved permission whose name sits
                    // at position 2 sets selectedPermissions[2] and adds 2 to userPermissions.
                    int index = aggregatorPermissions.indexOf(userPermission.getPermissionName());
                    if (index >= 0){
                        this.userPermissions.add(index);
                        this.selectedPermissions[index] = true;
                    }
                    // The name is shown whether or not it matched a position, so the list can hold
                    // a saved permission that the dialog does not show as checked.
                    listItems.add(userPermission.getPermissionName());
                }
            }
        }

        // Shows the preselected names before the dialog is ever opened; with no saved permissions
        // the list starts empty.
        addListItems();

        // dataArray holds the same names in the same order, in the array form the dialog builder
        // takes.
        for (int i = 0; i < aggregatorPermissions.size(); i++) {
            dataArray[i] = aggregatorPermissions.get(i);
        }
        for (int i = 0; i < aggregatorPermissions.size(); i++) {
            dataArray[i] = aggregatorPermissions.get(i);
        }

        permissionSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every click and seeded with the current
                // selectedPermissions, so it reopens with the checks left from earlier use.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // set the dialog title
                builder.setTitle(FormAggregatorUserFragment.this.resolveLabelUtil.getLabelPermissions());
                // Not cancelable, so only the OK and Cancel buttons close it.
                builder.setCancelable(false);
                // Set multiple select items
                builder.setMultiChoiceItems(dataArray, selectedPermissions,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which, boolean isChecked) {
                                // Sorting after each change keeps the positions ascending. For
                                // example, checking 4 and then 1 gives [1, 4].
                                if (isChecked) {
                                    // if the user checked the item, add
                                    // it to the selected items
                                    userPermissions.add(which);
                                    Collections.sort(userPermissions);
                                } else {
                                    // else remove the unchecked item from the selected items
                                    userPermissions.remove(Integer.valueOf(which));
                                    Collections.sort(userPermissions);
                                }
                            }
                        });
                // Set the positive/yes button click listener
                builder.setPositiveButton(FormAggregatorUserFragment.this.resolveLabelUtil.getButtonOk(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // With nothing checked, an error dialog is shown and listItems
                                // keeps its previous names.
                                if (userPermissions.size() == 0){
                                    FormAggregatorUserFragment.this.dialogInfoUtils.showDialog(false, FormAggregatorUserFragment.this.resolveLabelUtil.getErrorSelectAtleastOneFarmProduct());
                                }
                                else {
                                    // add the list items to the array list
                                    listItems.clear();
                                    // The shown list is rebuilt in the order of userPermissions,
                                    // so after a change in the dialog the rows follow spinner
                                    // order.
                                    for (int x : userPermissions) {
                                        listItems.add(aggregatorPermissions.get(x));
                                    }
                                    // Rebuilds the adapter and resizes the list so every new row
                                    // is visible.
                                    addListItems();
                                }
                            }
                        });
                // Set the negative/cancel button click listener
                builder.setNegativeButton(FormAggregatorUserFragment.this.resolveLabelUtil.getButtonCancel(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Cancel closes without touching listItems. Checks changed before
                                // it stay in userPermissions and are used the next time OK is
                                // pressed.
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });

        // Hides the floating menu and sets the activity title while this form is shown.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAgroProcessorSubUserAccountForm());
        this.submit.setText(resolveLabelUtil.getButtonSave());

        this.firstNameLayout = (TextInputLayout) rootView.findViewById(R.id.first_name_layout);
        this.lastNameLayout = (TextInputLayout) rootView.findViewById(R.id.last_name_layout);
        this.phoneNumberLayout = (TextInputLayout) rootView.findViewById(R.id.phone_number_layout);
        this.emailLayout = (TextInputLayout) rootView.findViewById(R.id.email_layout);
        this.languageSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.languages_spinner_layout);
        this.genderSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.gender_spinner_layout);
        this.districtSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.district_spinner_layout);
        this.locationLayout = (TextInputLayout) rootView.findViewById(R.id.location_layout);


        this.firstNameLayout.setHint(this.resolveLabelUtil.getLabelFirstName());
        this.lastNameLayout.setHint(this.resolveLabelUtil.getLabelLastName());
        this.phoneNumberLayout.setHint(this.resolveLabelUtil.getLabelPhoneNumber());
        this.emailLayout.setHint(this.resolveLabelUtil.getLabelEmailAddress());
        this.genderSpinnerLayout.setHint(this.resolveLabelUtil.getLabelGender());

        this.languageSpinnerLayout.setHint(this.resolveLabelUtil.getLabelDefaultLanguage());
        this.districtSpinnerLayout.setHint(this.resolveLabelUtil.getLabelDistrict());
        this.locationLayout.setHint(this.resolveLabelUtil.getLabelLocation());
        this.permissionSpinner.setText(this.resolveLabelUtil.getLabelPermissions());

        // The fragment itself handles the click; onClick routes it to submit.
        submit.setOnClickListener(this);

        // Runs last, after the adapters are attached, so the prefilled spinner text is set on
        // fully built views.
        setFormFields();
        return rootView;
    }

    /**
     * Each check runs without an early return, so every field is tested even after one fails.
     * Organizations need only a first name; other users also need a last name and a selected
     * gender. A phone number is always required, and the email is checked only when it is
     * non-empty.
     */
    private boolean isFormValid(){
        boolean isValid = true;
        if (loggedInUser.isOrganization()){
            if (!Validation.hasText(this.firstName)){   isValid = false; }
        }
        else {
            if (!Validation.hasText(this.firstName)){   isValid = false; }
            if (!Validation.hasText(this.lastName)){    isValid = false; }
            if (!Validation.isSelected(genderSpinner)){   isValid = false; }
        }
        if (!Validation.hasText(this.phoneNumber)){ isValid = false;}
        if (StringUtils.isNotEmpty(this.email.getText().toString())) {
            if (!Validation.isEmailAddress(this.email, true)) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Replaces the adapter over listItems and sets the list view's height to the sum of its
     * measured rows plus the dividers between them, so every row shows at full height. For
     * example, three rows measuring 48 pixels each with a 2 pixel divider give 144 + 2 × 2 = 148.
     */
    private void addListItems(){
        this.adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1,listItems);
        this.permissionsListView.setAdapter(adapter);
        //Set the hight of the ListView according to the number of items added...
        int totalHeight = 0;
        for (int i = 0; i < this.adapter.getCount(); i++) {
            View listItem = this.adapter.getView(i, null, this.permissionsListView);
            // measure(0, 0) passes an unspecified size spec, so each row reports its natural
            // height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        android.view.ViewGroup.LayoutParams params = this.permissionsListView.getLayoutParams();
        params.height = totalHeight + (this.permissionsListView.getDividerHeight() * (this.adapter.getCount() - 1));
        this.permissionsListView.setLayoutParams(params);
        this.permissionsListView.requestLayout();
    }

    /**
     * Nothing happens when the form is invalid.
     */
    public void submit() {
        if (isFormValid()){
            // When offline, no request is built. The snackbar action calls submit again, which
            // repeats validation and the connection check.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)){
                List<Integer> permissionIds = new ArrayList<>();
                // Ids come from the names in listItems, so only confirmed or preselected names are
                // sent, and a name with no stored permission is skipped.
                for (String keyword : this.listItems) {
                    AggregatorUserPermission permission = userPermissionViewModel.getAggregatorUserPermissionByName(keyword);
                    if (permission != null){   permissionIds.add(Integer.valueOf(permission.getId())); }
                }

                String first_name = String.valueOf(this.firstName.getText());
                String last_name = String.valueOf(this.lastName.getText());
                String email = String.valueOf(this.email.getText());
                String phoneNumber = String.valueOf(this.phoneNumber.getText());
                String languageStr = String.valueOf(this.languageSpinner.getText());
                // Gender is sent upper-cased; for example, Male becomes MALE.
                String gender = String.valueOf(this.genderSpinner.getText()).toUpperCase();

                // base64Image is inherited from AbstractFragment and passed along unchanged.
                FormBasicUserAccount rqUser = new FormBasicUserAccount(first_name, last_name, email, phoneNumber, languageStr, gender, base64Image);

                // District is optional: if the text matches no stored district name, no district
                // is set on the request.
                District district = districtViewModel.getDistrictByName(String.valueOf(this.districtSpinner.getText()));
                if (district != null){ rqUser.setDistrict(Integer.valueOf(district.getId())); }
                // Location is always set, as an empty string when the field is blank.
                rqUser.setLocation(String.valueOf(this.location.getText()));

                rqUser.setPermissions(permissionIds);

                // The same holder id that put onCreateView into edit mode chooses update over
                // register here.
                String slug = ActivityHolder.getInstance().userAccountId;
                if (StringUtils.isNotBlank(slug)) {
                    AggregatorService aggregatorService = new AggregatorService(true, ActivityHolder.getInstance().application, getFragmentManager());
                    aggregatorService.updateAggregatorSubAccount(getActivity(), slug, rqUser);
                }
                else {
                    AggregatorService aggregatorService = new AggregatorService(true, ActivityHolder.getInstance().application, getFragmentManager());
                    aggregatorService.registerAggregatorSubAccount(getActivity(), rqUser);
                }
            }
            else {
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
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, goes back to the aggregator users list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AggregatorUsersViewFragment.newInstance());
    }

    private void setFormFields() {
        // Fields are filled only for a loaded account with a non-blank id; the selection resets
        // below run in every case.
        if (this.aggregatorUserAccount != null && StringUtils.isNotBlank(aggregatorUserAccount.getId())) {
            this.firstName.setText(aggregatorUserAccount.getFirstName());
            this.lastName.setText(aggregatorUserAccount.getLastName());
            this.phoneNumber.setText(aggregatorUserAccount.getPhoneNumber());
            this.email.setText(aggregatorUserAccount.getEmail());
            this.location.setText(aggregatorUserAccount.getLocation());
            System.out.println("####### aggregatorUserAccount.getGender() : "+aggregatorUserAccount.getGender());
            if (aggregatorUserAccount.getGender() != null) {
                // Passing false sets the text without filtering, so the dropdown does not open
                // while the field is prefilled.
                this.genderSpinner.setText(aggregatorUserAccount.getGender(), false);
            }

            if (aggregatorUserAccount.getDistrictName() != null) {
                this.districtSpinner.setText(aggregatorUserAccount.getDistrictName(), false);
            }

            if (aggregatorUserAccount.getLanguage() != null) {
                this.languageSpinner.setText(aggregatorUserAccount.getLanguage(), false);
            }
        }
        AppUtils.getInstance().resetEditTextSelection(this.firstName);
        AppUtils.getInstance().resetEditTextSelection(this.lastName);
        AppUtils.getInstance().resetEditTextSelection(this.phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(this.email);
        AppUtils.getInstance().resetEditTextSelection(this.location);

    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener in onCreateView, and this check
        // routes it to submit.
        if (v.getId() == R.id.submit_btn){
            submit();
        }
    }
}
