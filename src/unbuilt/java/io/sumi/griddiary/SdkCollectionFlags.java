/*
 * Registers SDK collection flags with one builder on the measurement authority URI when the class
 * loads. Two boolean flags default to true and one defaults to false; only that last one is
 * exposed as a field, and an id flag is also defined with default 0.
 */
package io.sumi.griddiary;

import android.net.Uri;

public final class SdkCollectionFlags implements SdkCollectionFlagSource {
    public static final BooleanFlag lastDeepLinkReferrerCampaignFlag;

    static {
        Uri uri = AuthorityUris.buildUri("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
        flagBuilder.defineBooleanFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
        flagBuilder.defineBooleanFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
        lastDeepLinkReferrerCampaignFlag = flagBuilder.defineBooleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        flagBuilder.defineIdFlag(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
