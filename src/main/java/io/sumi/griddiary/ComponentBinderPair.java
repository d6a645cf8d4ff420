/*
 * Immutable holder that pairs a ComponentName with its IBinder, so the two can be passed around as
 * one value.
 */
package io.sumi.griddiary;

import android.content.ComponentName;
import android.os.IBinder;

public final class ComponentBinderPair {
    public final ComponentName componentName;
    public final IBinder binder;

    public ComponentBinderPair(ComponentName componentName, IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
