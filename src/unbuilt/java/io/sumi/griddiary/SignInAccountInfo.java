/*
 * Parcelable holder for a version code, an Android Account, a session id and a
 * GoogleSignInAccount. writeToParcel writes them as four numbered fields inside one header block,
 * and CREATOR is a ParcelCreator built with 23.
 */
package io.sumi.griddiary;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountInfo extends ParcelableBase {
    public static final Parcelable.Creator<SignInAccountInfo> CREATOR = new ParcelCreator(23);
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int sessionId;
    public final int versionCode;

    public SignInAccountInfo(int versionCode, Account account, int sessionId, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start offset that finishHeader needs to close the block, so
        // every field write must fall between the two calls.
        int start = FeatureUtil.beginHeader(parcel, 20293);
        // Int fields are written as a header carrying the field number and 4, followed by the raw
        // int.
        FeatureUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        FeatureUtil.writeParcelable(parcel, 2, this.account, flags);
        FeatureUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.sessionId);
        FeatureUtil.writeParcelable(parcel, 4, this.signInAccount, flags);
        FeatureUtil.finishHeader(parcel, start);
    }
}
