/*
 * Immutable holder for a unique id and two flags; the id must be non-null.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class UniqueIdFlags {

    public UniqueIdFlags(final boolean isShared, final String uniqueID, final boolean isNew) {
        // Rejects a null id before any field is assigned.
        Intrinsics.checkNotNullParameter(uniqueID, "uniqueID");
        this.uniqueId = uniqueID;
        this.isShared = isShared;
        this.isNew = isNew;
    }

    public final boolean isNew;
    public final boolean isShared;
    public final String uniqueId;
}
