/*
 * Promotion state lives in one static field: isActive tests it for null, and getDescription
 * returns it as it is.
 */
package io.sumi.griddiary;

import android.content.Context;

/** The premium promotion running now, if any: none is set in this build. */
public final class PromoConfig {
    /** The running promotion's description, or null when none runs. */
    public static String description;

    private PromoConfig() {
    }

    public static boolean isActive() {
        return description != null;
    }

    public static String getDescription(Context context) {
        return description;
    }
}
