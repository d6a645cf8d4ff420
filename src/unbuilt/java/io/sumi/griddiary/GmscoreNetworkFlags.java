/*
 * A static initializer defines flags backed by the measurement content provider URI. It keeps a
 * boolean migration flag, defaulting to false, in networkMigrationFlag. It also registers a long
 * id flag defaulting to 0 but discards the result.
 */
package io.sumi.griddiary;

import android.net.Uri;

public final class GmscoreNetworkFlags implements NetworkFlagsHolder {
    public static final BooleanFlag networkMigrationFlag;

    static {
        Uri uri = AuthorityUris.contentUri("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
        networkMigrationFlag = flagBuilder.booleanFlag("measurement.gmscore_network_migration", false);
        flagBuilder.longFlag(0L, "measurement.id.gmscore_network_migration");
    }
}
