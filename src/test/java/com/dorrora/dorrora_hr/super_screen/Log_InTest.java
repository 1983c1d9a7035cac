package com.dorrora.dorrora_hr.super_screen;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.dorrora.dorrora_hr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Log_InTest {

    @Test
    public void launcherShowsTheSignInForm() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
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
        assertEquals(View.VISIBLE, activity.findViewById(R.id.log_in).getVisibility());
    }
}
