/*
 * Sets the default locale and the context's resources to a language code, including layout
 * direction.
 */
package com.dorrora.dorrora_hr.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Localization {

    public void simple_setLocale(String lang, Context context) {
        // A null code falls back to the current default locale's language.
        if (lang == null) {
            lang = Locale.getDefault().getLanguage();
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Edits a copy of the configuration, then applies it via updateConfiguration.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
