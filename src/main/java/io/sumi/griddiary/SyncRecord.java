package io.sumi.griddiary;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Immutable record; the full constructor rejects empty name or label and negative offset, step,
 * second or marker, while limit and the nullable boxed fields go unchecked.
 */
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

    public SyncRecord(String str, String str2, long j) {
        // All counters start at zero and the three boxed values plus the flag start null.
        this(str, str2, 0L, 0L, 0L, j, 0L, null, null, null, null);
    }

    /**
     * Returns a new record with first, anchor and start replaced; every other field is carried
     * over unchanged.
     */
    public final SyncRecord copy(Long l, Long l2, Boolean bool) {
        // a false flag is stored as absent
        if (bool != null && !bool.booleanValue()) {
            bool = null;
        }
        return new SyncRecord(this.name, this.label, this.offset, this.step, this.second, this.limit, this.marker, this.end, l, l2, bool);
    }

    /**
     * Replaces only limit, which the constructor never range-checks, so any value including
     * negative is accepted.
     */
    public final SyncRecord setRecurrence(long j) {
        return new SyncRecord(this.name, this.label, this.offset, this.step, this.second, j, this.marker, this.end, this.first, this.anchor, this.start);
    }

    public SyncRecord(String str, String str2, long j, long j2, long j3, long j4, long j5, Long l, Long l2, Long l3, Boolean bool) {
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotEmpty(str2);
        Preconditions.checkArgument(j >= 0);
        Preconditions.checkArgument(j2 >= 0);
        Preconditions.checkArgument(j3 >= 0);
        Preconditions.checkArgument(j5 >= 0);
        this.name = str;
        this.label = str2;
        this.offset = j;
        this.step = j2;
        this.second = j3;
        this.limit = j4;
        this.marker = j5;
        this.end = l;
        this.first = l2;
        this.anchor = l3;
        this.start = bool;
    }
}
