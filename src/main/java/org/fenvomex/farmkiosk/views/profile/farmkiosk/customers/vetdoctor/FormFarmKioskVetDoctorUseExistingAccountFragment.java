/*
 * Lets a user link an existing account as a vet doctor by entering a single account identifier.
 * onCreateView inflates the form, stores the container and this fragment in the shared
 * ActivityHolder, sets the labels, hides the floating menu and wires the save button to submit.
 * submit checks that the field has text. When online, it wraps the identifier in a FormSlug and
 * passes it to VetDoctorService. When offline, it shows a snackbar whose action retries submit.
 * Back navigation opens the vet doctors list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.vetdoctor;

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
import org.fenvomex.farmkiosk.repository.service.impl.VetDoctorService;

public class FormFarmKioskVetDoctorUseExistingAccountFragment extends AbstractFragment {

    private EditText accountIdentifier;
    private TextInputLayout accountIdentifierLayout;

    private View rootView;

    public FormFarmKioskVetDoctorUseExistingAccountFragment() {
    }

    public static FormFarmKioskVetDoctorUseExistingAccountFragment newInstance() {
        return new FormFarmKioskVetDoctorUseExistingAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout._core_form_user_existing_account, container, false);
        // submit shows its offline snackbar on ActivityHolder.viewGroup, so this container has to
        // be stored before any submit can run.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        // Labels are resolved from the session, so the session manager must exist before
        // resolveLabelUtil is built and before any hint or button text below is set.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        accountIdentifier = rootView.findViewById(R.id.user_identifier);
        submit = rootView.findViewById(R.id.submit_btn);

        accountIdentifierLayout = rootView.findViewById(R.id.user_identifier_layout);
        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());

        submit.setText(resolveLabelUtil.getButtonSave());
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderVetDoctorForm());

        return rootView;
    }

    /**
     * Returns false when the identifier field has no text, and submit then does nothing.
     */
    private boolean isFormValid() {

        boolean valid = true;

        if (!Validation.hasText(accountIdentifier))
        {
            valid = false;
        }

        return valid;

    }

    public void submit() {

        if (isFormValid())
        {
            // Online state is checked on each attempt, so tapping the snackbar action runs
            // validation and this check again before anything is sent.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                new VetDoctorService(true, ActivityHolder.getInstance().application,
                        getFragmentManager()).registerVetDoctorFromExistingAccount(getActivity(),
                        new FormSlug(String.valueOf(accountIdentifier.getText())));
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
    public void onClick(View view) {

    }

    /**
     * AbstractFragment requires these overrides. This form has no list, paging or swipe-dismiss,
     * so they do nothing.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the base back handling, navigates to a new instance of the vet doctors list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskVetDoctorsViewFragment.newInstance());
    }

}
