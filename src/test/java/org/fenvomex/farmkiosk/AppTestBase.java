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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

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

    /**
     * The app keeps singletons; each test starts with none, as a new process would. The test's own work is let
     * finish first, so none of it runs on against the closed database or into the next test.
     */
    @After
    public void resetSingletons() throws Exception {
        settle();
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

    /**
     * Runs the main looper until the condition holds, while replies arrive on other threads. A condition that
     * throws (a view not there yet) has not held yet; at the timeout the last such exception is the cause.
     */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> "the condition");
    }

    static void waitFor(BooleanSupplier condition, Supplier<String> what) {
        long end = System.currentTimeMillis() + 15000;
        RuntimeException last = null;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) return;
                last = null;
            } catch (RuntimeException e) {
                last = e;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what.get(), last);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the app has no request on its way and no store work running (AsyncTasks, Room), and the main
     * looper has run what they posted. Screens share the app's tables, so a reply to a screen left a moment ago
     * could otherwise replace the rows of the next one, and a list could still show the rows stored before.
     */
    public static void settle() {
        waitQuietly(() -> true, () -> "the app's background work: " + busy());
    }

    /** Waits until the condition holds while the app is idle (see settle), at two checks in a row. */
    static void waitQuietly(BooleanSupplier condition, Supplier<String> what) {
        int[] quiet = {0};
        waitFor(() -> {
            int before = quiet[0];
            quiet[0] = 0; // a condition that throws starts the count again
            quiet[0] = condition.getAsBoolean() && busy().isEmpty() ? before + 1 : 0;
            return quiet[0] >= 2;
        }, what);
    }

    /**
     * The threads doing the app's work: a Retrofit call (its thread is named after the call), an AsyncTask or Room;
     * each named with where it stands and the app's own frame in it, for a failure message.
     */
    private static List<String> busy() {
        List<String> threads = new ArrayList<>();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            if (thread == Thread.currentThread()) return;
            String name = thread.getName();
            if ((name.startsWith("Retrofit-") && !name.equals("Retrofit-Idle")) || Arrays.stream(stack).anyMatch(frame ->
                    frame.getClassName().equals("retrofit.CallbackRunnable") || frame.getClassName().startsWith("android.os.AsyncTask")
                            || frame.getClassName().startsWith("androidx.room.")))
                threads.add(name + " at " + (stack.length == 0 ? "?" : stack[0]) + " in " + Arrays.stream(stack)
                        .filter(frame -> frame.getClassName().startsWith("org.fenvomex.")).findFirst().orElse(null));
        });
        return threads;
    }

    /**
     * Waits for the app to start an activity of the expected class and starts it as the app would. Started
     * intents of other activities (a gallery pick, a permission request) are passed over; they are named
     * in the failure when the expected one never comes.
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        List<Intent> others = new ArrayList<>();
        Intent[] found = {null};
        waitFor(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) found[0] = intent;
                else others.add(intent);
            }
            return found[0] != null;
        }, () -> "a start of " + expected.getName() + ", started instead: " + others);
        return Robolectric.buildActivity(expected, found[0]).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Taps the view as a person would, once the screen has its replies (see settle). Toasts shown before the tap
     * are forgotten, so lastToast() tells what the tap led to, not what an earlier reply said.
     */
    public static void click(Activity activity, int id) {
        settle();
        ShadowToast.reset();
        activity.findViewById(id).performClick();
    }

    public static void click(View root, int id) {
        settle();
        ShadowToast.reset();
        root.findViewById(id).performClick();
    }

    /**
     * The fragment the app shows in MainActivity's content frame, once it is of the type, resumed and has its
     * view, and the replies it asked for have arrived (see settle).
     */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> expected) {
        return shown(activity, expected, view -> true);
    }

    /**
     * The shown fragment of the type, once its view meets the condition. The content frame is read anew each
     * time, so a fragment that replaces an earlier one of the same type (a list opened again after a reply) counts.
     */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> expected, Predicate<View> condition) {
        Fragment[] seen = {null};
        waitQuietly(() -> {
            Fragment f = seen[0] = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            return expected.isInstance(f) && f.isAdded() && f.isResumed() && f.getView() != null && condition.test(f.getView());
        }, () -> expected.getSimpleName() + " as wanted; the content frame holds " + seen[0]);
        return expected.cast(seen[0]);
    }

    /**
     * The page of the type in the pager that is shown, once its view is there. Pages of pagers left earlier stay
     * in the activity, detached; the newest attached page counts.
     */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        return page(activity, type, view -> true);
    }

    /** The page of the type in the pager that is shown, once its view meets the condition (the page is found anew each time). */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type, Predicate<View> condition) {
        Fragment[] found = {null};
        waitQuietly(() -> {
            found[0] = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isAdded() && f.getView() != null && f.getView().isAttachedToWindow()) found[0] = f;
            return found[0] != null && condition.test(found[0].getView());
        }, () -> type.getSimpleName() + " as wanted; the newest such page is " + found[0]);
        return type.cast(found[0]);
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

    /**
     * Signs up an account (Okello Sam) through the stand-in and, given wizard answers, takes it through the 4 wizard
     * pages; returns its token.
     */
    public static String account(String phone, String password, String wizardJson) throws Exception {
        call("POST", "signup/", null, "{\"first_name\":\"Okello\",\"last_name\":\"Sam\",\"phone_number\":\""
                + phone + "\",\"default_language\":\"ENGLISH\",\"gender\":\"MALE\",\"password\":\"" + password + "\"}");
        String token = token(phone, password);
        if (wizardJson != null) for (int i = 0; i < 4; i++) call("POST", "account/setupwizard/", token, wizardJson);
        return token;
    }
}
