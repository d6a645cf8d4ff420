/*
 * Holds a list of UvmEntry records that can be written to a Parcel or exported as a JSON array of
 * triples. Equality treats the list as a set, ignoring order and duplicates. hashCode hashes a
 * HashSet copy so that it agrees with equals, and a null list equals only another null list.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class UvmEntryList extends ParcelableBase {

    public static final Parcelable.Creator<UvmEntryList> CREATOR = new MultiParcelCreator(7);

    public final ArrayList entries;

    public UvmEntryList(ArrayList arrayList) {
        this.entries = arrayList;
    }

    public final JSONArray toJson() {
        try {
            JSONArray jsonArray = new JSONArray();
            List list = this.entries;
            // A null list gives an empty array rather than an error.
            if (list == null) {
                return jsonArray;
            }
            for (int i = 0; i < list.size(); i++) {
                UvmEntry uvmEntry = (UvmEntry) list.get(i);
                JSONArray entryArray = new JSONArray();
                // Each entry becomes a three-element array of method, key protection and matcher
                // protection, stored at the same index it has in the list.
                entryArray.put(uvmEntry.userVerificationMethod);
                entryArray.put(uvmEntry.keyProtectionType);
                entryArray.put(uvmEntry.matcherProtectionType);
                jsonArray.put(i, entryArray);
            }
            return jsonArray;
        } catch (JSONException e) {
            // JSONException is checked, so it is wrapped in an unchecked RuntimeException.
            throw new RuntimeException("Error encoding UvmEntries to JSON object", e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntryList)) {
            return false;
        }
        UvmEntryList other = (UvmEntryList) obj;
        List list = this.entries;
        // Both lists must be non-null and each must contain the other; for example, [a, b, b]
        // equals [b, a], but null against a non-null list is unequal.
        if (list != null || other.entries != null) {
            return (list != null && other.entries != null && list.containsAll(other.entries) && other.entries.containsAll(list)) ? true : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.entries;
        // Hashing a set of the entries gives lists that are equal under equals the same hash,
        // whatever their order or repeats.
        return Arrays.hashCode(new Object[]{list == null ? null : new HashSet(list)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = FeatureUtil.beginObjectHeader(parcel, 20293);
        // The list is written as field 1 inside the header opened above, and the header is closed
        // with the position that beginObjectHeader returned.
        FeatureUtil.writeTypedList(parcel, 1, this.entries);
        FeatureUtil.finishObjectHeader(parcel, header);
    }
}
