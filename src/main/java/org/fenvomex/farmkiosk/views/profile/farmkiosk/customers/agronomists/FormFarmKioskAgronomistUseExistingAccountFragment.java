/*
 * Shows a one-field form that registers an agronomist from an existing user account, named by the
 * identifier the user types. onCreateView inflates the layout, registers the fragment and its
 * container with ActivityHolder, sets up session and label helpers, and wires the save button to
 * submit. submit requires a non-empty identifier and a connection, then wraps the text in a
 * FormSlug and sends it through AgronomistService.registerAgronomistFromExistingAccount. When
 * offline it shows a snackbar whose action retries submit. Back returns to the agronomists list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.agronomists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import org.fenvomex.farmkiosk.repository.service.impl.AgronomistService;

public class FormFarmKioskAgronomistUseExistingAccountFragment extends AbstractFragment {

    private EditText accountIdentifier;

    private TextInputLayout accountIdentifierLayout;

    private View rootView;

    public static FormFarmKioskAgronomistUseExistingAccountFragment newInstance() {
        return new FormFarmKioskAgronomistUseExistingAccountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout._core_form_user_existing_account, container, false);
        /****
         * REGISTER CONTAINER AND FRAGMENT WITH THE ACTIVITY HOLDER
         */
        ActivityHolder.getInstance().viewGroup = container;
        // submit's offline snackbar is shown in the container stored here.
        ActivityHolder.getInstance()._abstractFragment = this;

        /****
         * INSTANTIATE SPINNER DISPLAY ITEMS
         */
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());

        /****
         * INSTANTIATE SESSION MANAGER
         */
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        /****
         * INSTANTIATE RESOLVE LABEL UTIL
         */
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        /** WIDGET INSTANTIATIONS */
        accountIdentifier = rootView.findViewById(R.id.user_identifier);

        submit = rootView.findViewById(R.id.submit_btn);

        accountIdentifierLayout = (TextInputLayout) rootView.findViewById(R.id.user_identifier_layout);
        // The hint and button text come from ResolveLabelUtil, which is built from the session
        // manager just above.
        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());

        submit.setText(resolveLabelUtil.getButtonSave());
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Hides the floating menu and uses the same title as the full agronomist form.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAgronomistForm());

        return rootView;
    }

    /**
     * The identifier is the only required input. Its format is not checked here.
     */
    private boolean isFormValid() {
        boolean isValid = true;

        if(!Validation.hasText(accountIdentifier)){
            isValid = false;
        }
        return isValid;
    }

    public void submit() {
        if(isFormValid()){
            if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)){
                // The typed identifier is sent as is, and an empty field never reaches this point
                // because of isFormValid.
                FormSlug rqSlug = new FormSlug(String.valueOf(accountIdentifier.getText()));

                new AgronomistService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerAgronomistFromExistingAccount(getActivity(), rqSlug);
            }else{
                // The snackbar action re-runs submit, which repeats validation and the connection
                // check.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        }
    }

    /**
     * This form loads no paged data, so the override is empty.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    /**
     * No view on this form is routed here, because the save button has its own listener.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDismiss(@NonNull ViewGroup viewGroup, int[] ids) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, returns to the agronomists list screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskAgronomistsViewFragment.newInstance());
    }
}
