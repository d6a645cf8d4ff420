/*
 * Defines two boolean flags with default true, created once in a static initializer. Both come
 * from a builder bound to the authority URI for the measurement package.
 */
package io.sumi.griddiary;

import android.net.Uri;

public final class GbraidFlags implements Marker20 {
    public static final BooleanFlag campaignClientFlag;
    public static final BooleanFlag campaignServiceFlag;

    static {
        Uri uri = AuthorityUris.forPackage("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        campaignClientFlag = builder.createBooleanFlag("measurement.gbraid_campaign.gbraid.client", true);
        campaignServiceFlag = builder.createBooleanFlag("measurement.gbraid_campaign.gbraid.service", true);
    }
}
