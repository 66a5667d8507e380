package org.fenvomex.farmkiosk.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.application.sessions.ApiTokenManager;
import org.junit.Test;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void adminSignsInAndMainActivityOpens() {
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        assertEquals("Successfully signed in", lastToast());
        assertTrue(new ApiTokenManager(app).getApiToken().length() > 0);
        assertTrue(main != null);
    }
}
