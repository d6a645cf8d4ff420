/*
 * Mutable holder whose asBinder returns whatever IBinder was last assigned, or null until set.
 */
package io.sumi.griddiary;

import android.os.IBinder;

public final class BinderHolder implements BinderProvider {
    public IBinder binder;

    public BinderHolder() {
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
