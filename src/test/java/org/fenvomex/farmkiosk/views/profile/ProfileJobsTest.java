/*
 * Runs profile jobs for a signed-in user. A new account walks the set-up wizard's tabs, each
 * submit reopening MainActivity at the next tab, until the account is ACTIVE, is a registered
 * farmer and holds the chosen product on the server. The profile form validates its fields, needs
 * a picture picked through a gallery result, and keeps that picture for later updates. A password
 * change signs the user out, and the new password still gets a token. wizardPage returns the
 * wizard fragment's view after checking the expected tab is visible.
 */
package org.fenvomex.farmkiosk.views.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayInputStream;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.views.activities.BriefWizardActivity;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.junit.Test;

public class ProfileJobsTest extends AppTestBase {

    /**
     * Flags that mark an account as a buyer. The profile and password tests use them to reach the
     * side menu directly.
     */
    static final String ACTIVE = "{\"is_buyer\":true}";

    /**
     * Fails unless the wizard is shown with the given tab visible, so each step of the walk
     * confirms which tab it reached.
     */
    static View wizardPage(MainActivity main, int tab) {
        View page = shown(main, SetUpWizardViewFragment.class).getView();
        assertEquals(View.VISIBLE, page.findViewById(tab).getVisibility());
        return page;
    }

    @Test
    public void theSetUpWizardActivatesANewFarmer() throws Exception {
        account("0773000001", "Secret-1", null);
        MainActivity main = login("0773000001", "Secret-1");
        // Submitting the profile image tab without picking a picture still moves on to the next
        // tab.
        click(wizardPage(main, R.id.tab_profile_image), R.id.submit_btn);

        main = next(main, MainActivity.class);
        View page = wizardPage(main, R.id.tab_farmer);
        click(page, R.id.is_farmer);
        // The first product checkbox is ticked, and its label is kept for comparison with the name
        // stored on the server.
        TextView product = (TextView) ((ViewGroup) page.findViewById(R.id.farmer_products_checkboxes)).getChildAt(0);
        product.performClick();
        click(page, R.id.submit_btn);

        main = next(main, MainActivity.class);
        click(wizardPage(main, R.id.tab_buyer), R.id.submit_btn);
        main = next(main, MainActivity.class);
        page = wizardPage(main, R.id.tab_vet_doctor);
        // The vet doctor tab is the last one, as its Finish submit label shows.
        assertEquals("Finish", String.valueOf(((TextView) page.findViewById(R.id.submit_btn)).getText()));
        click(page, R.id.submit_btn);

        main = next(main, MainActivity.class);
        shown(main, OptionFarmerFragment.class);
        RQUser user = new SessionDataManager(app).getSessionData();
        assertEquals("ACTIVE", user.getAccountStatus());
        assertTrue(user.isFarmerRegistered());
        String stored = call("GET", "farmer/products/", token("0773000001", "Secret-1"), null)
                .getAsJsonArray("records").get(0).getAsJsonObject().get("name").getAsString();
        // The label must end with a closing parenthesis, a space and the stored name, so the
        // server's name is matched as a suffix of the label.
        assertTrue(product.getText() + " / " + stored, product.getText().toString().endsWith(") " + stored));
    }

    @Test
    public void theProfileIsUpdatedWithANewPicture() throws Exception {
        account("0773000002", "Secret-1", ACTIVE);
        MainActivity main = login("0773000002", "Secret-1");
        shadowOf(main).clickMenuItem(R.id.nav_side_user_profile);
        View form = shown(main, UserProfileViewFragment.class).getView();
        assertEquals("Okello", String.valueOf(((TextView) form.findViewById(R.id.first_name)).getText()));

        // Clearing the last name gives a Required error. With the name restored but no picture,
        // the submit marks the image red instead.
        type(form, R.id.last_name, "");
        click(form, R.id.submit_btn);
        assertEquals("Required", String.valueOf(((TextView) form.findViewById(R.id.last_name)).getError()));
        type(form, R.id.last_name, "Musoke");
        click(form, R.id.submit_btn);
        assertEquals(main.getColor(R.color.cpb_red), ((ColorDrawable) form.findViewById(R.id.id_image).getBackground()).getColor());

        click(form, R.id.id_image);
        // Tapping the image starts a pick activity for a result. Its intent is answered below with
        // a media URI whose content is registered with the resolver.
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri picture = Uri.parse("content://media/internal/images/media/7");
        // The content resolver serves 64 zero bytes for that URI.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[64]));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        click(form, R.id.submit_btn);

        main = next(main, MainActivity.class);
        assertEquals("Musoke", new SessionDataManager(app).getSessionData().getLastName());

        // the picture is kept, so a second update needs no new one
        shadowOf(main).clickMenuItem(R.id.nav_side_user_profile);
        form = shown(main, UserProfileViewFragment.class).getView();
        type(form, R.id.last_name, "Kato");
        click(form, R.id.submit_btn);
        next(main, MainActivity.class);
        assertEquals("Kato", new SessionDataManager(app).getSessionData().getLastName());
    }

    @Test
    public void aPasswordChangeSignsOutAndTheNewPasswordWorks() throws Exception {
        account("0773000003", "Secret-1", ACTIVE);
        MainActivity main = login("0773000003", "Secret-1");
        shadowOf(main).clickMenuItem(R.id.nav_side_update_password);
        View form = shown(main, UpdatePasswordViewFragment.class).getView();
        type(form, R.id.password, "Secret-2");
        type(form, R.id.confirm_password, "Secret-2");
        click(form, R.id.submit_btn);

        // The password change ends the session and returns to the wizard. Getting a token with the
        // new password then shows the change took effect on the server.
        next(main, BriefWizardActivity.class);
        assertFalse(new SessionDataManager(app).getSessionData().isLoggedIn());
        token("0773000003", "Secret-2");
    }
}
