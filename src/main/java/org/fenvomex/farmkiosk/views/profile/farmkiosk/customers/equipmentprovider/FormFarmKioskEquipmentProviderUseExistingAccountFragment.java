/*
 * Shows a one-field form that registers an equipment provider from an account that already exists,
 * identified by text the user types. onCreateView inflates the layout, shares the container and
 * fragment through ActivityHolder, and resolves the hint, button and title labels. submit checks
 * that the identifier has text and that the device is online, then sends the identifier wrapped in
 * a FormSlug through EquipmentProviderService. When offline it shows a snack bar whose action runs
 * submit again. Back returns to the equipment provider list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.equipmentprovider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.EquipmentProviderService;

public class FormFarmKioskEquipmentProviderUseExistingAccountFragment extends AbstractFragment {

    private View rootView;
    private EditText accountIdentifier;
    private TextInputLayout accountIdentifierLayout;


    public FormFarmKioskEquipmentProviderUseExistingAccountFragment() {
    }

    public static FormFarmKioskEquipmentProviderUseExistingAccountFragment newInstance() {
        return new FormFarmKioskEquipmentProviderUseExistingAccountFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container and this fragment are put on the shared holder, as the full provider form
        // does, so the offline snack bar can be shown in the current container.
        rootView = inflater.inflate(R.layout._core_form_user_existing_account, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        accountIdentifier = (EditText) rootView.findViewById(R.id.user_identifier);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        accountIdentifierLayout = (TextInputLayout) rootView.findViewById(R.id.user_identifier_layout);

        // The field hint and button text come from the session's label resolver.
        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());
        submit.setText(resolveLabelUtil.getButtonSave());

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderEquipmentProviderForm());
        return rootView;
    }

    /**
     * The only rule is that the identifier field has text.
     */
    private boolean isFormValid() {
        boolean isValid = true;

        if (!Validation.hasText(accountIdentifier)) isValid = false;
        return isValid;
    }

    /**
     * Nothing happens on an empty identifier; otherwise the typed text is read only at the moment
     * of sending.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                EquipmentProviderService equipmentProviderService = new
                        EquipmentProviderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                // The identifier text is passed as typed inside a FormSlug, with no trimming or
                // reformatting here.
                equipmentProviderService.registerEquipmentProviderFromExistingAccount(getActivity(), new FormSlug(String.valueOf(accountIdentifier.getText())));
            } else {
                // The retry runs the whole submit again, including validation and the online
                // check.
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
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back goes to a new instance of the provider list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskEquipmentProvidersViewFragment.newInstance());
    }
}
