/*
 * Shows a one-field form for registering an extension worker from an existing account, identified
 * by what the user types. onCreateView inflates the layout, records this fragment and its
 * container in the shared ActivityHolder, loads session-based labels and wires the save button to
 * submit. submit needs a non-empty identifier and a network connection before it passes the
 * identifier, wrapped in a FormSlug, to ExtensionWorkerService. When offline it shows a snackbar
 * whose action calls submit again. Pressing back returns to the extension workers list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.extensionworker;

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
import org.fenvomex.farmkiosk.repository.service.impl.ExtensionWorkerService;

public class FormFarmKioskExtensionWorkerUseExistingAccountFragment extends AbstractFragment {
    
    private TextInputLayout accountIdentifierLayout;
    private EditText accountIdentifier;
    
    private View rootView;
    
    public static FormFarmKioskExtensionWorkerUseExistingAccountFragment newInstance() {
        return new FormFarmKioskExtensionWorkerUseExistingAccountFragment();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        
        rootView = inflater.inflate(R.layout._core_form_user_existing_account, container, false);
        
        // The container is stored here because submit attaches its offline snackbar to
        // ActivityHolder's viewGroup.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        // The session manager must exist before resolveLabelUtil, which is built from it and
        // supplies every label on this screen.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        
        accountIdentifier = (EditText) rootView.findViewById(R.id.user_identifier);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        
        accountIdentifierLayout = (TextInputLayout) rootView.findViewById(R.id.user_identifier_layout);
        
        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());
        
        submit.setText(resolveLabelUtil.getButtonSave());
        
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderEquipmentProviderForm());
        
        return rootView;
    }
    
    /**
     * The only rule is that the identifier field has text; a failed check sets no error on the
     * layout, so submit simply does nothing.
     */
    private boolean isFormValid() {
        
        boolean valid = true;
        
        if (!Validation.hasText(accountIdentifier)) {
            valid = false;
        }
        
        return valid;
    }
    
    public void submit() {
        
        if (isFormValid()) {
            
            // An offline check happens before any request, so the service is only created when a
            // connection is reported.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager())
                        .registerExtensionWorkerFromExistingAccount(getActivity(), new FormSlug(String.valueOf(accountIdentifier.getText())));
            } else {
                // Each tap on the snackbar action reruns the full submit, including validation and
                // the online check, so it can be retried any number of times.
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
    public void onClick(View v) {
    
    }
    
    @Override
    public void runWebService(int offset, boolean scrolling) {
    
    }
    
    @Override
    public void onDismiss(final ViewGroup viewGroup, final int[] reverseSortedPositions) {
    
    }
    
    @Override
    public void onBackPressed() {
        // The base handling runs first, then this screen always navigates to the extension
        // workers list.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskExtensionWorkersViewFragment.newInstance());
    }
}
