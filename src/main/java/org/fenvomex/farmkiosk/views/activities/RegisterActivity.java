/*
 * Shows the sign-up form, collects the device's last known location in the background, and on
 * submit sends the form together with that location to AccountService. onCreate binds the fields
 * and two dropdowns, whose item-click listeners store the picked display text in selectedLanguage
 * and selectedGender. It then checks location permission. Once the permission is granted, either
 * at once or later in onRequestPermissionsResult, getDeviceLocation fills locationName and the
 * four coordinate fields. submit runs isFormValid, checks connectivity, maps the stored display
 * strings to the Gender and DefaultLanguage enums and builds a FormSignUp. Back navigation,
 * including the action bar home button, goes to LoginActivity.
 */
package org.fenvomex.farmkiosk.views.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.DynamicBaseActivity;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormSignUp;
import org.fenvomex.farmkiosk.repository.service.impl.AccountService;
import org.fenvomex.farmkiosk.room.constants.DefaultLanguage;
import org.fenvomex.farmkiosk.room.constants.Gender;

public class RegisterActivity extends DynamicBaseActivity {

    private EditText firstName, lastName, phoneNumber, email, password, confirmPassword;

    private AutoCompleteTextView languageSpinner;
    private ArrayAdapter<String> languageSpinnerAdapter;
    /**
     * Display text of the picked language, set only by the item-click listener, so it stays null
     * until the user picks an entry; submit maps it back with DefaultLanguage.getEnumObject.
     */
    private String selectedLanguage;

    private AutoCompleteTextView genderSpinner;
    private ArrayAdapter<String> genderSpinnerAdapter;
    /**
     * Display text of the picked gender, set the same way and mapped back with
     * Gender.getEnumObject in submit.
     */
    private String selectedGender;

    /**
     * Filled only when getDeviceLocation receives a non-null location; until then locationName is
     * null and the four doubles are 0.0, and submit sends them as they are.
     */
    private String locationName;
    private double longitude;
    private double latitude;
    private double accuracy;
    private double altitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView below, because the platform rejects
        // window features once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getSupportActionBar().show();
        getSupportActionBar().setTitle(getString(R.string.registration_form));
        setContentView(R.layout._activity_register);
        setActionBarColor(R.color.colorPrimary, R.color.colorPrimaryDark);
        container = (ViewGroup) this.findViewById(android.R.id.content);
        // Shares this activity's root view and instance through the ActivityHolder singleton; the
        // failure snackbar in getDeviceLocation reads viewGroup from there.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance().compatActivity = this;

        // Restore the last known location
        if (savedInstanceState != null) {
            mLastKnownLocation = savedInstanceState.getParcelable("location");
        }
        // Construct a FusedLocationProviderClient
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        AppUtils.providerInstaller(this);

        // bind views
        firstName = (EditText) findViewById(R.id.first_name);
        lastName = (EditText) findViewById(R.id.last_name);
        phoneNumber = (EditText) findViewById(R.id.phone_number);
        email = (EditText) findViewById(R.id.email);
        password = (EditText) findViewById(R.id.password);
        confirmPassword = (EditText) findViewById(R.id.confirm_password);
        submit = (TextView) findViewById(R.id.submit_btn);

