package io.sumi.griddiary;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Applies the language picked in the preferences (see {@link LocaleHelper}) to the app. */
public final class LanguageManager {
    public final Context context;

    public LanguageManager(Context context) {
        this.context = context;
    }

    public void applyLanguage() {
        Locale locale = LocaleHelper.resolveLocale(context, LocaleHelper.getLanguagePreference(context));
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
