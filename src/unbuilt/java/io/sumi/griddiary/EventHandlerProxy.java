/*
 * Client-side binder stub that turns each EventHandler call into a Parcel transaction under the
 * interface descriptor passed to the superclass.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxy implements EventHandler {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 4);
    }

    @Override
    public final int getHandlerCount() {
        // Transaction code 2 carries no arguments; its reply holds one int, read before the reply
        // parcel is recycled.
        Parcel parcel = transactForReply(obtainData(), 2);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final void sendEvent(long timestamp, Bundle bundle, String origin, String name) {
        // The write order of origin, name, bundle and timestamp must match the receiver's read
        // order, or the fields are misread; the call goes out as transaction code 1.
        Parcel parcel = obtainData();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelWriter.writeParcelable(parcel, bundle);
        parcel.writeLong(timestamp);
        sendTransaction(parcel, 1);
    }
}
