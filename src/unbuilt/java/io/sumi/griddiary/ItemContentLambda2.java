/*
 * Compose item-content lambda that draws the entry at the given index as a GridItemCard, using the
 * stored delay and alpha. It follows the Compose change-bit protocol. It records whether the scope
 * and the index changed, and skips the whole group when neither changed and the composer allows
 * skipping.
 */
package io.sumi.griddiary;

import java.util.List;

public final class ItemContentLambda2 extends AbstractLambda implements QuadFunction {
    public final List items;
    public final long delayMillis;
    public final float alpha;

    public ItemContentLambda2(List items, long delayMillis, float alpha) {
        super(4);
        this.items = items;
        this.delayMillis = delayMillis;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i;
        ListItemScope itemScope = (ListItemScope) p1;
        int i2 = ((Number) p2).intValue();
        ComposeContent content = (ComposeContent) p3;
        int changed = ((Number) p4).intValue();
        int changed2 = changed;
        // Bits in the 0x6 mask describe the scope argument. When the caller left them unset,
        // asking the composer sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            boolean changedState = ((ComposerScope) content).hasChanged(itemScope);
            i = changedState ? 4 : 2;
            changed2 |= i;
        }
        int i4 = changed2;
        // The 0x30 mask does the same for the index: 0x20 for changed, 0x10 for unchanged.
        if ((changed2 & 0x30) == 0) {
            boolean changedParam = ((ComposerScope) content).hasChangedInt(i2);
            i = changedParam ? 0x20 : 16;
            i4 |= i;
        }
        // Skipping needs both arguments marked unchanged (2 and 0x10), bit 0x80 set and bit 1
        // clear; for example 0x80|0x10|0x2 masks to 0x92.
        if ((i4 & 0x93) == 0x92) {
            ComposerScope composer = (ComposerScope) content;
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        // The index is used directly, so it must lie within items.
        JournalSlotItem item = (JournalSlotItem) this.items.get(i2);
        ComposerScope composer2 = (ComposerScope) content;
        composer2.startGroup(-1215507284);
        DiaryComposablesKt.GridItemCard(item, this.delayMillis, this.alpha, composer2, 56);
        composer2.endGroup(false);
        return UnitValue.INSTANCE;
    }
}
