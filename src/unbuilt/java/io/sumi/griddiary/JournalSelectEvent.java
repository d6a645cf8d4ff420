/*
 * Event value carrying one journal id, with equality, hashing and text based only on that id.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class JournalSelectEvent {
    public final String jid;

    public JournalSelectEvent(String jid) {
        // Rejects a null id, so equals and hashCode never see null.
        Checks.checkParameterNotNull(jid, "jid");
        this.jid = jid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalSelectEvent)) {
            return false;
        }
        // Two events are equal exactly when their jid strings are equal.
        if (!Intrinsics.areEqual(this.jid, ((JournalSelectEvent) other).jid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.jid.hashCode();
    }

    @Override
    public String toString() {
        // Gives text such as JournalSelectEvent(jid=abc).
        return FilePathUtils.appendTwo(new StringBuilder("JournalSelectEvent(jid="), this.jid, ")");
    }
}
