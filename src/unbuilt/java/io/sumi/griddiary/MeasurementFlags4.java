/*
 * Defines measurement flags once, when the class loads, through a single builder on the
 * measurement authority URI. The two boolean flags default to false and are kept in fields, while
 * the experiment id flag defaults to 0 and is defined but not stored.
 */
package io.sumi.griddiary;

import android.net.Uri;

public final class MeasurementFlags4 implements FlagSource {
    public static final BooleanFlag propagateClearClientDevFlag;
    public static final BooleanFlag propagateClearServiceFlag;

    static {
        Uri uri = AuthorityUris.buildUri("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
        propagateClearClientDevFlag = flagBuilder.defineBooleanFlag("measurement.set_default_event_parameters_propagate_clear.client.dev", false);
        propagateClearServiceFlag = flagBuilder.defineBooleanFlag("measurement.set_default_event_parameters_propagate_clear.service", false);
        flagBuilder.defineIdFlag(0L, "measurement.id.set_default_event_parameters_propagate_clear.experiment_id");
    }
}
