/*
 * Composable row content that shows four labelled badges, for day, week, month and year, each
 * filling its share of the row, with a separator box between each pair. The Object invoke unpacks
 * the row scope, composer and changed int and returns the unit value; the typed invoke does the
 * layout, sharing one CardSpacing among the four label styles.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;

public final class EditLabelsRow implements ComposableLambda2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final EditLabelsRow INSTANCE = new EditLabelsRow();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 must be a Number; null or another type throws.
        invoke((RowScope) obj, (ComposeContent) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(RowScope SlotBadge, ComposeContent composeContent, int i) {
        CardSpacing cardSpacing = new CardSpacing();
        EmptyModifier companion = EmptyModifier.INSTANCE;
        SlotBadgeKt.SlotBadge(ColorFactory.fillWidth(SlotBadge.baseModifier()), LabelStyles.dayStyle(cardSpacing), R.string.journal_edit_day_label, 0.0f, -1, composeContent, 64, 8);
        // Each separator is a full-width box of size 1.0 with the composer's separator color as
        // background, with content from a lambda specific to its place in the row.
        SharedUtils.boxWithContent(BackgroundModifiers.background(ColorFactory.withSize(ColorFactory.fillWidth(companion), 1.0f), ComposeUtilsKt2.separatorColor(composeContent)), null, SeparatorLambdas.afterDay, composeContent, 384, 2);
        SlotBadgeKt.SlotBadge(ColorFactory.fillWidth(SlotBadge.baseModifier()), LabelStyles.weekStyle(cardSpacing), R.string.journal_edit_week_label, 0.0f, -1, composeContent, 64, 8);
        SharedUtils.boxWithContent(BackgroundModifiers.background(ColorFactory.withSize(ColorFactory.fillWidth(companion), 1.0f), ComposeUtilsKt2.separatorColor(composeContent)), null, SeparatorLambdas.afterWeek, composeContent, 384, 2);
        SlotBadgeKt.SlotBadge(ColorFactory.fillWidth(SlotBadge.baseModifier()), LabelStyles.monthStyle(cardSpacing), R.string.journal_edit_month_label, 0.0f, -1, composeContent, 64, 8);
        SharedUtils.boxWithContent(BackgroundModifiers.background(ColorFactory.withSize(ColorFactory.fillWidth(companion), 1.0f), ComposeUtilsKt2.separatorColor(composeContent)), null, SeparatorLambdas.afterMonth, composeContent, 384, 2);
        SlotBadgeKt.SlotBadge(ColorFactory.fillWidth(SlotBadge.baseModifier()), LabelStyles.yearStyle(cardSpacing), R.string.journal_edit_year_label, 0.0f, -1, composeContent, 64, 8);
    }
}
