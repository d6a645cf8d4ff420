/*
 * Stores up to ten ints in fixed slots, with bit i of mask marking slot i as set; put writes one
 * slot together with its bit, and putAll merges another array's set slots in through put.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class BitSlotArray {
    public final int[] values = new int[10];
    public int mask;

    public final void putAll(BitSlotArray other) {
        Intrinsics.checkNotNullParameter(other, "other");

        for (int i = 0; i < 10; ++i) {
            int bit = 1 << i;

            if ((bit & other.mask) == 0) {
                bit = 0;
            } else {
                bit = 1;
            }

            // Only slots whose bit is set in other.mask are copied, so slots set here but unset
            // there keep their values and bits.
            if (bit != 0) {
                this.put(i, other.values[i]);
            }
        }

    }

    // Value of slot 7 when it is set, otherwise 65535.
    public final int size() {
        return (mask & 128) != 0 ? values[7] : 65535;
    }

    public final void put(int key, int value) {
        if (key >= 0) {
            // Keys below 0, or at 10 and above, are ignored without error.
            if (key >= this.values.length) {
                return;
            }

            this.mask = 1 << key | this.mask;
            this.values[key] = value;
        }
    }
}
