/*
 * Shows a form with two password fields and sends them to the account service as a password-update
 * request. onCreateView inflates the layout and stores this fragment and its container in the
 * shared ActivityHolder singleton. It builds the label resolver from the session, hides the
 * floating menu, sets the title and routes submit-button clicks to onClick. submit() first
 * requires both fields to be non-empty, then checks connectivity; when offline it shows a snackbar
 * whose action calls submit() again. Back navigation opens MainActivity.
 */
package org.fenvomex.farmkiosk.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormUpdateUserPassword;
import org.fenvomex.farmkiosk.repository.service.impl.AccountService;
import org.fenvomex.farmkiosk.views.activities.MainActivity;

public class UpdatePasswordViewFragment extends AbstractFragment {

    private View rootView;
    private EditText password;
    private EditText confirmPassword;

    public static UpdatePasswordViewFragment newInstance() {
        return new UpdatePasswordViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout._core_form_update_password, container, false);
        // submit() later anchors its offline snackbar on the container stored here, so this
        // assignment must happen before any submit.
        ActivityHolder.getInstance().viewGroup = container;

        ActivityHolder.getInstance()._abstractFragment = this;
        // The label resolver depends on this session manager, so both must exist before the button
        // text and title are set below.
        this.sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        this.password = (EditText) rootView.findViewById(R.id.password);
        this.confirmPassword = (EditText) rootView.findViewById(R.id.confirm_password);

        this.submit = (TextView) rootView.findViewById(R.id.submit_btn);

        this.submit.setText(resolveLabelUtil.getButtonUpdate());
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuProfileUpdatePassword());
        this.submit.setOnClickListener(this);
        return this.rootView;
    }


    /**
     * Each field is checked without an early return, so Validation.hasText runs on both fields
     * even when the first one is empty.
     */
    private boolean isFormValid() {
        boolean result = true;
        if (!Validation.hasText(password)) result = false;
        if (!Validation.hasText(confirmPassword)) result = false;
        return result;
    }

    /**
     * Runs only when the form is valid; validation happens again on every retry because the
     * snackbar action re-enters this method.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                String strPassword = String.valueOf(password.getText());
                String strConfirmPassword = String.valueOf(confirmPassword.getText());
                FormUpdateUserPassword rqModel = new FormUpdateUserPassword();
                rqModel.setPassword(strPassword);
                rqModel.setConfirmPassword(strConfirmPassword);
                AccountService accountService = new AccountService(true, ActivityHolder.getInstance().application, getFragmentManager());
                // The entered password and its confirmation are both passed on unchanged to the
                // service.
                accountService.updatePassword(getActivity(), rqModel, true);
            } else {
                // The snackbar action calls submit() again, so a retry re-validates the form and
                // re-checks connectivity rather than sending stale values.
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
        int id = v.getId();
        if (id == R.id.submit_btn) {
            submit();
        }

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then MainActivity is opened.
        super.onBackPressed();
        NavigationController.navigateToActivity(getActivity(), MainActivity.class);
    }
}
