/*
 * Shows a form for removing a member from a farmer group. The member's identifier and
 * responsibility are prefilled from the record whose id is on the shared ActivityHolder singleton.
 * The user enters a free-text reason and picks a standard exit reason from a drop-down. Submit
 * validates only those two reason fields, resolves the exit reason id by its name, and calls
 * FarmerService to remove the member under that id. With no member id set, a valid online submit
 * sends nothing.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.FarmKioskFarmerGroupsViewFragment;

public class FormFarmKioskRemoveGroupMemberFragment extends AbstractFragment {
    private View rootView;
    private EditText responsibility;
    private EditText userIdentifier;
    private EditText givenReason;
    private AutoCompleteTextView globalReasonSpinner;
    private ArrayAdapter<String> globalReasonSpinnerAdapter;
    private FarmerGroupMember farmerGroupMember;
    private TextInputLayout globalReasonSpinnerLayout;
    private TextInputLayout responsibilityLayout;
    private TextInputLayout userIdentifierLayout;
    private TextInputLayout givenReasonLayout;
    private GroupExitReasonViewModel exitReasonViewModel;
    private FarmerGroupMemberViewModel farmerGroupMemberViewModel;

    public static FormFarmKioskRemoveGroupMemberFragment newInstance() {
        return new FormFarmKioskRemoveGroupMemberFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout._core_form_farmer_group_remove_member,
                container, false);
        // Publishes the container and this fragment on the ActivityHolder singleton; the offline
        // snackbar in submit() is anchored on this viewGroup.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        exitReasonViewModel = ViewModelProviders.of(this).get(GroupExitReasonViewModel.class);
        farmerGroupMemberViewModel = ViewModelProviders.of(this).get(FarmerGroupMemberViewModel.class);
        // The member is loaded only when an id is present; otherwise farmerGroupMember stays null
        // and setFormFields leaves the fields empty.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().farmerGroupMemberId)) {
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

        // The drop-down shows exit reason names; submit() matches the chosen text back to a record
        // with getGroupExitReasonByName.
        List<String> exitReasons = spinnerDisplayItems.getGroupExitReasonSpinnerItems(exitReasonViewModel.getGroupExitReasonsList());
        globalReasonSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), exitReasons);
        globalReasonSpinner.setAdapter(globalReasonSpinnerAdapter);
        // The selection is not handled here; submit() reads the field text instead.
        globalReasonSpinner.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {

        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerGroupMemberForm());
        // The button is labelled for removal rather than saving; it is the only view routed to
        // onClick.
        submit.setText(resolveLabelUtil.getButtonRemoveMember());
        responsibilityLayout.setHint(resolveLabelUtil.getLabelGroupMemberResponsibility());
        userIdentifierLayout.setHint(resolveLabelUtil.getLabelGroupMemberIdentifier());
        givenReasonLayout.setHint(resolveLabelUtil.getLabelGroupMemberGivenReason());
        globalReasonSpinnerLayout.setHint(resolveLabelUtil.getLabelGroupExitReason());

        submit.setOnClickListener(this);
        // Runs after every view is bound, because it writes into userIdentifier and
        // responsibility.
        setFormFields();
        return rootView;
    }

    /**
     * Shows the member's identifier and responsibility for context; submit() neither validates nor
     * sends these two fields.
     */
    private void setFormFields() {
        if (farmerGroupMember != null && StringUtils.isNotBlank(farmerGroupMember.getId())) {
            userIdentifier.setText(farmerGroupMember.getPhoneNumber());
            responsibility.setText(farmerGroupMember.getResponsibilityName());
        }
    }

    /**
     * Only the two reason fields are required; both checks always run instead of stopping at the
     * first failure.
     */
    private boolean isFormValid() {
        boolean valid = true;

        if (!Validation.hasText(givenReason))
            valid = false;
        if (!Validation.isSelected(globalReasonSpinner))
            valid = false;

        return valid;
    }

    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                final FormRemoveGroupMember formFarmerGroupMember = new FormRemoveGroupMember();
                // Resolves the exit reason by its displayed name; when nothing matches, no exit
                // reason id is set, and a non-numeric id makes parseInt throw.
                final GroupExitReason reason = exitReasonViewModel.getGroupExitReasonByName(String.valueOf(globalReasonSpinner.getText()));
                if(reason != null) {
                    formFarmerGroupMember.setGroupExitReason(Integer.parseInt(reason.getId()));
                }
                // Sends the free-text reason exactly as typed.
                formFarmerGroupMember.setGroupMemberReasons(String.valueOf(givenReason.getText()));
                String slug = ActivityHolder.getInstance().farmerGroupMemberId;
                // The removal call needs the member id; when it is blank, nothing is sent and no
                // message is shown.
                if(StringUtils.isNotBlank(slug)) {
                    FarmerService farmerService = new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager());
                    farmerService.removeFarmerGroupMember(getActivity(), slug, formFarmerGroupMember);
                }
            } else {
                // When offline, the snackbar action calls submit() again, which repeats validation
                // and the connectivity check.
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
    public void onClick(View view) {
        // Only the submit button is registered with this listener.
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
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
        super.onBackPressed();
        // After the default back handling, returns to the farmer groups view.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmerGroupsViewFragment.newInstance());
    }
}
