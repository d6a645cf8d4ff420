/*
 * Defines three boolean measurement flags, created once in a static initializer under the
 * measurement authority URI.
 */
package io.sumi.griddiary;

import android.net.Uri;

public final class MeasurementFlags2 implements Tag3 {
    public static final BooleanFlag setDefaultParamsBackfillClient;
    public static final BooleanFlag defensiveBundleCopy;
    public static final BooleanFlag setDefaultParamsBackfillService;

    static {
        Uri uri = AuthorityUris.getUri("com.google.android.gms.measurement");
        // All three flags share this builder, so they share its URI and settings.
        FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
        setDefaultParamsBackfillClient = flagBuilder.createFlag("measurement.set_default_event_parameters_with_backfill.client.dev", false);
        defensiveBundleCopy = flagBuilder.createFlag("measurement.defensively_copy_bundles_validate_default_params", true);
        setDefaultParamsBackfillService = flagBuilder.createFlag("measurement.set_default_event_parameters_with_backfill.service", false);
    }
}
