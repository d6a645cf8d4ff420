/*
 * Wraps one Activity in a final field so that it can be passed around as a single object.
 */
package io.sumi.griddiary;

import android.app.Activity;

/** A screen handed on to a listener or posted as an event. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
