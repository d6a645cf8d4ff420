/*
 * Reads the font weight adjustment from a context's current resource configuration through one
 * shared, stateless instance.
 */
package io.sumi.griddiary;

import android.content.Context;

public final class FontWeightHelper {
    public static final FontWeightHelper instance = new FontWeightHelper();

    public final int getFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
