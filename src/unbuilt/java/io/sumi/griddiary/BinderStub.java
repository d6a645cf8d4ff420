/*
 * Binder wrapper that passes its binder, string and int straight to BinderProxy.
 */
package io.sumi.griddiary;

import android.os.IBinder;

public final class BinderStub extends BinderProxy implements RemoteListener {
    public BinderStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
