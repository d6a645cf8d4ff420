/*
 * Sets the gravity of a view held in a RemoteViews by naming its setter; below API 31 it throws
 * IllegalArgumentException instead of doing nothing.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.widget.RemoteViews;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewsGravity {

    public static final RemoteViewsGravity INSTANCE = new RemoteViewsGravity();

    public final void setGravity(RemoteViews remoteViews, int viewId, int gravity) {
        Intrinsics.checkNotNullParameter(remoteViews, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // RemoteViews records this call and invokes setGravity when the views are applied.
            remoteViews.setInt(viewId, "setGravity", gravity);
        } else {
            throw new IllegalArgumentException(("setGravity" + " is only available on SDK " + 31 + " and higher").toString());
        }
    }
}
