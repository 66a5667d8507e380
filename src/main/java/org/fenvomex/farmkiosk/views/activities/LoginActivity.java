/*
 * Login screen: onCreate builds the form, makes sure a domain session exists, fills the language
 * picker from the session manager, and pre-fills the username and password from the launching
 * intent's extras. This activity is the click listener for five views, and onClick routes each one
 * either to login or to another screen. login checks that both fields have text, then sends a
 * FormLogin through AccountService when online. When offline it shows a snackbar whose action
 * retries. The content root is shared through the ActivityHolder singleton, and the back button
 * leads to BriefWizardActivity.
 */
package org.fenvomex.farmkiosk.views.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.BaseActivity;
import org.fenvomex.farmkiosk.application.dialogs.DialogDomainManager;
import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormLogin;
import org.fenvomex.farmkiosk.repository.service.impl.AccountService;

public class LoginActivity extends BaseActivity {

    /**
     * Read by isFormValid and login; either can be pre-filled from intent extras in onCreate.
     */
    private TextInputEditText username, password;

    /**
     * The content root: the parent for the offline snackbar and the view group handed to
     * ActivityHolder.
     */
    private ViewGroup container;

    private TextView domainName, submit, back, copyRightLabel, forgotPassword, version, aboutUs;


    /**
     * Supplies the language list and preferred language, and stores the language the user picks.
     */
    private SessionDataManager sessionManager;
    private ArrayAdapter<String> languageSpinnerAdapter;

    private String selectedLanguage;
    private AutoCompleteTextView languageSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, otherwise Android throws; the support
        // action bar is hidden as well.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout._activity_login);

        container = (ViewGroup) this.findViewById(android.R.id.content);
        ActivityHolder.getInstance().viewGroup = container;

        sessionManager = new SessionDataManager(getApplication());

        DomainManager domainManager = new DomainManager(getApplication());


        // A missing "applicationDomain" entry is the only case that resets and creates the domain
        // session; a stored domain is left as is.
        String appDomain = domainManager.getSessionDetails().get("applicationDomain");

        // No domain stored yet: start a fresh domain session
        if (appDomain == null) {
            domainManager.clearSession();
            domainManager.createSession();
        }

        forgotPassword = (TextView) findViewById(R.id.forgot_password);
        password = (TextInputEditText) findViewById(R.id.password);
        username = (TextInputEditText) findViewById(R.id.username);
        version = (TextView) findViewById(R.id.version);
        languageSpinner = (AutoCompleteTextView) findViewById(R.id.login_languages_spinner);
        submit = (TextView) findViewById(R.id.submit_btn);
        submit.setText(getString(R.string.label_login));


        back = (TextView) findViewById(R.id.back_btn);
        back.setText(getString(R.string.label_sign_up));


        languageSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(this, sessionManager.getLanguages());
        // Passing false to setText keeps the saved language from filtering the list and opening
        // the dropdown; the text is set before the adapter is attached.
        if (StringUtils.isNotBlank(sessionManager.getPreferredLanguageWithEmpty())) {
            languageSpinner.setText(sessionManager.getPreferredLanguageWithEmpty(), false);

        }
        languageSpinner.setAdapter(languageSpinnerAdapter);

        languageSpinner.setOnItemClickListener((parent, view, position, id) -> {
            // Takes the text the view shows after the click, which is the chosen entry, instead of
            // looking the entry up in the adapter by position.
            selectedLanguage = String.valueOf(languageSpinner.getText());
            sessionManager.updateLanguage(selectedLanguage);
            Toast.makeText(this, selectedLanguage, Toast.LENGTH_SHORT).show();
        });

        domainName = (TextView) findViewById(R.id.domain_name);


        copyRightLabel = (TextView) findViewById(R.id.copy_right_label);
        copyRightLabel.setText(String.format(getString(R.string.copyright), AppUtils.getCurrentYear(), "FarmKiosk"));

        version.setText("V5");

        aboutUs = (TextView) findViewById(R.id.about_us);

        aboutUs.setText(String.format(getString(R.string.about_us), "FarmKiosk"));

        // ORs in the underline flag so the paint flags already set are kept.
        domainName.setPaintFlags(domainName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Bundle extras = getIntent().getExtras();

        // Extras are optional, and each key is checked on its own, so one field can be pre-filled
        // without the other; a value that is not a String fails at the cast.
        if (extras != null) {
            if (extras.containsKey("views.activities.NUMBER_INDEX")) {
                username.setText((String) extras.get("views.activities.NUMBER_INDEX"));
            }
            if (extras.containsKey("views.activities.PASSWORD")) {
                password.setText((String) extras.get("views.activities.PASSWORD"));
            }
        }
        // All five views share this activity as listener, and onClick tells them apart by id.
        aboutUs.setOnClickListener(this);
        domainName.setOnClickListener(this);
        submit.setOnClickListener(this);
        back.setOnClickListener(this);
        forgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.submit_btn:
                login();
                break;
            case R.id.forgot_password:
                NavigationController.navigateToActivity(this, ForgotPasswordActivity.class);
                break;
            case R.id.back_btn:
                NavigationController.navigateToActivity(this, RegisterActivity.class);
                break;
            case R.id.about_us:
                NavigationController.navigateToActivity(this, BriefWizardActivity.class);
                break;
            case R.id.domain_name:
                intent = new Intent(this, DialogDomainManager.class);
                startActivity(intent);

                break;
        }
    }

    /**
     * Both checks always run and the result is false if either field is empty; no input is sent
     * until both have text.
     */
    private boolean isFormValid() {
        boolean isValid = true;
        if (!Validation.hasText(username))
            isValid = false;
        if (!Validation.hasText(password))
            isValid = false;
        return isValid;
    }


    private void login() {
        if (isFormValid()) {

            // Connectivity is checked before the request is built, so nothing is sent while
            // offline.
            if (AppUtils.getInstance().isOnline(getApplication())) {
                FormLogin formLogin = new FormLogin(String.valueOf(username.getText()),
                        String.valueOf(password.getText()));
                // A new AccountService is built on each attempt, and this activity is passed in
                // for whatever follows the login call.
                new AccountService(true, this.getApplication()).login(this, formLogin);
            } else {
                // The snackbar action calls login again, which checks the form and connectivity
                // afresh, so a retry can end up showing another snackbar.
                AppUtils.showSnackBar(container, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        login();
                    }
                });
            }

        }
    }


    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ids) {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * super is not called, so back does not finish this screen here; it opens BriefWizardActivity
     * instead.
     */
    @Override
    public void onBackPressed() {
        NavigationController.navigateToActivity(this, BriefWizardActivity.class);
    }


}
