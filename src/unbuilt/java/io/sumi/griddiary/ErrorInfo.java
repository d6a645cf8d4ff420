/*
 * Parcelable value holding a string key and a map of string extras, with equality over both
 * fields. writeToParcel writes the key, then the entry count, then each key and value in turn.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfo implements Parcelable {
    @Deprecated
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new ParcelCreator(9);
    public final String key;
    public final Map<String, String> extras;

    public ErrorInfo(String key) {
        // The one-argument form takes Alignment5.defaultMap as its extras.
        this(key, Alignment5.defaultMap);
    }

    public ErrorInfo(String key, Map<String, String> map) {
        this.key = key;
        this.extras = map;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo tagKey = (ErrorInfo) o;
        return Intrinsics.areEqual(this.key, tagKey.key) && Intrinsics.areEqual(this.extras, tagKey.extras);
    }

    @Override
    public int hashCode() {
        // Computed as key.hashCode()*31 + extras.hashCode(), so equal objects hash alike.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    public String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.key);
        Map<String, String> map = this.extras;
        // The count comes before the pairs, so a reader knows how many key and value strings
        // follow.
        out.writeInt(map.size());
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) map.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }
}
