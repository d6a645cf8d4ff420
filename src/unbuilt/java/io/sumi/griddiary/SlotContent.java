/*
 * Function of a composer and a changed-flag Integer that captures SlotBadge's arguments, so the
 * badge can be recomposed by invoking it again. It draws the badge for the captured slot and
 * returns the Unit value.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class SlotContent implements Function2 {
    public final Modifier2 modifier;
    public final Entry.Slot slot;
    public final int flags;
    public final float weight;
    public final Integer index;
    public final int changed;
    public final int changedExtra;

    public SlotContent(Modifier2 modifier, Entry.Slot slot, int flags, float weight, Integer index, int changed, int changedExtra) {
        this.modifier = modifier;
        this.slot = slot;
        this.flags = flags;
        this.weight = weight;
        this.index = index;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a ComposeContent. The second must be a non-null Integer, or
        // its getClass call throws NullPointerException.
        ComposeContent content = (ComposeContent) p1;
        ((Integer) p2).getClass();
        Modifier2 modifier = this.modifier;
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        Entry.Slot slot = this.slot;
        // Sets the lowest bit of the captured changed flags before BitUtil.updateChangedFlags
        // adjusts them. The extra flags pass through unchanged.
        int updatedChanged = BitUtil.updateChangedFlags(this.changed | 1);
        int extra = this.changedExtra;
        SlotBadgeKt.SlotBadge(modifier, slot, this.flags, this.weight, this.index, content, updatedChanged, extra);
        return UnitValue.INSTANCE;
    }
}
