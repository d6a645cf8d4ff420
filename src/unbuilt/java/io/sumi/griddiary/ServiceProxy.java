/*
 * Binds the RemoteService interface to a binder; all of its behaviour comes from
 * RemoteBinderProxy.
 */
package io.sumi.griddiary;

import android.os.IBinder;

public final class ServiceProxy extends RemoteBinderProxy implements RemoteService {
    public ServiceProxy(IBinder iBinder, String str, int i2) {
        super(iBinder, str, i2);
    }
}
