/*
 * Hosts SuperAppFragment on the "Main" layout and decides back-press handling from flag: section
 * pages go back at once, while the main menu needs a second press within two seconds.
 */
package com.dorrora.dorrora_hr.super_screen;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_fragments.SuperAppFragment;

public class SuperAppScreen extends AppCompatActivity {
    //1 while the main menu shows, 0 on a section page (set by SuperAppFragment)
    public static int flag;
    /**
     * True for two seconds after a first back press on the main menu.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_app_screen);
        // After a configuration change the fragment manager restores the existing fragment, so
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            SuperAppFragment fragment = new SuperAppFragment();
            Bundle bundle = new Bundle();
            bundle.putString("layout_name", "Main");
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs on every back press, before the exit check.
        SuperAppFragment.dismiss_bar();
        if (flag == 0 || doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.back, Toast.LENGTH_SHORT).show();
        // Example: a press at 0s shows the toast; one at 1.5s exits, one at 2.5s shows the toast
        // again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
