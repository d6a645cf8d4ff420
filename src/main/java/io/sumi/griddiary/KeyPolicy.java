/*
 * Runs as a callback with no arguments. It stores the Material You choice it was built with, then
 * recreates every open screen so the new theme shows.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.pref.AppearanceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Material You switch's change once the premium lock lets it through: kept in
 * theme_material_you (which MaterialYouTheme reads) and every open screen recreated.
 */
public final class KeyPolicy implements Function0<Unit> {
    public final boolean enabled;
    public final AppearanceActivity activity;

    public KeyPolicy(boolean enabled, AppearanceActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The preference is written first, so the screens recreated on the next line already read
        // the new value.
        new BooleanPreference("theme_material_you", 0).set(enabled);
        ActivityRefresher.refreshAll();
        return Unit.INSTANCE;
    }
}
