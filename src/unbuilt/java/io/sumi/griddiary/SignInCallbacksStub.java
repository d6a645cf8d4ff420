/*
 * Receives sign-in callback transactions over Binder and passes a Status on to a pending API call.
 * onTransact turns code 102 into onFailure and code 103 into onSuccess, and callbackType decides
 * which of the two is allowed. Type 0 accepts only onFailure, type 1 accepts only onSuccess, and
 * any other pairing throws UnsupportedOperationException.
 */
package io.sumi.griddiary;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInCallbacksStub extends BinderStub implements StatusCallback {
    public final PendingApiCall callback;
    public final int callbackType;

    public SignInCallbacksStub(PendingApiCall apiCall, int i) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);

        this.callbackType = i;
        this.callback = apiCall;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 101:
                // Code 101 reads and checks its payload before the call is rejected.
                ParcelUtils.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.assertFullyRead(parcel);
                throw new UnsupportedOperationException();
            case 102:
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.assertFullyRead(parcel);
                onFailure(status);
                break;
            case 103:
                Status status2 = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.assertFullyRead(parcel);
                onSuccess(status2);
                break;
            default:
                // Unknown codes return false before any reply is written.
                return false;
        }
        // The reply is written only after the callback returns, so an exception from onSuccess or
        // onFailure skips it.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public void onSuccess(Status status) {
        switch (callbackType) {
            case 1:
                callback.setResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onFailure(Status status) {
        switch (callbackType) {
            case 0:
                callback.setResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
