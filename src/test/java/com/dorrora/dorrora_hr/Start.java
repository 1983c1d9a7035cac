package com.dorrora.dorrora_hr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: Robolectric is its host. Launches the manifest's LAUNCHER activity with the real
 * application class, prints the texts visible on its screen and saves a picture of it as target/start.png.
 * With -Ddorrora.user and -Ddorrora.password it then signs in, as a user would, against the HR web service that
 * -Ddorrora.base_url points at, and shows the next screen the same way (target/start-2.png); -Ddorrora.tap then
 * taps, in order, the views whose id names it lists (e.g. company,company_statistics), showing each screen that
 * follows (target/start-3.png, ...).
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching the launcher intent. If none matches, get(0) throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> main = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        show(activity, "target/start.png");

        String user = System.getProperty("dorrora.user");
        // Without dorrora.user, only the first screen is shown.
        if (user != null) {
            ((EditText) activity.findViewById(R.id.ip)).setText(System.getProperty("dorrora.ip", "192.168.1.10"));
            ((EditText) activity.findViewById(R.id.username)).setText(user);
            ((EditText) activity.findViewById(R.id.password)).setText(System.getProperty("dorrora.password", ""));
            Activity screen = tap(activity, activity.findViewById(R.id.log_in), "target/start-2.png");
            int picture = 3;
            // An unset property splits to [""]; isEmpty skips that, and any empty name left by
            // doubled commas.
            for (String name : System.getProperty("dorrora.tap", "").split(",")) {
                if (!name.isEmpty()) {
                    // Id names are resolved against the package of the screen currently shown.
                    int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
                    // Each tap starts from the screen the previous tap led to.
                    screen = tap(screen, screen.findViewById(id), "target/start-" + picture++ + ".png");
                }
            }
        }
    }

    /** Taps the view as a user would, waits for what follows (the next screen, a snackbar, or the page changing)
     * and shows the screen the app is then on. */
    static Activity tap(Activity activity, View view, String picture) throws Exception {
        view.performClick();
        AppTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                || AppTest.snackbar(activity.getWindow().getDecorView()) != null || !view.isAttachedToWindow());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // If no activity was started, the app stays on the same activity, as after a snackbar or a
        // page change.
        Activity screen = next == null ? activity
                : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AppTest.idle();
        show(screen, picture);
        return screen;
    }

    static void show(Activity activity, String picture) throws Exception {
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels come only from NATIVE graphics mode, set on the class.
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + picture + " ==");
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextInputLayout) {
            System.out.println(((TextInputLayout) view).getHint());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText is printed by its hint, as it appears on screen.
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
