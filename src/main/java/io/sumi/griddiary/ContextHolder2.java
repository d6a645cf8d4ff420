/*
 * Holds one Android Context in a final field, set once at construction.
 */
package io.sumi.griddiary;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context2) {
        this.context = context2;
    }
}
