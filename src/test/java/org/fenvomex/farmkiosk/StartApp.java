package org.fenvomex.farmkiosk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.fenvomex.farmkiosk.views.activities.BriefWizardActivity;
import org.fenvomex.farmkiosk.views.activities.LoginActivity;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the stand-in server, points the app's domain at it
 * (AppTestBase), launches BriefWizardActivity and writes what it shows to target/onboarding.png.
 * Finish then opens the login screen (target/login.png); given -Dstart.user and -Dstart.password,
 * it signs in there and writes the screen that opens to target/main.png. Surefire's default
 * includes leave this class out; run it with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        BriefWizardActivity wizard = Robolectric.buildActivity(BriefWizardActivity.class).setup().get();
        screenshot(wizard, "onboarding");

        click(wizard, R.id.nextLabel);
        click(wizard, R.id.nextLabel);
        LoginActivity login = next(wizard, LoginActivity.class);
        screenshot(login, "login");

        String user = System.getProperty("start.user");
        if (user == null) return;
        type(login, R.id.username, user);
        type(login, R.id.password, System.getProperty("start.password", ""));
        click(login, R.id.submit_btn);
        screenshot(next(login, MainActivity.class), "main");
    }

    /** Lets animations and replies settle, then draws the window into target/NAME.png. */
    static void screenshot(Activity activity, String name) throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + activity.getClass().getSimpleName() + " -> " + file.getAbsolutePath());
    }
}
