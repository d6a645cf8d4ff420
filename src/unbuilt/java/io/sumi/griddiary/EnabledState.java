/*
 * Parcelable value that holds one boolean flag. Equality and hashing use only that flag, and
 * writeToParcel emits it as field 1 inside an object header, while CREATOR supplies the reading
 * side.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class EnabledState extends ParcelableBase
{
    public static final Parcelable.Creator<EnabledState> CREATOR;
    public final boolean enabled;

    static {
        CREATOR = new MultiParcelCreator(15);
    }

    public EnabledState(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof EnabledState)) {
            return false;
        }
        final EnabledState other = (EnabledState)o;
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Hashing the boxed flag keeps hashCode consistent with equals, because equal flags give
        // equal hashes.
        return Arrays.hashCode(new Object[] { this.enabled });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned by beginObjectHeader must be handed to finishObjectHeader once the
        // field has been written.
        final int o = FeatureUtil.beginObjectHeader(parcel, 20293);
        // Field 1 is declared as 4 bytes long, which matches the single writeInt that follows;
        // that call writes 1 for true and 0 for false.
        FeatureUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt((int)(this.enabled ? 1 : 0));
        FeatureUtil.finishObjectHeader(parcel, o);
    }
}
