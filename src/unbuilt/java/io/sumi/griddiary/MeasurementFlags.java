/*
 * Defines boolean flags read under the measurement content URI, each with a default of true.
 */
package io.sumi.griddiary;

import android.net.Uri;

public final class MeasurementFlags implements SafelistFlags {
    public static final FeatureFlag storeNullSafelistFlag;
    public static final FeatureFlag storeSafelistFlag;

    static {
        Uri uri = FlagUris.contentUriFor("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(uri, "", "", true, true);
        // This flag is created on the factory but is not stored in a field, so only the two store
        // flags below can be reached through this class.
        factory.createBoolean("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = factory.createBoolean("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.createBoolean("measurement.service.store_safelist", true);
    }
}