        // Languages spinner
        languageSpinner = (AutoCompleteTextView) findViewById(R.id.languages_spinner);
        // The language list comes from SpinnerDisplayItems, so the text a user picks is a display
        // string, not an enum name.
        languageSpinnerAdapter = new ArrayAdapter<>(this,
                R.layout.custom_spinner_content,
                new SpinnerDisplayItems(this).getDefaultLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        languageSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            // Reading the field's text after the click gives the chosen entry's display string;
            // typing alone never sets selectedLanguage.
            selectedLanguage = String.valueOf(languageSpinner.getText());
        });
        // Genders spinner
        genderSpinner = (AutoCompleteTextView) findViewById(R.id.gender_spinner);
        // The gender adapter is built through the AppUtils helper instead of directly, but it is
        // read back the same way as the language list.
        genderSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(this, new SpinnerDisplayItems(this).getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            selectedGender = String.valueOf(genderSpinner.getText());
        });

        // Load phone number passed in the intent extras
        Bundle extras = getIntent().getExtras();
        // The phone number is prefilled only when the launching intent carries an extra under this
        // exact key, so callers must use the same key string.
        if (extras != null && extras.containsKey("views.activities.PHONE_NUMBER")) {
            phoneNumber.setText((String) extras.get("views.activities.PHONE_NUMBER"));
        }
        // listen for click on submit button
        submit.setOnClickListener(this);

        // Either sets mLocationPermissionGranted at once or starts an asynchronous request that is
        // answered in onRequestPermissionsResult.
        getLocationPermission();
        // Reads the flag as it stands right now; a grant that arrives later through
        // onRequestPermissionsResult fetches the location from there.
        getDeviceLocation();
    }

    @Override
    public void onBackPressed() {
        // Back always returns to LoginActivity through NavigationController instead of the default
        // back behaviour, and the action bar home item reuses this.
        NavigationController.navigateToActivity(this, LoginActivity.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is wired to this listener in onCreate, and the id check keeps any
        // other view from triggering a submit.
        if (view.getId() == R.id.submit_btn) {
            submit();
        }
    }

    /**
     * This screen has no list, so both loaders return null and initListAdapter does nothing.
     */
    @Override
    public BaseAdapter searchAndLoadData(String search) {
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
        // Every check runs even after one fails, so all fields are evaluated on each call; result
        // only ever moves from true to false.
        boolean result = true;

        if (!Validation.isSelected(languageSpinner)) {
            result = false;
        }
        if (!Validation.hasText(firstName)) {
            result = false;
        }
        if (!Validation.hasText(lastName)) {
            result = false;
        }
        if (!Validation.isSelected(genderSpinner)) {
            result = false;
        }
        if (!Validation.hasText(phoneNumber)) {
            result = false;
        }
        if (!Validation.hasText(password)) {
            result = false;
        }
        if (!Validation.hasText(confirmPassword)) {
            result = false;
        }
        // Compares the two password texts exactly, including case and spaces; for example "abc"
        // and "abc " fail and put the mismatch error on confirmPassword.
        if (!String.valueOf(password.getText()).equals(String.valueOf(confirmPassword.getText()))) {
            confirmPassword.setError("Passwords do not match");
            result = false;
        }
        System.out.println("Valid : " + result);
        return result;
    }

    @Override
    public void submit() {
        if (this.isFormValid()) {
            // Connectivity is checked only after validation passes, so an offline user with an
            // invalid form sees no snackbar.
            if (AppUtils.getInstance().isOnline(getApplication())) {
                String firstName_ = String.valueOf(firstName.getText());
                String lastName_ = String.valueOf(lastName.getText());
                String email_ = String.valueOf(email.getText());
                String password_ = String.valueOf(password.getText());
                String phoneNumber_ = String.valueOf(phoneNumber.getText());
                // getEnumObject maps the stored display strings back to enums; a null result is
                // sent as a null gender or language name rather than failing.
                Gender gender = Gender.getEnumObject(selectedGender);
                DefaultLanguage language= DefaultLanguage.getEnumObject(selectedLanguage);
                FormSignUp reqRegister = new FormSignUp(firstName_, lastName_, email_, phoneNumber_, language !=null ? language.name(): null, password_);
                // The location values are whatever getDeviceLocation has stored so far, which may
                // still be the defaults if the fetch has not finished.
                reqRegister.setLocation(locationName);
                reqRegister.setGender(gender !=null? gender.name(): null);
                reqRegister.setAccuracy(accuracy);
                reqRegister.setAltitude(altitude);
                reqRegister.setLatitude(latitude);
                reqRegister.setLongitude(longitude);
                new AccountService(true, getApplication()).register(this, reqRegister);
            } else {
                // The snackbar action calls submit again, which repeats validation and the
                // connectivity check before sending.
                AppUtils.showSnackBar(container, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }

        } else {
            System.out.println("Invalid form ...");
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Fetch the device's last known location
    private void getDeviceLocation() {
        try {
            // Without permission nothing is requested, and the location fields keep their current
            // values.
            if (mLocationPermissionGranted) {
                Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
                // Passing this activity ties the callback to its lifecycle, so the listener is
                // removed if the activity stops before the task completes.
                locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        if (task.isSuccessful()) {
                            mLastKnownLocation = task.getResult();
                            // A successful task can still yield null when no cached fix exists; in
                            // that case nothing is updated and no message is shown.
                            if (mLastKnownLocation != null) {
                                // AppUtils.getLocationName takes longitude before latitude here.
                                locationName = AppUtils.getLocationName(RegisterActivity.this, mLastKnownLocation.getLongitude(), mLastKnownLocation.getLatitude());
                                longitude = mLastKnownLocation.getLongitude();
                                latitude = mLastKnownLocation.getLatitude();
                                accuracy = mLastKnownLocation.getAccuracy();
                                altitude = mLastKnownLocation.getAltitude();
                            }
                        } else {
                            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No device location found. Please try again", null);
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            // Thrown if the permission is missing when getLastLocation is called; it is only
            // logged.
            Log.e("Exception: %s", e.getMessage());
        }
    }

    private void getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        } else {
            // The request code must match the code tested in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The flag is cleared first, so a denial, an empty cancelled result or another request
        // code all leave it false.
        mLocationPermissionGranted = false;
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
                // A grant fetches the location here, because the call made in onCreate ran before
                // the answer arrived.
                getDeviceLocation();
            }
        }
    }

}
