/*
 * Builds the add-or-edit form for a farmer group member. onCreateView loads the member named by
 * ActivityHolder's farmerGroupMemberId when that id is non-blank, then fills a responsibility
 * dropdown and a multi-choice permission dialog from the view models, and setFormFields copies the
 * member's phone number and responsibility into the fields. Three lists share the permission
 * state: selectedPermissions holds the dialog ticks, userPermissions holds the sorted ticked
 * positions, and listItems holds the names shown in the list that are later sent. submit validates
 * the form, then either updates the member or registers a new one in ActivityHolder's
 * mainFarmerGroupId through FarmerService, and offers a retry snackbar when offline.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.forms;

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
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroupMember;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupMemberViewModel;
import org.fenvomex.farmkiosk.viewmodels.GroupMemberPermissionViewModel;
import org.fenvomex.farmkiosk.viewmodels.GroupMemberResponsibilityViewModel;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.TabFarmerGroupDetailsFragment;

public class FormGroupMemberFragment extends AbstractFragment {
    private View rootView;
    private FarmerGroupMember farmerGroupMember;
    private AutoCompleteTextView responsibilitySpinner;
    private TextInputLayout responsibilitySpinnerLayout;
    private EditText userIdentifier;
    private TextInputLayout userIdentifierLayout;
    private TextView selectRolesLayout;
    /**
     * Positions into groupPermissions of the ticked permissions, kept in ascending order; only the
     * OK button copies them into listItems.
     */
    private List<Integer> userPermissions = new ArrayList<>();
    /**
     * Permission names shown in the list view; submit maps these names, not userPermissions, back
     * to ids, so this is the set actually sent.
     */
    private List<String> listItems = new ArrayList<>();
    private DynamicListView list;
    private ArrayAdapter<String> adapter;
    private ArrayAdapter<String> responsibilitySpinnerAdapter;
    private ArrayAdapter<String> rolesSpinnerAdapter;
    private AutoCompleteTextView rolesSpinner;
    private FarmerGroupMemberViewModel farmerGroupMemberViewModel;
    private GroupMemberPermissionViewModel permissionViewModel;
    private GroupMemberResponsibilityViewModel responsibilityViewModel;
    /**
     * One flag per groupPermissions entry, passed to the dialog as its checked items; the dialog
     * writes each toggle into this same array, so ticks persist when the dialog is reopened.
     */
    private boolean[] selectedPermissions;

    //Instantiate a new instance of this fragment
    public static FormGroupMemberFragment newInstance() {
        return new FormGroupMemberFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_farmer_group_member, container, false);
        // The container is stored globally so submit's offline snackbar has a view to attach to,
        // and this fragment is registered as the current one.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        //instantiate our viewmodel
        farmerGroupMemberViewModel = ViewModelProviders.of(this).get(FarmerGroupMemberViewModel.class);
        // A non-blank member id means edit mode; otherwise farmerGroupMember stays null and the
        // form starts empty for a new member.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().farmerGroupMemberId)) {
            farmerGroupMember = farmerGroupMemberViewModel.getFarmerGroupMemberById(ActivityHolder.getInstance().farmerGroupMemberId);
        }
        permissionViewModel = ViewModelProviders.of(this).get(GroupMemberPermissionViewModel.class);
        responsibilityViewModel = ViewModelProviders.of(this).get(GroupMemberResponsibilityViewModel.class);
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogInfoUtils = new DialogInfoUtils(getActivity(), resolveLabelUtil);
        userIdentifier = rootView.findViewById(R.id.user_identifier);
        responsibilitySpinner = rootView.findViewById(R.id.responsibility_spinner);
        submit = rootView.findViewById(R.id.submit_btn);
        list = rootView.findViewById(R.id.animated_listview);
        responsibilitySpinnerLayout = rootView.findViewById(R.id.responsibility_spinner_layout);
        userIdentifierLayout = rootView.findViewById(R.id.user_identifier_layout);
        selectRolesLayout = rootView.findViewById(R.id.select_roles_layout);
        List<String> responsibilities = spinnerDisplayItems.getResponsibilitySpinnerItems(responsibilityViewModel.getResponsibilitiesList());
        responsibilitySpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), responsibilities);
        responsibilitySpinner.setAdapter(responsibilitySpinnerAdapter);
        responsibilitySpinner.setOnItemClickListener((parent, view, position, id) -> {

        });
        List<String> groupPermissions = spinnerDisplayItems.getGroupMemberPermissionSpinnerItems(permissionViewModel.getGroupMemberPermissionsList());
        // Both arrays are sized to the permission list so dialog positions, flags and list indexes
        // line up one to one.
        selectedPermissions = new boolean[groupPermissions.size()];
        String[] dataArray = new String[groupPermissions.size()];
        if (farmerGroupMember != null && StringUtils.isNotBlank(farmerGroupMember.getPermissions())) {
            //preselect the member's current permissions
            for (String x : AppUtils.getInstance().extractNumbersFromString(farmerGroupMember.getPermissions())) {
                // Each number pulled from the stored permission string is treated as a permission
                // id; an id with no matching permission is skipped entirely.
                GroupMemberPermission memberPermission = permissionViewModel.getGroupMemberPermissionById(x);
                if (memberPermission != null) {
                    // The name's position in the display list becomes the dialog index; a name
                    // missing from that list (index -1) is still shown in listItems but cannot be
                    // ticked in the dialog.
                    int index = groupPermissions.indexOf(memberPermission.getName());
                    if (index >= 0) {
                        userPermissions.add(index);
                        selectedPermissions[index] = true;
                    }
                    listItems.add(memberPermission.getName());
                }
            }
        }
        // Shows the preselected names, or an empty list in add mode.
        addListItems();
        // setMultiChoiceItems takes an array, so the display names are copied in the same order;
        // dialog position i therefore means groupPermissions.get(i).
        for (int i = 0; i < groupPermissions.size(); i++) {
            dataArray[i] = groupPermissions.get(i);
        }
        selectRolesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle(resolveLabelUtil.getLabelGroupMemberRoles());
                // Not cancelable by back or outside touch, so the dialog closes only through OK or
                // Cancel.
                dialog.setCancelable(false);
                dialog.setMultiChoiceItems(dataArray, selectedPermissions, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position, boolean isChecked) {
                        if (isChecked) {
                            userPermissions.add(position);
                            // Sorting keeps the positions in dialog order regardless of tick
                            // order, e.g. ticking position 2 then 0 yields [0, 2], so listItems
                            // later lists entry 0 before entry 2.
                            Collections.sort(userPermissions);
                        } else {
                            // Boxing matters here: remove(int) would delete by index, while
                            // remove(Integer) deletes the matching value, e.g. unticking position
                            // 3 in [1, 3] leaves [1].
                            userPermissions.remove(Integer.valueOf(position));
                            Collections.sort(userPermissions);
                        }
                    }
                });
                dialog.setPositiveButton(resolveLabelUtil.getButtonOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With nothing ticked an error dialog is shown and listItems keeps its
                        // previous names.
                        if (userPermissions.size() == 0) {
                            dialogInfoUtils.showDialog(false, resolveLabelUtil.getErrorSelectAtleastOneFarmProduct());
                        } else {
                            //clear all items and re-add the selected permissions
                            listItems.clear();
                            for (int x : userPermissions) {
                                // listItems is rebuilt from the sorted positions, then a fresh
                                // adapter is attached to show it.
                                listItems.add(groupPermissions.get(x));
                            }
                            addListItems();
                        }
                    }
                });
                dialog.setNegativeButton(resolveLabelUtil.getButtonCancel(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog; toggles already applied to
                        // userPermissions and selectedPermissions stay, while listItems changes
                        // only through OK.
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The floating menu is hidden while this form is open.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerGroupMemberForm());
        submit.setText(resolveLabelUtil.getButtonSave());
        responsibilitySpinnerLayout.setHint(resolveLabelUtil.getLabelGroupMemberResponsibility());
        userIdentifierLayout.setHint(resolveLabelUtil.getLabelGroupMemberIdentifier());
        selectRolesLayout.setText(resolveLabelUtil.getLabelGroupMemberRoles());
        submit.setOnClickListener(this);
        runWebService(0, false);
        // Runs after the widgets and adapters are set up, since it writes into them.
        setFormFields();
        return rootView;
    }

    private void addListItems() {
        // A new adapter is built each time over the same listItems object, so the list shows its
        // current contents.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, listItems);
        list.setAdapter(adapter);
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @Override
    public void onDismiss(final ViewGroup container, int[] reverseSortedPositions) {

    }

    /**
     * Both checks always run, with no early return; the form passes only with text in the
     * identifier and a selection in the responsibility dropdown.
     */
    private boolean isFormValid() {
        boolean isFormValid = true;
        if (!Validation.hasText(userIdentifier)) {
            isFormValid = false;
        }
        if (!Validation.isSelected(responsibilitySpinner)) {
            isFormValid = false;
        }
        return isFormValid;
    }

    private void setFormFields() {
        //set for edit mode {update}
        if (farmerGroupMember != null && StringUtils.isNotBlank(farmerGroupMember.getId())) {
            userIdentifier.setText(farmerGroupMember.getPhoneNumber());
            if (farmerGroupMember.getResponsibilityName() != null) {
                // Passing false sets the text without filtering, so the dropdown does not pop open
                // when the form loads.
                responsibilitySpinner.setText(farmerGroupMember.getResponsibilityName(), false);
            }
        }
        AppUtils.getInstance().resetEditTextSelection(userIdentifier);
    }


    public void submit() {
        if (isFormValid()) {
            //Valid form
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                //Internet is On - we're sending data to the server
                FormFarmerGroupMember formFarmerGroupMember = new FormFarmerGroupMember();
                // The responsibility is matched by its displayed name; with no match the form is
                // sent without one. parseInt throws NumberFormatException if the stored id is not
                // a decimal integer.
                GroupMemberResponsibility memberResponsibility = responsibilityViewModel.getResponsibilityByName(String.valueOf(responsibilitySpinner.getText()));
                if (memberResponsibility != null) {
                    formFarmerGroupMember.setMemberResponsibility(Integer.parseInt(memberResponsibility.getId()));
                }
                List<Integer> permissions = new ArrayList<>();
                // Names in listItems are mapped back to ids; a name with no matching permission is
                // dropped.
                for (String item : listItems) {
                    GroupMemberPermission memberPermission = permissionViewModel.getGroupMemberPermissionByName(item);
                    if (memberPermission != null) {
                        permissions.add(Integer.valueOf(memberPermission.getId()));
                    }
                }
                formFarmerGroupMember.setGroupMemberIdentifier(String.valueOf(userIdentifier.getText()));
                formFarmerGroupMember.setPermissions(permissions);
                String slug = ActivityHolder.getInstance().farmerGroupMemberId;
                // The same global member id that chose edit mode in onCreateView picks update
                // here; a blank id registers a new member in mainFarmerGroupId instead.
                if (StringUtils.isNotBlank(slug)) { //update
                    new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .updateFarmerGroupMember(getActivity(), slug, formFarmerGroupMember);
                } else { //submit
                    new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .registerFarmerGroupMember(getActivity(), formFarmerGroupMember, ActivityHolder.getInstance().mainFarmerGroupId);
                }
            } else {
                //Internet is off - offer a retry
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The snackbar action re-runs the whole submit, including validation and
                        // the connectivity check.
                        submit();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the save button is wired to this listener.
        if (v.getId() == R.id.submit_btn) {
            submit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the group details tabs are shown.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), TabFarmerGroupDetailsFragment.newInstance());
    }
}
