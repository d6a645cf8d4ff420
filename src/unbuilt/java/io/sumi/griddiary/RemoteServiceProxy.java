/*
 * Client-side Binder proxy whose four calls share one pattern. Each obtains a parcel, writes the
 * query interface, the date id and its call-specific arguments, and transacts with a fixed code.
 * It then reads back a strong binder and converts it with asInterface. The argument order in each
 * parcel must match what the remote side reads for that code.
 */
package io.sumi.griddiary;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BinderProxy {

    public RemoteServiceProxy(IBinder base, String descriptor, int transactionCode) {
        super(base, descriptor, transactionCode);
    }

    public final RemoteInterface2 fetchByName(
            RemoteInterface query, String dateId, int style) throws RemoteException {

        Parcel in = obtainParcel();
        ParcelHelper.writeStrongInterface(in, query);
        in.writeString(dateId);
        in.writeInt(style);

        // Code 2 identifies this call; the other methods use codes 4, 7 and 8.
        Parcel res = transact(in, 2);
        RemoteInterface2 lyric =
                RemoteInterface.asInterface(res.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        res.recycle();
        return lyric;
    }

    public final RemoteInterface2 fetchByIndex(
            RemoteInterface query, String dateId, int notationId) throws RemoteException {

        Parcel in = obtainParcel();
        ParcelHelper.writeStrongInterface(in, query);
        in.writeString(dateId);
        in.writeInt(notationId);

        Parcel res = transact(in, 4);
        RemoteInterface2 lyric =
                RemoteInterface.asInterface(res.readStrongBinder());
        res.recycle();
        return lyric;
    }

    public final RemoteInterface2 fetchByTime(
            RemoteInterface query, String dateId, boolean dryInk, long time) throws RemoteException {

        Parcel in = obtainParcel();
        ParcelHelper.writeStrongInterface(in, query);
        in.writeString(dateId);
        // The boolean is sent as an int: true becomes 1 and false becomes 0.
        in.writeInt(dryInk ? 1 : 0);
        in.writeLong(time);

        Parcel res = transact(in, 7);
        RemoteInterface2 lyric =
                RemoteInterface.asInterface(res.readStrongBinder());
        res.recycle();
        return lyric;
    }

    public final RemoteInterface2 fetchWithExtra(
            RemoteInterface query, String dateId, int rate, RemoteInterface extra) throws RemoteException {

        Parcel in = obtainParcel();
        ParcelHelper.writeStrongInterface(in, query);
        in.writeString(dateId);
        in.writeInt(rate);
        // The extra interface goes last, after the rate.
        ParcelHelper.writeStrongInterface(in, extra);

        Parcel res = transact(in, 8);
        RemoteInterface2 lyric =
                RemoteInterface.asInterface(res.readStrongBinder());
        res.recycle();
        return lyric;
    }
}
