/*
 * Applies the stored language as the app locale for a logged-in user, at startup and again after
 * every configuration change.
 */
package com.dorrora.dorrora_hr;

import android.app.Application;
import android.content.res.Configuration;

import com.dorrora.dorrora_hr.super_screen.Shared_Preference;
import com.dorrora.dorrora_hr.utils.Localization;

import java.util.HashMap;
import java.util.Locale;

public class DorroraApplication extends Application {
    Shared_Preference shared;
    String lang;
    Localization local;

    @Override
    public void onCreate() {
        super.onCreate();
        setLang();
    }

    void setLang() {
        shared = new Shared_Preference(this);
        final HashMap<String, String> userData = shared.getUserData();
        // When the user is not logged in, no locale is set.
        if (shared.Loged_In()) {
            // The language code is read from the user data under the key "ar"; if it is absent,
            // the device's default language is used instead.
            lang = userData.get("ar");
            local = new Localization();

            if (lang != null) {
                local.simple_setLocale(lang, this);
            } else {
                local.simple_setLocale(Locale.getDefault().getLanguage(), this);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setLang();
    }
}
