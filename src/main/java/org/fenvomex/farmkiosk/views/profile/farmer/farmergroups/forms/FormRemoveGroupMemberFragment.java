/*
 * Builds the form for removing a member from a farmer group. onCreateView loads the member named
 * by ActivityHolder's farmerGroupMemberId when that id is non-blank and fills the exit-reason
 * dropdown from GroupExitReasonViewModel. setFormFields then shows the member's phone number and
 * responsibility. submit requires a typed reason and a chosen exit reason, then sends them through
 * FarmerService's removeFarmerGroupMember, and offers a retry snackbar when offline.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormRemoveGroupMember;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupMemberViewModel;
import org.fenvomex.farmkiosk.viewmodels.GroupExitReasonViewModel;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.TabFarmerGroupDetailsFragment;

public class FormRemoveGroupMemberFragment extends AbstractFragment {
    private View rootView;
    private FarmerGroupMember farmerGroupMember;
    private EditText responsibility;
    private TextInputLayout responsibilityLayout;
    private EditText userIdentifier;
    private TextInputLayout userIdentifierLayout;
    private EditText givenReason;
    private TextInputLayout givenReasonLayout;
    private AutoCompleteTextView globalReasonSpinner;
    private TextInputLayout globalReasonSpinnerLayout;
    private ArrayAdapter<String> globalReasonSpinnerAdapter;
    private FarmerGroupMemberViewModel farmerGroupMemberViewModel;
    private GroupExitReasonViewModel exitReasonViewModel;

    //Instantiate a new instance of this fragment
    public static FormRemoveGroupMemberFragment newInstance() {
        return new FormRemoveGroupMemberFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_farmer_group_remove_member, container, false);
        // The container is kept globally so the offline snackbar in submit has a view to attach
        // to.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        //instantiate our viewmodel
        exitReasonViewModel = ViewModelProviders.of(this).get(GroupExitReasonViewModel.class);
        farmerGroupMemberViewModel = ViewModelProviders.of(this).get(FarmerGroupMemberViewModel.class);
        // Without a non-blank member id nothing is loaded and the member fields stay empty.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().farmerGroupMemberId)) {
            farmerGroupMember = farmerGroupMemberViewModel.getFarmerGroupMemberById(ActivityHolder.getInstance().farmerGroupMemberId);
        }
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        userIdentifier = rootView.findViewById(R.id.user_identifier);
        responsibility = rootView.findViewById(R.id.responsibility);
        submit = rootView.findViewById(R.id.submit_btn);
        givenReason = rootView.findViewById(R.id.given_reason);
        globalReasonSpinner = rootView.findViewById(R.id.global_reason_spinner);
        responsibilityLayout = rootView.findViewById(R.id.responsibility_layout);
        userIdentifierLayout = rootView.findViewById(R.id.user_identifier_layout);
        givenReasonLayout = rootView.findViewById(R.id.given_reason_layout);
        globalReasonSpinnerLayout = rootView.findViewById(R.id.global_reason_spinner_layout);
        // Dropdown entries are the display names of the stored exit reasons; submit later looks up
        // the chosen one by this name.
        List<String> exitReasons = spinnerDisplayItems.getGroupExitReasonSpinnerItems(exitReasonViewModel.getGroupExitReasonsList());
        globalReasonSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), exitReasons);
        globalReasonSpinner.setAdapter(globalReasonSpinnerAdapter);
        globalReasonSpinner.setOnItemClickListener((parent, view, position, id) -> {

        });
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerGroupMemberForm());
        submit.setText(resolveLabelUtil.getButtonRemoveMember());
        responsibilityLayout.setHint(resolveLabelUtil.getLabelGroupMemberResponsibility());
        userIdentifierLayout.setHint(resolveLabelUtil.getLabelGroupMemberIdentifier());
        givenReasonLayout.setHint(resolveLabelUtil.getLabelGroupMemberGivenReason());
        globalReasonSpinnerLayout.setHint(resolveLabelUtil.getLabelGroupExitReason());
        submit.setOnClickListener(this);
        // Called last, once all widgets have been found.
        setFormFields();
        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @Override
    public void onDismiss(final ViewGroup container, int[] reverseSortedPositions) {

    }

    private void setFormFields() {
        //show the member being removed
        if (farmerGroupMember != null && StringUtils.isNotBlank(farmerGroupMember.getId())) {
            userIdentifier.setText(farmerGroupMember.getPhoneNumber());
            responsibility.setText(farmerGroupMember.getResponsibilityName());
        }
    }

    /**
     * Both checks always run; the form passes only with text in the given-reason field and a
     * selected exit reason, and the member fields are not checked.
     */
    private boolean isFormValid() {
        boolean isFormValid = true;
        if (!Validation.hasText(givenReason)) {
            isFormValid = false;
        }
        if (!Validation.isSelected(globalReasonSpinner)) {
            isFormValid = false;
        }
        return isFormValid;
    }

    public void submit() {
        if (isFormValid()) {
            //Valid form
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                //Internet is On - we're sending data to the server
                FormRemoveGroupMember formFarmerGroupMember = new FormRemoveGroupMember();
                // Matched by displayed name; with no match the exit reason is left unset. parseInt
                // throws NumberFormatException if the id is not a decimal integer.
                GroupExitReason groupExitReason = exitReasonViewModel.getGroupExitReasonByName(String.valueOf(globalReasonSpinner.getText()));
                if (groupExitReason != null) {
                    formFarmerGroupMember.setGroupExitReason(Integer.parseInt((groupExitReason.getId())));
                }
                // The free-text reason is sent exactly as typed.
                formFarmerGroupMember.setGroupMemberReasons(String.valueOf(givenReason.getText()));
                String slug = ActivityHolder.getInstance().farmerGroupMemberId;
                // Only a non-blank member id sends a request; with a blank id a valid submit made
                // while online sends nothing.
                if (StringUtils.isNotBlank(slug)) { //remove
                    new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .removeFarmerGroupMember(getActivity(), slug, formFarmerGroupMember);
                }
            } else {
                //Internet is off - offer a retry
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retrying repeats validation and the connectivity check.
                        submit();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the remove button triggers submit.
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
