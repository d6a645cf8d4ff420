/*
 * Gives subclasses a Binder that is its own IInterface: the descriptor registered in the
 * constructor is checked on each user call before handleTransaction decodes it.
 */
package io.sumi.griddiary;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterface extends Binder implements IInterface {
    public RemoteInterface(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean handleTransaction(int i, Parcel parcel, Parcel parcel2);

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handled = false;
        // Codes above 0xFFFFFF are Binder system calls and go to the superclass first; if it
        // declines them, handleTransaction still sees them.
        if (i > 16777215) {
            handled = super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (handled) {
            return true;
        }
        return handleTransaction(i, parcel, parcel2);
    }
}
