/*
 * Pairs a SharedPreferences instance with a set of keys. prefs is checked non-null at
 * construction, but the key set may be null.
 */
package io.sumi.griddiary;

import android.content.SharedPreferences;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsSnapshot {
    public final Set keys;
    public final SharedPreferences prefs;

    public PrefsSnapshot(SharedPreferences prefs, Set set) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        this.keys = set;
    }
}
