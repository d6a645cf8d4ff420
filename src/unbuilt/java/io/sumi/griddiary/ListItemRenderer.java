/*
 * A two-argument callback that captures every argument SlotWidget needs and replays the call when
 * invoked. The first argument is the ComposeContent to render into; the Integer second argument is
 * only checked for null. The captured flags get bit 0 set and are passed through
 * updateChangedFlags before the call.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemRenderer implements Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final int flags;
    public final int index;
    public final Length host;
    public final ModifierChain modifier;
    public final boolean selected;
    public final ItemSource source;

    public ListItemRenderer(ItemSource itemSource, Length length, boolean z, ModifierChain modifierChain, boolean z2, boolean z3, int i, int i2) {
        this.source = itemSource;
        this.host = length;
        this.expanded = z;
        this.modifier = modifierChain;
        this.selected = z2;
        this.enabled = z3;
        this.flags = i;
        this.index = i2;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).getClass();
        ItemSource itemSource = this.source;
        Length length = this.host;
        ModifierChain modifierChain = this.modifier;
        // Throws if the captured modifier chain is null, before any rendering happens.
        Intrinsics.checkNotNullParameter(modifierChain, "$todaySize");
        // Setting bit 0 turns flags 4 into 5 (and leaves 5 as 5) before updateChangedFlags adjusts
        // them.
        SlotWidgetKt.SlotWidget(itemSource, length, this.expanded, modifierChain, this.selected, this.enabled, composeContent, ModalBottomSheetFactory.updateChangedFlags(this.flags | 1), this.index);
        return UnitValue.INSTANCE;
    }
}
