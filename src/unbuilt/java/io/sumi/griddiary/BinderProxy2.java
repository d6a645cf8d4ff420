/*
 * Binder proxy whose constructor only passes its arguments on to BinderProxy, adding the
 * RemoteInterface2 type.
 */
package io.sumi.griddiary;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxy implements RemoteInterface2 {
    public BinderProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
