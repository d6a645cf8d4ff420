/*
 * Time zone backed by a precomputed table of transitions. Each transition instant has an offset, a
 * standard offset and a name at the same index in parallel arrays. An optional DstZone tail covers
 * instants past the last transition. readFrom builds the table from a DataInput in a fixed field
 * order. Every lookup binary-searches transitions: an exact hit uses that index, and a miss uses
 * the entry before the insertion point. Before the first transition, results are offset 0 and
 * "UTC"; after the last, the tail answers, or the last entry does when there is no tail.
 */
package io.sumi.griddiary;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class PrecalculatedZone extends Result {
    public final String[] names;
    public final int[] offsets;
    public final int[] standardOffsets;
    public final DstZone tail;
    /**
     * Must be sorted ascending for Arrays.binarySearch to work.
     */
    public final long[] transitions;

    public PrecalculatedZone(String id, long[] transitions, int[] offsets, int[] standardOffsets, String[] names, DstZone tail) {
        super(id);
        this.transitions = transitions;
        this.offsets = offsets;
        this.standardOffsets = standardOffsets;
        this.names = names;
        this.tail = tail;
    }

    public static PrecalculatedZone readFrom(DataInput in, String id) throws IOException {
        // The name pool holds 0 to 65535 strings; the transition names below are indices into it.
        int size = in.readUnsignedShort();
        String[] unpooled = new String[size];
        for (int i = 0; i < size; i++) {
            unpooled[i] = in.readUTF();
        }
        // Read order per transition: instant, offset, standard offset, then the pool index.
        // Offsets come through readMillis and are narrowed to int.
        int timesize = in.readInt();
        long[] trans = new long[timesize];
        int[] off = new int[timesize];
        int[] stdoff = new int[timesize];
        String[] nm = new String[timesize];
        for (int i2 = 0; i2 < timesize; i2++) {
            trans[i2] = ZoneDataReader.readMillis(in);
            off[i2] = (int) ZoneDataReader.readMillis(in);
            stdoff[i2] = (int) ZoneDataReader.readMillis(in);
            try {
                // Name pool indices take one byte while the pool has fewer than 256 entries
                nm[i2] = unpooled[size < 256 ? in.readUnsignedByte() : in.readUnsignedShort()];
            } catch (ArrayIndexOutOfBoundsException e) {
                // An index past the pool is reported as IOException, so callers handle one failure
                // type for bad data.
                throw new IOException("Invalid encoding");
            }
        }
        // A boolean flag marks the tail. When present, the tail's standard offset precedes its two
        // recurrences, in that order.
        DstZone tailZone = in.readBoolean()
                ? new DstZone(id, (int) ZoneDataReader.readMillis(in), ZoneRecurrence.readFrom(in), ZoneRecurrence.readFrom(in))
                : null;
        return new PrecalculatedZone(id, trans, off, stdoff, nm, tailZone);
    }

    @Override
    public final int getOffset(long instantMillis) {
        // idx ^ -1 equals ~idx, the insertion point of a miss. Example with transitions [100,
        // 200]: 150 gives -2, then 1, then offsets[0]; 50 gives insertion point 0, so 0; 250 gives
        // insertion point 2, so the tail or offsets[1]; an exact 200 gives offsets[1].
        int idx = Arrays.binarySearch(this.transitions, instantMillis);
        if (idx >= 0) {
            return this.offsets[idx];
        }
        int idx2 = idx ^ -1;
        if (idx2 < this.transitions.length) {
            return idx2 > 0 ? this.offsets[idx2 - 1] : 0;
        } else if (this.tail != null) {
            return this.tail.getOffset(instantMillis);
        } else {
            // Without a tail, instants past the end keep the last entry's offset; this path needs
            // at least one transition.
            return this.offsets[idx2 - 1];
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PrecalculatedZone) {
            PrecalculatedZone other = (PrecalculatedZone) o;
            String otherId = other.id;
            // Equality covers the id, all four arrays and the tail. hashCode uses only the id,
            // which equal objects always share.
            if (this.id.equals(otherId) && Arrays.equals(transitions, other.transitions)
                    && Arrays.equals(names, other.names) && Arrays.equals(offsets, other.offsets)
                    && Arrays.equals(standardOffsets, other.standardOffsets)) {
                DstZone otherTail = other.tail;
                DstZone thisTail = this.tail;
                if (thisTail == null ? otherTail == null : thisTail.equals(otherTail)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int getStandardOffset(long instantMillis) {
        int idx = Arrays.binarySearch(this.transitions, instantMillis);
        if (idx >= 0) {
            return this.standardOffsets[idx];
        }
        int idx2 = idx ^ -1;
        if (idx2 < this.transitions.length) {
            return idx2 > 0 ? this.standardOffsets[idx2 - 1] : 0;
        } else if (this.tail == null) {
            return this.standardOffsets[idx2 - 1];
        } else {
            // Past the end, the standard offset is the tail's fixed field, not something chosen by
            // recurrence.
            return this.tail.standardOffset;
        }
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final String getName(long instantMillis) {
        int idx = Arrays.binarySearch(this.transitions, instantMillis);
        if (idx >= 0) {
            return this.names[idx];
        }
        int idx2 = idx ^ -1;
        if (idx2 >= this.transitions.length) {
            // Past the end with a tail, the name comes from whichever recurrence matches the
            // instant.
            return this.tail == null ? this.names[idx2 - 1] : this.tail.findMatchingRecurrence(instantMillis).nameKey;
        }
        if (idx2 > 0) {
            return this.names[idx2 - 1];
        }
        // Before the first transition the name is "UTC", matching the offset 0 from getOffset.
        return "UTC";
    }

    @Override
    public final long nextTransition(long instantMillis) {
        // An exact hit moves to the next index, and a miss uses the insertion point. Example with
        // [100, 200]: 100 or 150 gives 200.
        int idx = Arrays.binarySearch(this.transitions, instantMillis);
        if (idx >= 0) {
            idx++;
        } else {
            idx ^= -1;
        }
        if (idx < this.transitions.length) {
            return this.transitions[idx];
        }
        if (this.tail == null) {
            // Returning the input unchanged signals that no later transition exists.
            return instantMillis;
        }
        // Clamping to the last table transition keeps the tail from reporting a transition that
        // lies inside the table.
        long start = this.transitions[this.transitions.length - 1];
        if (instantMillis < start) {
            instantMillis = start;
        }
        return this.tail.nextTransition(instantMillis);
    }

    @Override
    public final long previousTransition(long instantMillis) {
        // An exact hit returns one millisecond before it, and a miss inside the table returns the
        // previous transition minus one. Example with [100, 200]: 200 gives 199, and 150 gives 99.
        // The Long.MIN_VALUE guards stop the subtraction from wrapping.
        int idx = Arrays.binarySearch(this.transitions, instantMillis);
        if (idx >= 0) {
            return instantMillis > Long.MIN_VALUE ? instantMillis - 1 : instantMillis;
        }
        int idx2 = idx ^ -1;
        if (idx2 < this.transitions.length) {
            if (idx2 > 0) {
                long prev = this.transitions[idx2 - 1];
                if (prev > Long.MIN_VALUE) {
                    return prev - 1;
                }
            }
            // Before the first transition, or when the previous one is Long.MIN_VALUE, the input
            // comes back unchanged.
            return instantMillis;
        }
        if (this.tail != null) {
            // Past the end, the tail's answer is used only when it is strictly earlier; otherwise
            // the last table transition minus one is returned.
            long prev2 = this.tail.previousTransition(instantMillis);
            if (prev2 < instantMillis) {
                return prev2;
            }
        }
        long prev3 = this.transitions[idx2 - 1];
        if (prev3 > Long.MIN_VALUE) {
            return prev3 - 1;
        }
        return instantMillis;
    }
}
