/*
 * Applies a spinner selection to one of three settings, chosen by kind when the listener is built.
 * Kind 0 stores the position as a string in a PreferenceStore3 and refreshes the grid layout
 * screen. Kind 1 looks up a numeric string in a String[] at the position and stores it as a long.
 * Any other kind treats target as the PreferencesActivity and data as a Locale[], records whether
 * the system language is followed, switches the locale if it changed, and refreshes activities.
 * Target and data must have the types the chosen branch casts to.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import io.sumi.griddiary.activity.pref.GridLayoutSettingActivity;
import io.sumi.griddiary.activity.pref.PreferencesActivity;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object data;
    public final int kind;
    public final Object target;

    private final void clearSelection(AdapterView adapterView) {
    }

    private final void ignoreSelection(AdapterView adapterView) {
    }

    private final void resetSelection(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object data = this.data;
        Object target = this.target;
        // A target or data of the wrong type for this kind throws ClassCastException on the first
        // selection.
        switch (this.kind) {
            case 0:
                ((PreferenceStore3) target).setValueAsync(String.valueOf(position));
                ActivityHolder holder = (ActivityHolder) data;
                // With a null holder only the preference is written and no screen is refreshed.
                if (holder != null) {
                    ((GridLayoutSettingActivity) holder.activity).refreshLayout();
                }
                return;
            case 1:
                String value = ((String[]) data)[position];
                Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                // The array must list values in the same order as the spinner items; an entry that
                // is not a decimal long throws NumberFormatException here.
                Long parsed = Long.parseLong(value);
                ((LongPreference) target).setValueAsync(parsed);
                return;
            default:
                PreferencesActivity activity = (PreferencesActivity) target;
                // The first spinner entry means "follow the system language", so position 0 sets
                // the flag true and any other position sets it false; without a language manager
                // no flag is written.
                if (position == 0) {
                    if (activity.getLanguageManager() != null) {
                        activity.getSharedPreferences("pref_language", Context.MODE_PRIVATE).edit()
                                .putBoolean("key_follow_system_language", true).apply();
                    }
                } else {
                    if (activity.getLanguageManager() != null) {
                        activity.getSharedPreferences("pref_language", Context.MODE_PRIVATE).edit()
                                .putBoolean("key_follow_system_language", false).apply();
                    }
                }
                Locale locale = ((Locale[]) data)[position];
                // This only checks that the built string is not null; nothing is shown or logged.
                Intrinsics.checkNotNullParameter("select click: " + locale.getDisplayName(), "text");
                LocaleChanger manager = activity.getLanguageManager();
                if (manager != null) {
                    Locale current = LocaleHelper.resolveLocale(activity, LocaleHelper.getLanguagePreference(activity));
                    // Comparing toString forms means picking the locale already in effect, e.g.
                    // "en_US" against "en_US", skips the save and the recreate.
                    if (!Intrinsics.areEqual(locale.toString(), current.toString())) {
                        Context context = manager.activity;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The default is set and the tag saved before recreating, so the recreated
                        // activity reads the new language.
                        Locale.setDefault(locale);
                        String languageTag = locale.toLanguageTag();
                        Intrinsics.checkNotNull(languageTag);
                        context.getSharedPreferences("pref_language", Context.MODE_PRIVATE).edit().putString("key_language", languageTag).apply();
                        manager.recreateActivity();
                    }
                }
                // Runs in the default branch even when the locale did not change or no manager
                // exists.
                ActivityRefresher.refreshAll();
                return;
        }
    }

    public ItemSelectedListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
