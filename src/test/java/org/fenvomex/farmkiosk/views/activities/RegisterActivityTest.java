/*
 * Signs a new user up from the login screen. The register form first fails on a missing last name,
 * then on mismatched passwords. Once valid, it opens a LoginActivity already filled with the new
 * phone number and password. Signing in there lands on the set-up wizard, with the registered
 * details in the session. pick drives an AutoCompleteTextView dropdown the way a tap on an item
 * would.
 */
package org.fenvomex.farmkiosk.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.room.constants.Gender;
import org.fenvomex.farmkiosk.views.profile.SetUpWizardViewFragment;
import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterActivityTest extends AppTestBase {

    /** Opens the dropdown and picks the item at this position, as a tap on it would. */
    static void pick(android.app.Activity activity, int id, int position) {
        AutoCompleteTextView field = activity.findViewById(id);
        // The popup list has to be shown and laid out before a selection can be set, hence the
        // looper idling between steps.
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        field.setListSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Commits the selected list entry into the field, as choosing it from the open list would.
        field.performCompletion();
    }

    @Test
    public void signUpOpensAPrefilledLoginThatSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.back_btn);
        RegisterActivity register = next(login, RegisterActivity.class);

        // Registering opens the location permission request as a started activity. Taking it here
        // means later checks only see activities started by the submit.
        shadowOf(register).getNextStartedActivity(); // the location permission request
        type(register, R.id.first_name, "Nakato");
        click(register, R.id.submit_btn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Required", String.valueOf(((TextView) register.findViewById(R.id.last_name)).getError()));
        // A null next activity shows the invalid submit went nowhere.
        assertNull(shadowOf(register).getNextStartedActivity());

        type(register, R.id.last_name, "Grace");
        type(register, R.id.phone_number, "0772000001");
        type(register, R.id.email, "grace@example.org");
        type(register, R.id.password, "Secret-1");
        // The confirmation differs from the password, so the mismatch check is reached once every
        // other field passes.
        type(register, R.id.confirm_password, "Secret-2");
        pick(register, R.id.languages_spinner, 0);
        pick(register, R.id.gender_spinner, 0);
        click(register, R.id.submit_btn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Passwords do not match", String.valueOf(((TextView) register.findViewById(R.id.confirm_password)).getError()));
        assertNull(shadowOf(register).getNextStartedActivity());

        type(register, R.id.confirm_password, "Secret-1");
        click(register, R.id.submit_btn);

        LoginActivity prefilled = next(register, LoginActivity.class);
        assertEquals("Successful registration", lastToast());
        assertEquals("0772000001", LoginActivityTest.text(prefilled, R.id.username));
        assertEquals("Secret-1", LoginActivityTest.text(prefilled, R.id.password));
        click(prefilled, R.id.submit_btn);
        // A new account signs in to the set-up wizard rather than to a role menu.
        shown(next(prefilled, MainActivity.class), SetUpWizardViewFragment.class);
        RQUser user = new SessionDataManager(app).getSessionData();
        assertEquals("Grace", user.getLastName());
        // Position 0 of each dropdown ends up as female gender and the ENGLISH language in the
        // stored session.
        assertEquals(Gender.FEMALE, user.getGender());
        assertEquals("ENGLISH", user.getLanguage());
    }
}
