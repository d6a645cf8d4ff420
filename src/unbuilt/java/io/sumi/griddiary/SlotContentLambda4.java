/*
 * Composable content for one diary entry slot: invoke either skips recomposition or renders the
 * slot through Horizontal.Horizontal with its mutable state.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class SlotContentLambda4 implements Function2 {
    public final Entry.Slot slot;
    public final MutableState slot$delegate;

    public SlotContentLambda4(Entry.Slot slot, MutableState mutableState) {
        this.slot = slot;
        this.slot$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        ComposeContent Card = (ComposeContent) obj;
        // Masked flags equal to 2 while the composer is skipping mean nothing needs redrawing, so
        // the group is skipped.
        if ((((Number) flags).intValue() & 11) == 2) {
            ComposerScope composerScope = (ComposerScope) Card;
            if (composerScope.isSkipping()) {
                composerScope.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        // The inner content is a composable lambda wrapping SlotInnerContent for the same slot.
        Horizontal.Horizontal(this.slot, this.slot$delegate, false, CoroutineLauncher.composableLambda(552296903, Card, new SlotInnerContent(this.slot)), Card, 3128, 4);
        return UnitValue.INSTANCE;
    }
}
