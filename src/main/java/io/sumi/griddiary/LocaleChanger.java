/*
 * Restarts an activity when the saved language preference resolves to a different locale from the
 * one recorded in currentLocale. The caller must assign currentLocale before applyLocale runs, or
 * applyLocale throws. When the locales differ, applyLocale sets localeChanged and calls
 * recreateActivity. That method marks the activity's intent with a locale-changed extra and then
 * recreates the activity.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleChanger {
    public boolean localeChanged;
    public final Activity activity;
    public Locale currentLocale;
    public final ArrayList<LocaleChangeListener> listeners;

    public LocaleChanger(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listeners = new ArrayList<>();
    }

    /**
     * The locale is resolved from the activity passed in, but the activity that gets recreated is
     * the one held in the field. Locales are compared by their string forms, so two equal strings
     * count as no change.
     */
    public final void applyLocale(Activity activity) {
        Locale resolveLocale = LocaleHelper.resolveLocale(activity, LocaleHelper.getLanguagePreference(activity));
        Locale locale = this.currentLocale;
        if (locale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentLanguage");
            throw null;
        } else if (!Intrinsics.areEqual(locale.toString(), resolveLocale.toString())) {
            this.localeChanged = true;
            recreateActivity();
        }
    }

    public final void recreateActivity() {
        Iterator<LocaleChangeListener> it = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            LocaleChangeListener next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
        }
        Activity activity = this.activity;
        // Creates an intent when none is set, so the extra below has an intent to go on.
        if (activity.getIntent() == null) {
            activity.setIntent(new Intent());
        }
        activity.getIntent().putExtra("activity_locale_changed", true);
        activity.recreate();
    }
}
