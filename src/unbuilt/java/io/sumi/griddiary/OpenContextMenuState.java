/*
 * The open status of a context menu, holding a packed offset. Construction refuses an offset that
 * AppDatabaseHolder reports as unspecified. Equality, hashing and the string form go through
 * DurationValue helpers on that offset.
 */
package io.sumi.griddiary;

public final class OpenContextMenuState extends ContextMenuStatus {
    public final long offset;

    public OpenContextMenuState(long offset2) {
        this.offset = offset2;
        // The throw leaves no usable instance, even though the field is assigned first.
        if (!AppDatabaseHolder.isSpecified(offset2)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenContextMenuState)) {
            return false;
        }
        // Offsets are compared with DurationValue.areEqual, not raw long equality.
        return DurationValue.areEqual(this.offset, ((OpenContextMenuState) other).offset);
    }

    public final int hashCode() {
        return DurationValue.hashCodeOf(this.offset);
    }

    public final String toString() {
        return "Open(offset=" + DurationValue.toStringOf(this.offset) + ")";
    }
}
