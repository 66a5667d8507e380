/*
 * Shows a one-field form where an existing user account identifier is entered and submitted
 * through AggregatorService to register that account as an aggregator. onCreateView builds the
 * view, sets up session and label helpers, and wires the save button to submit. submit checks the
 * field and connectivity first. When offline it shows a snackbar whose action runs submit again.
 * Back navigation replaces the form with the aggregators list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.aggregator;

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
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;

public class FormFarmKioskAggregatorUseExistingAccountFragment extends AbstractFragment {
    private View rootView;
    private EditText accountIdentifier;
    private TextInputLayout accountIdentifierLayout;

    public static FormFarmKioskAggregatorUseExistingAccountFragment newInstance() {
        return new FormFarmKioskAggregatorUseExistingAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_user_existing_account, container, false);
        // The container and this fragment are published on the shared ActivityHolder; the offline
        // snackbar in submit is attached to this same container.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        // The session manager must exist before the label helper below, which is built from it,
        // and the labels are read a few lines further down.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        accountIdentifier = rootView.findViewById(R.id.user_identifier);
        submit = rootView.findViewById(R.id.submit_btn);
        accountIdentifierLayout = rootView.findViewById(R.id.user_identifier_layout);

        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());
        submit.setText(resolveLabelUtil.getButtonSave());

        // Listeners
        submit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Routes the button click to the fragment's submit method, so validation
                        // and the connectivity check run on every tap.
                        FormFarmKioskAggregatorUseExistingAccountFragment.this.submit();
                    }
                });
        // The floating menu is hidden while this form is on screen.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAgroProcessorForm());
        return rootView;
    }

    /**
     * Only one check: the identifier field must contain text, so any non-empty input passes.
     */
    private boolean isFormValid(){
        boolean ok = true;
        if(!Validation.hasText(accountIdentifier)) ok = false;
        return ok;
    }

    public void submit(){
        // When the field is empty the method simply returns, with no message from this code.
        if(isFormValid()){
            if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                // The typed text is converted with String.valueOf and wrapped in a FormSlug as the
                // request body.
                new AggregatorService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerAggregatorFromExistingAccount(getActivity(),
                        new FormSlug(String.valueOf(accountIdentifier.getText())));
            }else{
                // The snackbar's action calls submit again, which re-checks the field and
                // connectivity before trying to send.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit();
                    }
                });
            }
        }
    }

    /**
     * The form loads no list, so the paging hook and the remaining handlers are left empty.
     */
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
        super.onBackPressed();
        // After the base handling, the aggregators list is shown in place of this form.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskAggregatorsViewFragment.newInstance());
    }
}
