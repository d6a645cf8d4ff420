/*
 * Binder proxy whose constructor only passes its arguments on to BinderProxy, adding the
 * RemoteServiceAlt type.
 */
package io.sumi.griddiary;

import android.os.IBinder;

public final class BinderProxyAlt extends BinderProxy implements RemoteServiceAlt {
    public BinderProxyAlt(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
