/*
 * A two-argument lambda whose constructor picks one of two renderers. The modifier-first
 * constructor sets kind 1, which calls ModifierSlotRenderer.renderSlotModifier. The slot-first
 * constructor sets kind 0, which calls SlotHeaders.renderSlot. Both renderers get the
 * ComposeContent, modifier, slot, enabled flag and the changed bits with the lowest bit set.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class SlotModifierAction implements Function2 {
    public final int kind;
    public final ButtonModifierState modifier;
    public final Entry.Slot slot;
    public final boolean enabled;
    public final int changedBits;

    /**
     * Sets kind 1, so invoke takes the renderSlotModifier branch.
     */
    public SlotModifierAction(ButtonModifierState modifier, Entry.Slot slot, boolean enabled, int changedBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.slot = slot;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).getClass();
        // Example: changedBits 6 becomes 7 before it goes to updateChangedFlags.
        int i2 = changedBits | 1;
        switch (i) {
            case 0:
                Entry.Slot slot = this.slot;
                SlotHeaders.renderSlot(ModalBottomSheetFactory.updateChangedFlags(i2), composeContent, modifier, slot, enabled);
                break;
            default:
                ButtonModifierState modifier = this.modifier;
                // Only this branch checks the modifier for null before using it.
                Intrinsics.checkNotNullParameter(modifier, "$modifier");
                Entry.Slot slot2 = this.slot;
                ModifierSlotRenderer.renderSlotModifier(ModalBottomSheetFactory.updateChangedFlags(i2), composeContent, modifier, slot2, enabled);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Sets kind 0, so invoke takes the renderSlot branch; the order of the arguments is the only
     * other difference from the first constructor.
     */
    public SlotModifierAction(Entry.Slot slot, boolean enabled, ButtonModifierState modifier, int changedBits) {
        this.kind = 0;
        this.slot = slot;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }
}
