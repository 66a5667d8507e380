/*
 * Checks that the domain saved for the test server is what a fresh DomainManager reports, and that
 * its URL is that domain with an https prefix. It also checks that a Retrofit service built by
 * ApiClient reaches that server and gets a non-empty list of languages back.
 */
package org.fenvomex.farmkiosk.application.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.concurrent.atomic.AtomicReference;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.application.retrofit.ApiClient;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.junit.Test;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DomainManagerTest extends AppTestBase {

    @Test
    public void aSavedDomainOutlivesANewDomainManagerAndIsWhereApiClientCalls() {
        String domain = "127.0.0.1:" + server.getPort();
        assertEquals(domain, new DomainManager(app).getDomainName());
        assertEquals("https://" + domain, new DomainManager(app).getUrl());

        // The callback stores either the user or the error, so waiting for a non-null value covers
        // both outcomes. An error then fails the cast on the last line instead of leaving the test
        // waiting forever.
        AtomicReference<Object> reply = new AtomicReference<>();
        ApiClient.buildWebService(app).getLanguages("test", new Callback<RQUser>() {
            @Override
            public void success(RQUser user, Response response) {
                reply.set(user);
            }

            @Override
            public void failure(RetrofitError error) {
                reply.set(error);
            }
        });
        waitFor(() -> reply.get() != null);
        assertFalse(((RQUser) reply.get()).getLanguages().isEmpty());
    }
}
