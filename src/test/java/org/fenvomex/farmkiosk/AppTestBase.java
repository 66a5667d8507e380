package org.fenvomex.farmkiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.room.DatabaseManager;
import org.fenvomex.farmkiosk.stub.Main;
import org.fenvomex.farmkiosk.views.activities.LoginActivity;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app against the stand-in server (stubs/server), started in-process for each test class.
 * The app is pointed at it only through its own domain setting. Conscrypt is left out so that the
 * JDK's TLS serves both ends.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTestBase {

    public static final String ADMIN = "admin";
    public static final String ADMIN_PASSWORD = "Kiosk-admin-2024";

    protected static Main server;
    protected Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Main.start(0, System.getProperty("stub.keystore"), System.getProperty("stub.password"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        app = RuntimeEnvironment.getApplication();
        new DomainManager(app).editAppDomain("127.0.0.1:" + server.getPort());
    }

    /** The app keeps singletons; each test starts with none, as a new process would. */
    @After
    public void resetSingletons() throws Exception {
        DatabaseManager.getDatabase(app).close();
        for (Class<?> type : new Class<?>[]{DatabaseManager.class, ActivityHolder.class, ResolveLabelUtil.class,
                SpinnerDisplayItems.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Runs the main looper until the condition holds, while replies arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another and starts that one as the app would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** The fragment the app shows in MainActivity's content frame, once it is of the expected type. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> expected) {
        waitFor(() -> expected.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)));
        return expected.cast(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs in through the login screen and returns the MainActivity it opens. */
    public MainActivity login(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, username);
        type(login, R.id.password, password);
        click(login, R.id.submit_btn);
        return next(login, MainActivity.class);
    }

    /** Calls the stand-in directly, to set up what a test starts from; returns its JSON reply. */
    public static JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(
                "https://127.0.0.1:" + server.getPort() + "/api/v1/" + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "Token " + token);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Signs up and signs in an account through the stand-in and returns its token. */
    public static String token(String username, String password) throws Exception {
        JsonObject reply = call("POST", "login/", null,
                "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}");
        assertEquals(reply.toString(), "SUCCESS", reply.get("status").getAsString());
        assertNotNull(reply.get("auth_token"));
        return reply.get("auth_token").getAsString();
    }
}
