/*
 * Composable row content that draws a day badge and a week badge, both derived from the stored
 * Length, around a middle section.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class JournalEditRow implements Function3 {

    public final Length state;

    public JournalEditRow(Length length) {
        this.state = length;
    }
    public final Object invoke(Object scope, Object composer, Object changed) {
        RowScope rowScope = (RowScope) scope;
        ComposeContent composeContent = (ComposeContent) composer;
        ((Number) changed).intValue();
        // Throws if the row scope is null.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        Alignment alignment = Alignment.CENTER_VERTICALLY;
        SlotBadgeKt.SlotBadge(ColorFactory.toModifier(new ModifierSource(alignment)), SlotFactory.dayOf(this.state), R.string.journal_edit_day_label, 0.0f, null, composeContent, 64, 24);
        // The middle section is emitted between the two badges, and that emission order is their
        // order within the row.
        SharedUtils.renderWithModifier(RowModifiers.rowModifier(ColorFactory.weightedModifier(new ArrangementSpec(Arrangement.START), 1), ComposeUtilsKt2.surfaceColorOrDefault(composeContent)), null, JournalEditContent.CONTENT, composeContent, 384, 2);
        // The week badge reuses the same vertical-center alignment as the day badge and differs
        // only in its slot and label.
        SlotBadgeKt.SlotBadge(ColorFactory.toModifier(new ModifierSource(alignment)), SlotFactory.weekOf(this.state), R.string.journal_edit_week_label, 0.0f, null, composeContent, 64, 24);
        return Unit.INSTANCE;
    }
}
