/*
 * Handles the second step of a password reset: the user enters the account identifier, a one-time
 * password and the new password twice. When all four fields have text and the device is online,
 * submit sends them as a FormConfirmForgotPassword through AccountService. The identifier is
 * prefilled from the shared ActivityHolder singleton, which this activity also points at its
 * content view and itself, and back returns to ForgotPasswordActivity.
 */
package org.fenvomex.farmkiosk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.DynamicBaseActivity;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormConfirmForgotPassword;
import org.fenvomex.farmkiosk.repository.service.impl.AccountService;

public class ConfirmForgotPasswordActivity extends DynamicBaseActivity {

    private EditText accountIdentifier,otpPassword, password, confirmPassword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(getString(R.string.confirm_password_reset_title));
        setContentView(R.layout._activity_password_reset_confirm);
        setActionBarColor(R.color.white,R.color.white);

        container = (ViewGroup) findViewById(android.R.id.content);
        // Stores this screen's content view and the activity in the shared holder, replacing
        // whatever screen set them before.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance().compatActivity = this;
        accountIdentifier = findViewById(R.id.account_identifier);
        otpPassword = findViewById(R.id.otp_password);
        password = findViewById(R.id.password);
        confirmPassword = findViewById(R.id.confirm_password);
        // Blank or null identifiers are skipped, leaving the field empty for the user to type.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().accountIdentifier)){
            accountIdentifier.setText(ActivityHolder.getInstance().accountIdentifier);
        }
        submit = (TextView) findViewById(R.id.submit_btn);
        submit.setText(getString(R.string.reset));
        submit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back always opens ForgotPasswordActivity rather than just closing this screen.
        NavigationController.navigateToActivity(this, ForgotPasswordActivity.class);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            submit();
        }
    }

    @Override
    public BaseAdapter searchAndLoadData(String searchKey) {
        return null;
    }

    @Override
    public BaseAdapter loadDefaultData() {
        return null;
    }

    @Override
    public void initListAdapter() {

    }

    @Override
    public boolean isFormValid() {

        // Each field is checked even after one fails, so hasText is called on all four; the result
        // is true only when every one passes.
        boolean result = true;
        if (!Validation.hasText(accountIdentifier)) result = false;
        if (!Validation.hasText(otpPassword)) result = false;
        if (!Validation.hasText(password)) result = false;
        if (!Validation.hasText(confirmPassword)) result = false;
        return result;
    }

    @Override
    public void submit() {
        if (isFormValid()) {
            // Checked at submit time so the network call is never made while offline.
            if (AppUtils.getInstance().isOnline(getApplication())) {
                FormConfirmForgotPassword formConfirmForgotPassword = new FormConfirmForgotPassword();
                formConfirmForgotPassword.setAccountIdentifier(String.valueOf(accountIdentifier.getText()));
                formConfirmForgotPassword.setOtpPassword(String.valueOf(otpPassword.getText()));
                formConfirmForgotPassword.setPassword(String.valueOf(password.getText()));
                formConfirmForgotPassword.setConfirmPassword(String.valueOf(confirmPassword.getText()));
                new AccountService(true, getApplication()).confirmForgotPassword(this, formConfirmForgotPassword);
            } else {
                // The snackbar's action calls submit again, which re-runs validation and the
                // online check with the current field values.
                AppUtils.showSnackBar(container, "No internet connection", snackView -> submit());
            }
        } else {
            System.out.println("Invalid form ...");
        }
    }

}
