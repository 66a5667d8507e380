/*
 * Lets a user link a buyer to an account that already exists by typing that account's identifier.
 * onCreateView inflates the form and registers this fragment and its container in the shared
 * ActivityHolder. It takes the field hint and button text from ResolveLabelUtil and wires the
 * button to submit(). submit() checks the field, then either sends the identifier to BuyerService
 * or, when offline, shows a snackbar whose action calls submit() again. Going back returns to the
 * buyers list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.buyer;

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
import org.fenvomex.farmkiosk.repository.service.impl.BuyerService;

public class FormFarmKioskBuyerUseExistingAccountFragment extends AbstractFragment {

    public FormFarmKioskBuyerUseExistingAccountFragment() { }

    public static FormFarmKioskBuyerUseExistingAccountFragment newInstance() {
        FormFarmKioskBuyerUseExistingAccountFragment fragment = new FormFarmKioskBuyerUseExistingAccountFragment();
        return fragment;
    }

    private View rootView;
    private EditText accountIdentifier;
    private TextInputLayout accountIdentifierLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._core_form_user_existing_account, container, false);
        // The container is kept in ActivityHolder because submit() anchors its offline snackbar on
        // ActivityHolder's viewGroup rather than on rootView, so this must be set before any
        // submit.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        // sessionManager must exist before loggedInUser and resolveLabelUtil, which both read from
        // it; these fields are assigned here but declared elsewhere in the class hierarchy.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        accountIdentifier = rootView.findViewById(R.id.user_identifier);
        submit = rootView.findViewById(R.id.submit_btn);
        accountIdentifierLayout = rootView.findViewById(R.id.user_identifier_layout);

        // The hint and button text come from ResolveLabelUtil rather than the layout, so they
        // follow the session's label set.
        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());
        submit.setText(resolveLabelUtil.getButtonSave());

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerForm());

        return rootView;
    }

    /**
     * The only rule is that the identifier field contains text; a false result makes submit()
     * return without sending anything or showing a message.
     */
    private boolean isFormValid() {
        boolean valid = true;

        if (!Validation.hasText(accountIdentifier))
            valid = false;

        return valid;
    }

    @Override
    public void onClick(View v) {

    }

    public void submit() {
        if (isFormValid()) {

            // Connectivity is checked before the service is built, so nothing is sent while
            // offline.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                // The raw field text, wrapped as a FormSlug, is the only payload sent for the
                // existing account.
                FormSlug formSlug = new FormSlug(String.valueOf(accountIdentifier.getText()));

                // A new BuyerService is created for each submission, and nothing in this fragment
                // reads a result back from it.
                BuyerService buyerService = new BuyerService(true, ActivityHolder.getInstance().application, getFragmentManager());

                buyerService.registerBuyerFromExistingAccount(getActivity(), formSlug);
            } else {
                // The snackbar action re-runs submit() from the start, so a retry validates the
                // field and checks connectivity again.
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
    public void onDismiss(ViewGroup listView, final int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base class handles back, navigation goes to the buyers list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskBuyersViewFragment.newInstance());
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

}
