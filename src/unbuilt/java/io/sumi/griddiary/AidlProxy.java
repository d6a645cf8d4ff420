/*
 * Client binder proxy whose transact sends a request parcel to the remote binder and returns the
 * reply after readException rethrows any exception the remote side wrote.
 */
package io.sumi.griddiary;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AidlProxy implements ServiceInterface, IInterface {
    public final IBinder remote;

    public AidlProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel transact(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            // A runtime exception from the call or from readException recycles the reply here; on
            // success the caller owns the reply and must recycle it.
            parcelObtain.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not reuse it after
            // this call.
            parcel.recycle();
        }
    }
}
