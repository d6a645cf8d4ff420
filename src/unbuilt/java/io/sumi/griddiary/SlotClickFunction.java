/*
 * Recompose lambda for one week-slot item. It captures every argument of WeekSlotItem and, when
 * invoked with a composer, calls WeekSlotItem again with those same values.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class SlotClickFunction implements BinaryFunction {
    public final UiModifier $endModifier;
    public final Length $fieldState;
    public final int $flags;
    public final int $index;
    public final BinaryFunction $onClick;
    public final boolean $selected;
    public final UiModifier $startModifier;
    public final Entry.WeekSlot $slot;
    public final ModeFilter $timelineFilterState;
    /**
     * Passed through unchanged as the last argument, unlike $flags.
     */
    public final int $unpackedFlags;

    public SlotClickFunction(UiModifier startModifier, UiModifier endModifier, Entry.WeekSlot weekSlot, ModeFilter timelineFilterState, Length fieldState, int index,
            boolean selected, BinaryFunction onClick, int flags, int unpackedFlags) {
        $startModifier = startModifier;
        $endModifier = endModifier;
        $slot = weekSlot;
        $timelineFilterState = timelineFilterState;
        $fieldState = fieldState;
        $index = index;
        $selected = selected;
        $onClick = onClick;
        $flags = flags;
        $unpackedFlags = unpackedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContent $composer = (ComposeContent) composerArg;
        ((Integer) changedArg).intValue();
        // Only these four references are null-checked; slot and field state are passed as they
        // are.
        Intrinsics.checkNotNull($startModifier, "$startModifier");
        Intrinsics.checkNotNull($endModifier, "$endModifier");
        Intrinsics.checkNotNull($timelineFilterState, "$timelineFilterState");
        Intrinsics.checkNotNull($onClick, "$onClick");
        WeekSlotItemKt.WeekSlotItem($startModifier, $endModifier, $slot, $timelineFilterState, $fieldState, $index, $selected, $onClick, $composer,
                ModalBottomSheetFactory.updateChangedFlags($flags | 1), $unpackedFlags);
        return UnitValue.INSTANCE;
    }
}
