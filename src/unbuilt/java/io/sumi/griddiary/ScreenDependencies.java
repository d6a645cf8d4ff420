/*
 * Bundles a Context with a primary and a secondary style spec so they travel together; the
 * references are stored as given, with no null checks.
 */
package io.sumi.griddiary;

import android.content.Context;

public final class ScreenDependencies {
    public final Context context;
    public final StyleSpec primaryStyle;
    public final StyleSpec secondaryStyle;

    public ScreenDependencies(Context context, StyleSpec primaryStyle, StyleSpec secondaryStyle) {
        this.context = context;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
    }
}
