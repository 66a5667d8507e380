/*
 * Registers a farmer from an account that already exists. The form asks for a single account
 * identifier, and submit() wraps it in a FormSlug and passes it to
 * FarmerService.registerFarmerFromExistingAccount. onCreateView inflates the layout, sets up the
 * session helpers and labels, hides the floating menu and titles the screen with the farmer form
 * header. Back navigation returns to the farmers list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.farmer;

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
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;

public class FormFarmKioskFarmerUseExistingAccountFragment extends AbstractFragment {
    private EditText accountIdentifier;

    // Widget
    private View rootView;
    private TextInputLayout accountIdentifierLayout;

    public static FormFarmKioskFarmerUseExistingAccountFragment newInstance() {
        FormFarmKioskFarmerUseExistingAccountFragment fragment = new FormFarmKioskFarmerUseExistingAccountFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_user_existing_account, container, false);

        // 1. Init composite fields
        ActivityHolder.getInstance().viewGroup = container;
        // The stored container anchors the offline snackbar in submit(), and the fragment is
        // recorded as the current one in the shared holder.
        ActivityHolder.getInstance()._abstractFragment = this;

        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        // 2. Bind to the UI
        accountIdentifier = (EditText) rootView.findViewById(R.id.user_identifier);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);

        // 3. Widget actions or custom rendering of fields
        accountIdentifierLayout = rootView.findViewById(R.id.user_identifier_layout);
        // The hint and button text come from ResolveLabelUtil, built on the session manager
        // created just above, so that manager must be set first.
        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());
        submit.setText(resolveLabelUtil.getButtonSave());
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerForm());
        return rootView;
    }

    /**
     * The only rule is that the identifier box has text; no format is checked before sending.
     */
    private boolean isFormValid() {
        boolean valid = true;

        if (!Validation.hasText(accountIdentifier)) valid = false;

        return valid;
    }

    /**
     * Invalid input sends nothing. When offline, the snackbar action calls submit() again, which
     * re-reads and re-validates the box before trying the network.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                // 2. Register the farmer from the existing account
                FormSlug rqAccountSlug = new FormSlug(String.valueOf(accountIdentifier.getText()));
                FarmerService farmerService = new FarmerService(true,
                        ActivityHolder.getInstance().application, getFragmentManager());
                farmerService.registerFarmerFromExistingAccount(getActivity(), rqAccountSlug);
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
    public void onBackPressed() {
        super.onBackPressed();

        // After the base handling, back always lands on the farmers list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmersViewFragment.newInstance());
    }

    @Override
    public void onDismiss(ViewGroup container, int[] reversedPositions) {

    }

    /**
     * The save button has its own listener that calls submit(), so this handler has no view to
     * route.
     */
    @Override
    public void onClick(View view) {

    }
}
