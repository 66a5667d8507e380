/*
 * Displays the details of one farmer group: onCreateView looks the group up by the slug stored in
 * ActivityHolder.farmerGroupId, puts localized hints on the input layouts, then copies the group's
 * values into the fields. If no id is stored, or the group found has a blank id, the fields keep
 * their layout defaults. The click, dismiss and web-service callbacks have empty bodies. Back
 * navigation returns to the groups list.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupViewModel;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.FarmerGroupsViewFragment;

public class FormGroupDetailsFragment extends AbstractFragment {
    private FarmerGroup farmerGroup;
    private FarmerGroupViewModel farmerGroupViewModel;

    private View rootView;
    private ImageView imageView;
    /**
     * districtSpinner is a plain EditText here and is filled with the district name as text.
     */
    private EditText districtSpinner, groupName, location, numberOfMembers;
    private TextInputLayout districtSpinnerLayout, groupNameLayout, locationLayout, numberOfMembersLayout;

    public FormGroupDetailsFragment() {
        // Required empty public constructor
    }

    public static FormGroupDetailsFragment newInstance() {
        return new FormGroupDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_farmer_group_details, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        farmerGroupViewModel = ViewModelProviders.of(this).get(FarmerGroupViewModel.class);

        // The lookup runs only for a non-blank slug and its result is used immediately. Otherwise
        // farmerGroup stays null and setFormFields leaves the fields untouched.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().farmerGroupId)){
            farmerGroup = farmerGroupViewModel.getFarmerGroupBySlug(ActivityHolder.getInstance().farmerGroupId);
        }

        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());

        // The session is loaded before resolveLabelUtil is built from it, because every hint below
        // comes from that helper.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        imageView = rootView.findViewById(R.id.id_image);
        groupName = rootView.findViewById(R.id.group_name);
        districtSpinner = rootView.findViewById(R.id.district_spinner);
        location = rootView.findViewById(R.id.location);
        numberOfMembers = rootView.findViewById(R.id.number_of_members);

        groupNameLayout = rootView.findViewById(R.id.group_name_layout);
        districtSpinnerLayout = rootView.findViewById(R.id.district_spinner_layout);
        locationLayout = rootView.findViewById(R.id.location_layout);
        numberOfMembersLayout = rootView.findViewById(R.id.number_of_members_layout);

        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        groupNameLayout.setHint(resolveLabelUtil.getLabelGroupName());
        locationLayout.setHint(resolveLabelUtil.getLabelLocation());
        numberOfMembersLayout.setHint(resolveLabelUtil.getLabelGroupNumberOfMembers());

        // setFormFields runs after the lookup above, so it sees either the loaded group or null.
        runWebService(0, false);
        setFormFields();

        return rootView;
    }

    private void setFormFields(){
        // Treats a group returned with a blank id the same as no group at all, so nothing is
        // written into the fields.
        if(farmerGroup != null && StringUtils.isNotBlank(farmerGroup.getId())){
            ImageUtil.displayImage(imageView, farmerGroup.getImageUrl(), null);
            groupName.setText(String.valueOf(farmerGroup.getName()));
            // The member count is shown through Money.format rather than as a plain number string.
            numberOfMembers.setText(Money.format(farmerGroup.getNumberOfMembers()));
            location.setText(farmerGroup.getDirectionToLocation());
            districtSpinner.setText(farmerGroup.getDistrictName());
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
    }
    @Override
    public void onClick(View view) {
    }
    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {
    }
    @Override
    public void onBackPressed() {
        // The base handling runs first, then the groups list replaces this form.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmerGroupsViewFragment.newInstance());
    }
}
