/*
 * Holds two optional TokenBytes values and writes them to an Android Parcel as byte-array fields 1
 * and 2 inside one header block. Equality compares both tokens through FeatureUtil, and the hash
 * is computed over the same pair.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableTokenPair extends ParcelableBase {
    public final TokenBytes first;
    public final TokenBytes second;

    public ParcelableTokenPair(TokenBytes first, TokenBytes second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ParcelableTokenPair)) {
            return false;
        }
        ParcelableTokenPair other = (ParcelableTokenPair) object;
        return FeatureUtil.equal(first, other.first) && FeatureUtil.equal(second, other.second);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{first, second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginHeader is passed to finishHeader, so every field write must
        // happen between the two calls.
        int header = FeatureUtil.beginHeader(parcel, 20293);
        TokenBytes firstToken = first;
        // For a null token, writeBytes is handed null and toBytes is never called.
        FeatureUtil.writeBytes(parcel, 1, firstToken == null ? null : firstToken.toBytes());
        TokenBytes secondToken = second;
        FeatureUtil.writeBytes(parcel, 2, secondToken != null ? secondToken.toBytes() : null);
        FeatureUtil.finishHeader(parcel, header);
    }

    /**
     * CREATOR is the static field that Android's Parcelable contract requires for rebuilding
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableTokenPair> CREATOR = new MultiParcelCreator(16);
}
