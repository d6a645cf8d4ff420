/*
 * Holds six optional Function1 slots, but the constructor only ever fills center and bottom;
 * leading, trailing, top and end are always null. A bit mask lets a caller pass a slot value yet
 * have it dropped. DEFAULT_EMPTY is a shared holder with every slot null. equals and hashCode
 * treat the holder as a value over all six slots.
 */
package io.sumi.griddiary;

import kotlin.jvm.functions.Function1;

public final class SlotHolder2 {
    public static final SlotHolder2 DEFAULT_EMPTY;

    static {
        // 63 sets every low bit, including 4 and 0x10, so both slots would be dropped even if
        // non-null arguments were passed here.
        DEFAULT_EMPTY = new SlotHolder2(null, null, 63);
    }
    public final Function1 bottom;
    public final Function1 center;
    public final Function1 end;
    public final Function1 leading;
    public final Function1 top;
    public final Function1 trailing;

    /**
     * The mask only removes slots and never supplies one: mask 0 keeps both arguments, mask 4
     * keeps only bottom, and mask 0x14 keeps neither.
     */
    public SlotHolder2(final Function1 center, final Function1 bottom, final int mask) {
        // Bits 4 and 0x10 of the mask drop the given center and bottom slots.
        final Function1 centerOrNull = (mask & 4) != 0 ? null : center;
        final Function1 bottomOrNull = (mask & 0x10) != 0 ? null : bottom;
        this.leading = null;
        this.trailing = null;
        this.center = centerOrNull;
        this.top = null;
        this.bottom = bottomOrNull;
        this.end = null;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return b;
        }
        if (!(o instanceof SlotHolder2)) {
            return false;
        }
        final Function1 leading = ((SlotHolder2)o).leading;
        // Slots are compared with !=, so two holders are equal only when they hold the same
        // Function1 instances, not merely equal ones.
        if (this.leading != leading || this.trailing != ((SlotHolder2)o).trailing || this.center != ((SlotHolder2)o).center || this.top != ((SlotHolder2)o).top || this.bottom != ((SlotHolder2)o).bottom || this.end != ((SlotHolder2)o).end) {
            return false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Combines the slot hashes in field order (leading, trailing, center, top, bottom, end)
        // with the multiply-by-31 scheme, counting a null slot as 0. For DEFAULT_EMPTY every term
        // is 0, so its hash is 0. Because equals compares slots by identity, two equal holders
        // hold the same instances and therefore always get the same hash.
        final Function1 leading = this.leading;
        int hashCode = 0;
        int hashCode2;
        if (leading == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = leading.hashCode();
        }
        final int n = hashCode2 * 31;
        final Function1 trailing = this.trailing;
        int hashCode3;
        if (trailing == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = trailing.hashCode();
        }
        final Function1 center = this.center;
        int hashCode4;
        if (center == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = center.hashCode();
        }
        final int n2 = (n + hashCode3) * 31;
        final Function1 top = this.top;
        int hashCode5;
        if (top == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = top.hashCode();
        }
        final int n3 = (n2 + hashCode4) * 31;
        final Function1 bottom = this.bottom;
        int hashCode6;
        if (bottom == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = bottom.hashCode();
        }
        final Function1 end = this.end;
        if (end != null) {
            hashCode = end.hashCode();
        }
        return ((n3 + hashCode5) * 31 + hashCode6) * 31 + hashCode;
    }
}
