/*
 * Adds a farmer to the aggregator by account identifier. onCreateView sets up the single input and
 * the save button, registers the fragment on ActivityHolder, and routes clicks on the button to
 * submit. submit checks that the field is not empty and that the device is online. It then sends
 * the typed identifier as a FormSlug to AggregatorService.addAggregatorFarmer.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmers.forms;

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
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.AggregatorFarmersViewFragment;

public class FormAggregatorFarmerFragment extends AbstractFragment {
    private EditText accountIdentifier;
    private TextInputLayout accountIdentifierLayout;
    private View rootView;

    public static FormAggregatorFarmerFragment newInstance() {
        return new FormAggregatorFarmerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout._core_form_aggregator_farmer, container, false);
        // Stores the container and this fragment on the shared holder; the offline snackbar in
        // submit is anchored on that stored container.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        // The inherited submit field is set here and labelled as a save button below.
        accountIdentifier = (EditText) rootView.findViewById(R.id.account_identifier);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerForm());
        submit.setText(resolveLabelUtil.getButtonSave());
        accountIdentifierLayout = (TextInputLayout) rootView.findViewById(R.id.account_identifier_layout);
        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());
        submit.setOnClickListener(this);
        return rootView;
    }

    /**
     * The only rule is that the identifier has text; with an empty field, submit stops here and
     * sends no request.
     */
    private boolean isFormValid() {
        boolean dataIsValid = true;
        if (!Validation.hasText(accountIdentifier))
            dataIsValid = false;
        return dataIsValid;
    }

    /**
     * When offline, the snackbar action calls submit again, which re-runs validation before
     * retrying, so an edit made in the meantime is picked up.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
               FormSlug formSlug = new FormSlug();
               // The slug is the field's text as typed, with no trimming or reformatting in this
               // class.
               formSlug.setSlug(String.valueOf(accountIdentifier.getText()));
               new AggregatorService(true,ActivityHolder.getInstance().application,
                       getFragmentManager()).addAggregatorFarmer(getActivity(), formSlug);
            } else {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection",
                        new View.OnClickListener() {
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
        if (view.getId() == R.id.submit_btn) {
            submit();
        }
    }

    /**
     * Left empty because this form loads nothing from the server; it only sends the new
     * identifier.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] recyclerViewLocation) {
    }

    /**
     * After the base back handling, opens a fresh farmers list fragment.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                AggregatorFarmersViewFragment.newInstance());
    }
}
