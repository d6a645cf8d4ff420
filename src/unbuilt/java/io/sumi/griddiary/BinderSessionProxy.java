/*
 * Passes the binder, string and int unchanged to RemoteBinderProxy's constructor.
 */
package io.sumi.griddiary;

import android.os.IBinder;

public final class BinderSessionProxy extends RemoteBinderProxy {
    public BinderSessionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
