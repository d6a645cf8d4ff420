/*
 * Passes an IBinder, interface descriptor and id straight to RemoteProxyBase.
 */
package io.sumi.griddiary;

import android.os.IBinder;

public final class RemoteProxy extends RemoteProxyBase {
    public RemoteProxy(IBinder remote, String interfaceDescriptor, int id) {
        super(remote, interfaceDescriptor, id);
    }
}
