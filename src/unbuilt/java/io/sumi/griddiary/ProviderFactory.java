/*
 * Exposes a single static flag, the session stitching token switch with default false. It is
 * created by a FlagFactory bound to a measurement content Uri.
 */
package io.sumi.griddiary;

import android.net.Uri;

public final class ProviderFactory implements Service2 {
    public static final FlagValue sessionStitchingTokenEnabled;

    static {
        // Registers the measurement flags; only the session stitching flag is kept
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(uri, "", "", true, true);
        // The three other createFlag calls default to true, and their results are discarded.
        factory.createFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        factory.createFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        sessionStitchingTokenEnabled = factory.createFlag("measurement.session_stitching_token_enabled", false);
        factory.createFlag("measurement.link_sst_to_sid", true);
    }
}
