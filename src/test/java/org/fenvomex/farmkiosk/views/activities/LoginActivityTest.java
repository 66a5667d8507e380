/*
 * Covers LoginActivity end to end against the test server. The tests cover the admin sign-in and
 * the drawer it shows, and role menus driven by an account's flags. They also cover a missing
 * password keeping the screen open, and the forgotten-password flow using the one-time code read
 * from standard output. Finally, they change the server domain in a dialog before signing in.
 * roleMenus checks that drawer entries and floating buttons agree, and returns the shown entries
 * in ROLE_MENUS order.
 */
package org.fenvomex.farmkiosk.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.dialogs.DialogDomainManager;
import org.fenvomex.farmkiosk.application.sessions.ApiTokenManager;
import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.views.profile.buyer.OptionBuyerFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.OptionLandOwnerFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTestBase {

    /**
     * Drawer entries for each role. They are in the same order as ROLE_BUTTONS, so index i pairs
     * an entry with its floating button.
     */
    static final int[] ROLE_MENUS = {R.id.nav_farmer, R.id.nav_land_owner, R.id.nav_buyer, R.id.nav_aggregator,
            R.id.nav_equipment_provider, R.id.nav_vet_doctor, R.id.nav_extension_worker, R.id.nav_farm_kiosk};
    static final int[] ROLE_BUTTONS = {R.id.fab_nav_farmer, R.id.fab_nav_land_owner, R.id.fab_nav_buyer,
            R.id.fab_nav_aggregator, R.id.fab_nav_equipment_provider, R.id.fab_nav_vet_doctor,
            R.id.fab_nav_extension_worker, R.id.fab_nav_farm_kiosk};

    /** The drawer's role entries that are shown; each floating button is left out (GONE) exactly when its entry is hidden. */
    static List<Integer> roleMenus(MainActivity main) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < ROLE_MENUS.length; i++) {
            boolean visible = nav.getMenu().findItem(ROLE_MENUS[i]).isVisible();
            // Fails as soon as a button's visibility disagrees with its entry. A button that is
            // INVISIBLE rather than GONE still counts as shown.
            assertEquals(visible, main.findViewById(ROLE_BUTTONS[i]).getVisibility() != View.GONE);
            if (visible) shown.add(ROLE_MENUS[i]);
        }
        return shown;
    }

    /**
     * String.valueOf turns a null text into the string null instead of throwing.
     */
    public static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void adminSignsInAndMainActivityOpens() {
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        assertEquals("Successfully signed in", lastToast());
        assertTrue(new ApiTokenManager(app).getApiToken().length() > 0);
        // None of the stored session preference values may equal the password.
        assertFalse(new SessionDataManager(app).pref.getAll().containsValue(ADMIN_PASSWORD));
        shown(main, OptionFarmKioskFragment.class);
        // The admin sees only the farm kiosk entry, matching the OptionFarmKioskFragment shown
        // above.
        assertEquals(List.of(R.id.nav_farm_kiosk), roleMenus(main));
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The logout item may not be in the toolbar menu yet, so the test waits for it before
        // reading its title.
        waitFor(() -> toolbar.getMenu().findItem(R.id.nav_side_logout) != null);
        assertEquals("Log out", String.valueOf(toolbar.getMenu().findItem(R.id.nav_side_logout).getTitle()));
    }

    @Test
    public void roleMenusFollowTheAccountsFlags() throws Exception {
        // The flags JSON marks the account as farmer and buyer. With those flags, the drawer shows
        // the farmer, land owner and buyer entries.
        account("0771000001", "Secret-1", "{\"is_farmer\":true,\"is_buyer\":true}");
        MainActivity main = login("0771000001", "Secret-1");
        shown(main, OptionFarmerFragment.class);
        assertEquals(List.of(R.id.nav_farmer, R.id.nav_land_owner, R.id.nav_buyer), roleMenus(main));
        // Switching roles is checked both from the floating button and from the drawer's menu
        // item.
        click(main, R.id.fab_nav_buyer);
        shown(main, OptionBuyerFragment.class);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_land_owner, 0);
        shown(main, OptionLandOwnerFragment.class);
    }

    @Test
    public void anEmptyFieldKeepsTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, ADMIN);
        click(login, R.id.submit_btn);
        // Idles the main looper so the click's work has run before the error is checked and before
        // confirming that no activity was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Required", String.valueOf(((TextView) login.findViewById(R.id.password)).getError()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheOneTimeCode() throws Exception {
        account("0771000002", "Secret-1", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forgot_password);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, R.id.account_identifier, "0771000002");
        // The one-time code is read from standard output, so output is captured around the submit.
        // The finally block restores the real stream even if the click or the transition fails.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        ConfirmForgotPasswordActivity confirm;
        try {
            click(forgot, R.id.submit_btn);
            confirm = next(forgot, ConfirmForgotPasswordActivity.class);
        } finally {
            System.setOut(stdout);
        }
        // Extracts the digits after this account's code prefix. If nothing matched, the assertion
        // message shows everything that was captured.
        Matcher code = Pattern.compile("one-time code for 0771000002: (\\d+)").matcher(out.toString());
        assertTrue(out.toString(), code.find());
        assertEquals("0771000002", text(confirm, R.id.account_identifier));
        type(confirm, R.id.otp_password, code.group(1));
        type(confirm, R.id.password, "Secret-2");
        type(confirm, R.id.confirm_password, "Secret-2");
        click(confirm, R.id.submit_btn);

        // After the reset, login opens with the new password already filled in, so only the
        // username is typed.
        LoginActivity again = next(confirm, LoginActivity.class);
        assertEquals("Secret-2", text(again, R.id.password));
        type(again, R.id.username, "0771000002");
        click(again, R.id.submit_btn);
        next(again, MainActivity.class);
    }

    @Test
    public void theServerDomainIsSetFromTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.domain_name);
        DialogDomainManager dialog = next(login, DialogDomainManager.class);
        assertEquals("127.0.0.1:" + server.getPort(), text(dialog, R.id.domain_name));

        // An empty domain raises an info dialog with a message and keeps the domain dialog open.
        type(dialog, R.id.domain_name, "");
        click(dialog, R.id.ok_btn);
        assertEquals("Please provide a domain name", text(ShadowDialog.getLatestDialog().findViewById(R.id.dialogInfoText)));
        assertFalse(dialog.isFinishing());

        // A valid domain closes the dialog and is saved. Signing in afterwards shows the saved
        // host name still reaches the test server.
        type(dialog, R.id.domain_name, "localhost:" + server.getPort());
        click(dialog, R.id.ok_btn);
        assertTrue(dialog.isFinishing());
        assertEquals("localhost:" + server.getPort(), new DomainManager(app).getDomainName());
        login(ADMIN, ADMIN_PASSWORD);
    }

    /**
     * Overload for a view already in hand, such as one inside a dialog.
     */
    static String text(View view) {
        return String.valueOf(((TextView) view).getText());
    }
}
