/*
 * Binder stub whose incoming transactions are handled according to transactKind, which is fixed at
 * construction. For every kind, codes above 0xffffff first go to Binder's own onTransact, and
 * lower codes must pass the interface-token check. After that, kind 1 goes to dispatchTransact,
 * kind 2 to handleTransact, kind 0 to a fixed set of codes that read Status, account and other
 * parcelables, and other kinds to onDefaultTransact.
 */
package io.sumi.griddiary;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class RemoteBinderStub extends Binder implements IInterface {

    public final int transactKind;

    /**
     * Every kind attaches this object as the local implementation under the given descriptor.
     */
    public RemoteBinderStub(String interfaceDescriptor, int kind) {
        transactKind = kind;
        switch (kind) {
            case 3:
                this.attachInterface(this, interfaceDescriptor);
                break;
            default:
                this.attachInterface(this, interfaceDescriptor);
        }
    }

    /**
     * This constructor attaches no interface descriptor.
     */
    public RemoteBinderStub(int kind) {
        transactKind = kind;
    }

    @Override
    public final IBinder asBinder() {
        switch (transactKind) {
            default:
                return this;
        }
    }

    @Override
    public final boolean onTransact(int what, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (transactKind) {
            case 1:
                // Codes above 0xffffff are framework transaction codes that Binder's onTransact
                // may handle itself. If it declines, the call still goes on to the handler below.
                // Lower codes must start with this stub's interface token, and enforceInterface
                // checks it.
                if (what > 0xffffff) {
                    if (super.onTransact(what, data, reply, flags)) return true;
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.dispatchTransact(what, data, reply);
            case 2:
                if (what > 0xffffff) {
                    if (super.onTransact(what, data, reply, flags)) return true;
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handleTransact(what, data, reply);
            case 0:
                if (what > 0xffffff) {
                    if (super.onTransact(what, data, reply, flags)) return true;
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // Each known code reads its parcelables in order, checks that the parcel is fully
                // read and replies with no exception. Unknown codes return false.
                switch (what) {
                    case 3: {
                        ConnectionFailure connectionFailure = (ConnectionFailure) ParcelUtils.readParcelable(data, ConnectionFailure.CREATOR);
                        ResolutionResult resolutionResult = (ResolutionResult) ParcelUtils.readParcelable(data, ResolutionResult.CREATOR);
                        ParcelUtils.assertFullyRead(data);
                        reply.writeNoException();
                        return true;
                    }
                    case 4: {
                        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.assertFullyRead(data);
                        reply.writeNoException();
                        return true;
                    }
                    case 6: {
                        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.assertFullyRead(data);
                        reply.writeNoException();
                        return true;
                    }
                    case 8: {
                        CallbackRequest request = (CallbackRequest) ParcelUtils.readParcelable(data, CallbackRequest.CREATOR);
                        ParcelUtils.assertFullyRead(data);
                        // Code 8 requires this stub to be a ClientHandler. The request is handed
                        // to its mainHandler as a TaskDispatcher rather than handled on the binder
                        // thread.
                        ClientHandler clientHandler = (ClientHandler) this;
                        TaskDispatcher task = new TaskDispatcher(clientHandler, request, false, 17);
                        clientHandler.mainHandler.post(task);
                        reply.writeNoException();
                        return true;
                    }
                    case 9: {
                        ErrorInfo errorInfo = (ErrorInfo) ParcelUtils.readParcelable(data, ErrorInfo.CREATOR);
                        ParcelUtils.assertFullyRead(data);
                        reply.writeNoException();
                        return true;
                    }
                    case 7: {
                        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
                        ParcelUtils.assertFullyRead(data);
                        reply.writeNoException();
                        return true;
                    }
                }
                return false;
            default:
                if (what > 0xffffff) {
                    if (super.onTransact(what, data, reply, flags)) return true;
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // Subclasses may override onDefaultTransact. The base version returns false, which
                // reports the code as unhandled.
                return this.onDefaultTransact(what, data, reply);
        }
    }

    /**
     * Kind 1 stubs must supply this handler for their transaction codes.
     */
    public abstract boolean dispatchTransact(int what, Parcel data, Parcel reply);

    public boolean onDefaultTransact(int what, Parcel data, Parcel reply) {
        return false;
    }

    private boolean handleTransact(int what, Parcel data, Parcel reply) {
        // Kind 2 requires this stub to be a BillingOverrideCallback.
        BillingOverrideCallback callbackOwner = (BillingOverrideCallback) this;
        // Code 1 carries one int response code. Any bytes left after it throw
        // BadParcelableException, which reports the unread size.
        if (what == 1) {
            int readInt = data.readInt();
            int dataAvail = data.dataAvail();
            if (dataAvail > 0) {
                throw new BadParcelableException(TextUtil.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
            }
            Integer responseCode = readInt;
            AwaitResource requestOwner = callbackOwner.callback;
            // The awaiting resource is marked so that its cleanup is skipped. Its completer, if
            // one is attached, then receives the response code.
            requestOwner.shouldSkipCleanup = true;
            FutureWrapper completerHolder = requestOwner.completer;

            if (completerHolder != null) {
                FutureDelegate completer = completerHolder.delegate;
                // Only a compare-and-set from null succeeds, so an already set result is kept. On
                // success, waiters are released and the owner's tag, completer and future are
                // cleared.
                if (SettableFutureBase.atomicHelper.casValue(completer, null, responseCode)) {
                    SettableFutureBase.releaseWaiters(completer);
                    requestOwner.tag = null;
                    requestOwner.completer = null;
                    requestOwner.future = null;
                }
            }

            // Code 1 reports itself handled even when no completer is attached or the value was
            // already set.
            return true;
        }

        return false;
    }

}
