/*
 * Defines one static boolean flag, keyed measurement.persisted_config_defensive_copies with a
 * default of false, built for the URI parsed from com.google.android.gms.measurement when the
 * class initializes.
 */
package io.sumi.griddiary;

import android.net.Uri;

public final class MeasurementFlags3 implements FlagProvider {
    public static final BooleanFlag defensiveCopiesFlag;

    static {
        Uri parseUri = AuthorityUris.parse("com.google.android.gms.measurement");
        defensiveCopiesFlag = new FlagBuilder(parseUri, "", "", true, true).booleanFlag("measurement.persisted_config_defensive_copies", false);
    }
}
