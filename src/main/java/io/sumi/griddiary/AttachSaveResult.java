/*
 * Immutable value pairing a document id that may be null with a required string value. It compares
 * field by field, hashes consistently with that comparison and prints both fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class AttachSaveResult {
    public final String docId;
    public final String value;

    public AttachSaveResult(String docId, String value) {
        // value must be non-null while docId may be null; the check runs before any field is set,
        // so a failing call builds nothing.
        Intrinsics.checkNotNull(value, "value");
        this.docId = docId;
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AttachSaveResult)) {
            return false;
        }

        final AttachSaveResult other = (AttachSaveResult) object;
        return Intrinsics.areEqual(this.docId, other.docId)
                && Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // A null docId hashes as 0, matching the null-tolerant comparison in equals.
        int result = docId == null ? 0 : docId.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AttachSaveResult(docId=" + docId + ", value=" + value + ")";
    }
}
