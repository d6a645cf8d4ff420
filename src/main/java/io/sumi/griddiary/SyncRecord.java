/*
 * Immutable value holding a name, a label, a limit, several counters and optional values. Changes
 * never alter an instance; they build a new one through the eleven-argument constructor, so every
 * derived copy passes the same argument checks.
 */
package io.sumi.griddiary;

import com.google.android.gms.common.internal.Preconditions;

public final class SyncRecord {
    public final Boolean start;
    public final Long end;
    public final Long first;
    public final long marker;
    public final String label;
    public final long limit;
    public final String name;
    public final long offset;
    public final long second;
    public final Long anchor;
    public final long step;

    /**
     * Starts a record with offset, step, second and marker at zero, and with end, first, anchor
     * and start absent.
     */
    public SyncRecord(String name, String label, long limit) {
        this(name, label, 0L, 0L, 0L, limit, 0L, null, null, null, null);
    }

    /**
     * Keeps every other field and replaces only first, anchor and start, so passing null clears
     * them.
     */
    public final SyncRecord copy(Long first, Long anchor, Boolean start) {
        // a false flag is stored as absent
        if (start != null && !start.booleanValue()) {
            start = null;
        }
        return new SyncRecord(this.name, this.label, this.offset, this.step, this.second, this.limit, this.marker, this.end, first, anchor, start);
    }

    /**
     * Replaces only limit; the other ten fields carry over unchanged.
     */
    public final SyncRecord setRecurrence(long limit) {
        return new SyncRecord(this.name, this.label, this.offset, this.step, this.second, limit, this.marker, this.end, this.first, this.anchor, this.start);
    }

    public SyncRecord(String name, String label, long offset, long step, long second, long limit, long marker, Long end, Long first, Long anchor, Boolean start) {
        // Name and label must pass checkNotEmpty, and offset, step, second and marker must be zero
        // or more, or construction throws before any field is assigned.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(label);
        Preconditions.checkArgument(offset >= 0);
        Preconditions.checkArgument(step >= 0);
        Preconditions.checkArgument(second >= 0);
        Preconditions.checkArgument(marker >= 0);
        this.name = name;
        this.label = label;
        this.offset = offset;
        this.step = step;
        this.second = second;
        this.limit = limit;
        this.marker = marker;
        this.end = end;
        this.first = first;
        this.anchor = anchor;
        this.start = start;
    }
}
