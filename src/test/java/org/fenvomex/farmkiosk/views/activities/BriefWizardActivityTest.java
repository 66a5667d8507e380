/*
 * Walks the two-page onboarding wizard. It waits for the languages to be fetched into the session,
 * then moves forward and back through the ViewPager. On the last page the next label reads as the
 * finish action, and pressing it opens LoginActivity. When a session is already stored, the wizard
 * opens MainActivity instead.
 */
package org.fenvomex.farmkiosk.views.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.junit.Test;
import org.robolectric.Robolectric;

public class BriefWizardActivityTest extends AppTestBase {

    @Test
    public void onboardingFetchesLanguagesAndFinishOpensLogin() {
        BriefWizardActivity wizard = Robolectric.buildActivity(BriefWizardActivity.class).setup().get();
        // The pager is only used once SessionDataManager holds the fetched languages.
        waitFor(() -> !new SessionDataManager(app).getLanguages().isEmpty());
        ViewPager pager = wizard.findViewById(R.id.wizardPager);
        assertEquals(0, pager.getCurrentItem());

        click(wizard, R.id.nextLabel);
        waitFor(() -> pager.getCurrentItem() == 1);
        // On the last page, the next label switches to the finish action's text.
        assertEquals(wizard.getString(R.string.action_finish), ((TextView) wizard.findViewById(R.id.nextLabel)).getText().toString());
        // Going back and forward again checks that the position round-trips before finishing.
        click(wizard, R.id.previousLabel);
        waitFor(() -> pager.getCurrentItem() == 0);
        click(wizard, R.id.nextLabel);
        waitFor(() -> pager.getCurrentItem() == 1);
        click(wizard, R.id.nextLabel);
        next(wizard, LoginActivity.class);
    }

    @Test
    public void aStoredSessionOpensMainActivity() {
        login(ADMIN, ADMIN_PASSWORD);
        BriefWizardActivity wizard = Robolectric.buildActivity(BriefWizardActivity.class).setup().get();
        next(wizard, MainActivity.class);
    }
}
