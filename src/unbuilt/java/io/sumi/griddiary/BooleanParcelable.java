/*
 * Parcelable wrapper around one boolean, with equality and hash based only on that flag.
 * writeToParcel brackets a single field between FeatureUtil.beginHeader and finishHeader; CREATOR
 * is a MultiParcelCreator built with selector 5.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new MultiParcelCreator(5);
    public final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.enabled == ((BooleanParcelable) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array of the boxed flag, so equal flags always give equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be handed to finishHeader, so every field write has to
        // sit between these two calls.
        int headerStart = FeatureUtil.beginHeader(dest, 20293);
        FeatureUtil.writeHeader(dest, 1, 4);
        // The flag goes out as int 1 or 0 right after the header written for field 1.
        dest.writeInt(this.enabled ? 1 : 0);
        FeatureUtil.finishHeader(dest, headerStart);
    }
}
