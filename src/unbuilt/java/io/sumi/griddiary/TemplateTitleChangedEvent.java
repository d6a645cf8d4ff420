/*
 * Represents a value event that pairs a unique id with a title. equals compares both fields
 * through a null-tolerant check. hashCode needs both fields non-null.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateTitleChangedEvent {
    public final String uniqueID;
    public final String title;

    public TemplateTitleChangedEvent(String uniqueID, String title) {
        this.uniqueID = uniqueID;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateTitleChangedEvent)) {
            return false;
        }
        TemplateTitleChangedEvent that = (TemplateTitleChangedEvent) other;
        if (!Intrinsics.areEqual(this.uniqueID, that.uniqueID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × hash(uniqueID) + hash(title), matching the fields that
        // equals compares.
        return (this.uniqueID.hashCode() * 31) + this.title.hashCode();
    }

    @Override
    public final String toString() {
        // Builds "TemplateTitleChangedEvent(uniqueID=…, title=" and passes the title and closing
        // parenthesis to SharedHelpers.appendAndClose.
        return SharedHelpers.appendAndClose(new StringBuilder("TemplateTitleChangedEvent(uniqueID=").append(this.uniqueID).append(", title="),
                this.title, ")");
    }
}
