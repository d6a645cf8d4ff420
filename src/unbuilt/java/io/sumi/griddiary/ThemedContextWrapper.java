/*
 * An abstract ContextWrapper built with a null base context, plus a static check of whether a
 * context's resources are an AbstractHolder.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object NONE = null;

    public static void ensureCustomResources(Context context) {
        if (!(context.getResources() instanceof AbstractHolder)) {
            context.getResources();
            int level = AbstractDefaults.NONE;
        }
    }

    protected ThemedContextWrapper() {
        super(null);
    }
}
