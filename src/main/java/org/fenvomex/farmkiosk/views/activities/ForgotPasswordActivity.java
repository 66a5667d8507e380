/*
 * Handles the first step of a password reset: the user enters an account identifier, and when it
 * has text and the device is online, submit sends it as a FormForgotPassword through
 * AccountService. onCreate also registers this screen's content view and the activity in the
 * shared ActivityHolder, and back leads to LoginActivity.
 */
package org.fenvomex.farmkiosk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.DynamicBaseActivity;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormForgotPassword;
import org.fenvomex.farmkiosk.repository.service.impl.AccountService;

public class ForgotPasswordActivity extends DynamicBaseActivity {
    private EditText accountIdentifier;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the action bar window feature before setContentView, as Android requires, and
        // then shows and titles the support action bar.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(getString(R.string.password_reset_title));
        setContentView(R.layout._activity_password_reset);
        setActionBarColor(R.color.white,R.color.white);

        container = (ViewGroup) findViewById(android.R.id.content);
        // Uses the same shared holder as ConfirmForgotPasswordActivity; the last screen to set
        // these fields replaces the earlier values.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance().compatActivity = this;
        accountIdentifier = findViewById(R.id.account_identifier);
        submit = (TextView) findViewById(R.id.submit_btn);
        submit.setText(getString(R.string.reset));
        // The activity is the click listener, so taps reach onClick below, which reacts only to
        // submit_btn.
        submit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        NavigationController.navigateToActivity(this, LoginActivity.class);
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
        boolean result = true;
        if (!Validation.hasText(accountIdentifier)) result = false;
        return result;
    }

    @Override
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(getApplication())) {
                new AccountService(true, getApplication()).forgotPassword(this, new FormForgotPassword(String.valueOf(accountIdentifier.getText())));
            } else {
                // When offline, the snackbar offers a retry that calls submit again, re-checking
                // the field and connectivity.
                AppUtils.showSnackBar(container, "No internet connection", snackView -> submit());
            }
        } else {
            System.out.println("Invalid form ...");
        }
    }
}
