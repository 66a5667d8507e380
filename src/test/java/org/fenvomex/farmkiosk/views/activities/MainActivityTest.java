/*
 * Checks two MainActivity actions after an admin sign-in. Logging out through the drawer and
 * confirming the warning clears the session and the API token, and the app then passes through the
 * wizard to login. The options menu's privacy policy item opens a page that loads DomainManager's
 * PRIVACY_POLICY URL.
 */
package org.fenvomex.farmkiosk.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.sessions.ApiTokenManager;
import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestBase {

    @Test
    public void logOutFromTheDrawerClearsTheSession() {
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // The drawer item only opens a warning dialog; clicking that dialog's OK button performs
        // the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogWarningOk).performClick();
        next(next(main, BriefWizardActivity.class), LoginActivity.class); // signed in before: onboarding skips to login
        assertFalse(new SessionDataManager(app).getSessionData().isLoggedIn());
        assertNull(new ApiTokenManager(app).getApiToken());
    }

    @Test
    public void thePrivacyPolicyOpensFromTheOptionsMenu() {
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        shadowOf(main).clickMenuItem(R.id.nav_side_privacy_policy);
        FormPrivacyPolicyHandlerActivity policy = next(main, FormPrivacyPolicyHandlerActivity.class);
        // The WebView is taken as the first child of the content view, so this relies on the
        // activity using it as its whole content.
        WebView page = (WebView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(DomainManager.PRIVACY_POLICY, shadowOf(page).getLastLoadedUrl());
    }
}
