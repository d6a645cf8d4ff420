/*
 * Holds a DialogFactory built with argument 21 only when the lowercased build fingerprint equals
 * robolectric. On any other build the field is null.
 */
package io.sumi.griddiary;

import android.os.Build;

import java.util.Locale;

public abstract class TestEnvironment2 {
    public static final DialogFactory ROBOLECTRIC_MARKER;

    static {
        final boolean z = Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric");
        ROBOLECTRIC_MARKER = z ? new DialogFactory(21) : null;
    }
}
