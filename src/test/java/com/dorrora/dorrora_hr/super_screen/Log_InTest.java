/*
 * Robolectric tests cover the sign-in activity: its launcher entry and form, the field checks that
 * enable the log-in button, the session and account type saved on success, and the outcome for a
 * bad user, password or database. typed() builds a Log_In from a given intent and fills its four
 * fields. signIn() presses log in, waits until either an activity was started or a snackbar
 * appeared, and returns the started intent or null. An account type arrives through the intent
 * Choose_Screen starts, which is passed on to typed().
 */
package com.dorrora.dorrora_hr.super_screen;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.dorrora.dorrora_hr.AppTest;
import com.dorrora.dorrora_hr.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Log_InTest extends AppTest {

    @Test
    public void launcherShowsTheSignInForm() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first launcher activity found for this package must be Log_In.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(Log_In.class.getName(), info.activityInfo.name);

        Log_In activity = Robolectric.buildActivity(Log_In.class, launcher).setup().get();
        assertEquals("IP Address", ((TextInputLayout) activity.findViewById(R.id.text_input_ip)).getHint().toString());
        assertEquals("Database", ((TextInputLayout) activity.findViewById(R.id.text_input_db)).getHint().toString());
        assertEquals("User Name", ((TextInputLayout) activity.findViewById(R.id.text_input_username)).getHint().toString());
        assertEquals("Password", ((TextInputLayout) activity.findViewById(R.id.text_input_password)).getHint().toString());
        for (int id : new int[]{R.id.ip, R.id.db, R.id.username, R.id.password, R.id.log_in}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // The database field comes prefilled with DATABASE.
        assertEquals(DATABASE, text(activity, R.id.db));
    }

    static Log_In typed(Intent intent, String ip, String database, String user, String password) {
        Log_In activity = Robolectric.buildActivity(Log_In.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ip)).setText(ip);
        ((EditText) activity.findViewById(R.id.db)).setText(database);
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        return activity;
    }

    static Intent signIn(Log_In activity) {
        assertTrue(activity.findViewById(R.id.log_in).isEnabled());
        click(activity.findViewById(R.id.log_in));
        // Waiting for either outcome means a refused sign-in returns null rather than an intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null || snackbar(activity.getWindow().getDecorView()) != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void signInSavesTheSessionAndOpensTheMainMenu() {
        Log_In activity = typed(new Intent(), "192.168.1.10", DATABASE, "admin", "1234");
        // The English button sets the language saved below as "en" under the key "ar".
        click(activity.findViewById(R.id.english));
        Intent started = signIn(activity);

        assertEquals(SuperAppScreen.class.getName(), started.getComponent().getClassName());
        // The sign-in activity finishes once it has started the menu.
        assertTrue(activity.isFinishing());
        Shared_Preference session = new Shared_Preference(activity);
        HashMap<String, String> user = session.getUserData();
        assertTrue(session.Loged_In());
        assertEquals("192.168.1.10", user.get("ip"));
        assertEquals(DATABASE, user.get("db"));
        assertEquals("admin", user.get("username"));
        assertNull("the password is not kept on the device", user.get("password"));
        assertEquals("en", user.get("ar"));
        // With English chosen, the "ArName" key holds "EnName".
        assertEquals("EnName", user.get("ArName"));
        // No account type was chosen, and the saved status is "client".
        assertEquals("client", new Status_Shared_Preference(activity).getStatusData().get("user_state"));
    }

    @Test
    public void signInWithoutRememberKeepsNoCredentials() {
        Log_In activity = typed(new Intent(), "10.0.0.7", DATABASE, "manager", "Hr2025");
        // Clicking the check box leads to the user name being saved empty while the IP is still
        // kept.
        click(activity.findViewById(R.id.check));
        assertEquals(SuperAppScreen.class.getName(), signIn(activity).getComponent().getClassName());
        HashMap<String, String> user = new Shared_Preference(activity).getUserData();
        assertEquals("", user.get("username"));
        assertNull(user.get("password"));
        assertEquals("10.0.0.7", user.get("ip"));
    }

    @Test
    public void logInIsEnabledOnlyWhenEveryFieldIsValid() {
        Log_In activity = Robolectric.buildActivity(Log_In.class).setup().get();
        EditText ip = activity.findViewById(R.id.ip), db = activity.findViewById(R.id.db),
                username = activity.findViewById(R.id.username), password = activity.findViewById(R.id.password);
        assertFalse(activity.findViewById(R.id.log_in).isEnabled());

        // A three-part address is rejected with an error, and the button stays off even after user
        // and password are filled.
        ip.setText("192.168.1");
        assertEquals("Invalid IP address", ip.getError().toString());
        username.setText("admin");
        password.setText("1234");
        assertFalse(activity.findViewById(R.id.log_in).isEnabled());
        ip.setText("192.168.1.10");
        assertTrue(activity.findViewById(R.id.log_in).isEnabled());

        // Each emptied field gets its own "Please enter" error, checked one field at a time below.
        ip.setText("");
        assertEquals("Please enter the IP address", ip.getError().toString());
        assertFalse(activity.findViewById(R.id.log_in).isEnabled());
        ip.setText("192.168.1.10");
        db.setText("");
        assertEquals("Please enter the database name", db.getError().toString());
        assertFalse(activity.findViewById(R.id.log_in).isEnabled());
        db.setText(DATABASE);
        username.setText("");
        assertEquals("Please enter the user name", username.getError().toString());
        username.setText("admin");
        password.setText("");
        assertEquals("Please enter the password", password.getError().toString());
        assertFalse(activity.findViewById(R.id.log_in).isEnabled());
        password.setText("1234");
        assertTrue(activity.findViewById(R.id.log_in).isEnabled());
    }

    @Test
    public void unknownUserWrongPasswordAndUnknownDatabaseStayOnSignIn() {
        Log_In unknown = typed(new Intent(), "192.168.1.10", DATABASE, "nobody", "1234");
        // null means no activity started, only a snackbar.
        assertNull(signIn(unknown));
        assertEquals("User does not exist", snackbar(unknown.getWindow().getDecorView()));

        Log_In wrong = typed(new Intent(), "192.168.1.10", DATABASE, "admin", "4321");
        assertNull(signIn(wrong));
        assertEquals("Wrong password", snackbar(wrong.getWindow().getDecorView()));
        assertNull("the service checks the password and hands none out", wrong.log_in_data.get(0).getPassward());

        // An unknown database surfaces as a connection failure with Retry, and no session is
        // saved.
        Log_In database = typed(new Intent(), "192.168.1.10", "Nowhere", "admin", "1234");
        assertNull(signIn(database));
        assertEquals("Connection failed, please try again", snackbar(database.getWindow().getDecorView()));
        assertEquals("Retry", snackbarAction(database.getWindow().getDecorView()));
        assertFalse(new Shared_Preference(database).Loged_In());
    }

    @Test
    public void chosenAccountTypeIsSavedAtSignIn() {
        Log_In first = Robolectric.buildActivity(Log_In.class).setup().get();
        click(first.findViewById(R.id.choose));
        Intent choose = shadowOf(first).getNextStartedActivity();
        assertEquals(Choose_Screen.class.getName(), choose.getComponent().getClassName());

        Choose_Screen screen = Robolectric.buildActivity(Choose_Screen.class, choose).setup().get();
        click(screen.findViewById(R.id.demo));
        // Choose_Screen starts an intent carrying the chosen type as "user_state".
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals("demo", back.getStringExtra("user_state"));

        signIn(typed(back, "192.168.1.10", DATABASE, "admin", "1234"));
        // Signing in from that intent stores its type, read here through another activity of the
        // same app.
        assertEquals("demo", new Status_Shared_Preference(screen).getStatusData().get("user_state"));
    }
}
