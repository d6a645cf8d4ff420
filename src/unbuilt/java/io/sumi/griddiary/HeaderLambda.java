/*
 * Draws date headers for the one date held in calendar, picked by selector. Selector 0 shows the
 * date formatted with "MMMM" above a day-of-month badge, and 1 shows two labels formatted with
 * "EEEE" and "MMM yyyy". Any other value lays out a row with the badge, a 6-wide spacer and a
 * column that reuses this class with selector 1. Each branch returns the unit value and ignores
 * the changed flags, so it runs in full on every call.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderLambda implements ComposableLambda2 {
    public final Length calendar;
    public final int selector;

    public HeaderLambda(Length calendar, int selector) {
        this.selector = selector;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object scope, Object content, Object changed) {
        switch (this.selector) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scope;
                ComposeContent composeContent = (ComposeContent) content;
                ((Number) changed).intValue();
                // The scope is used for nothing beyond this null check. A scope of the wrong type
                // already fails at the cast above with ClassCastException.
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                EmptyModifier2 modifier = EmptyModifier2.INSTANCE;
                AbstractLength date = this.calendar;
                String month = date.format("MMMM");
                Intrinsics.checkNotNullExpressionValue(month, "toString(...)");
                ComposeUtilsKt2.Label(modifier, month, true, BuildSettings.sizeOf(12, composeContent), null, composeContent, 390, 16);
                // The badge text is the bare day number, so the 5th prints as "5" with no padding.
                ComposeUtilsKt2.Badge(modifier, String.valueOf(date.getDayOfMonth()), 0L, null, composeContent, 6, 12);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) scope;
                ComposeContent composeContent = (ComposeContent) content;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                EmptyModifier2 modifier = EmptyModifier2.INSTANCE;
                AbstractLength date = this.calendar;
                String weekday = date.format("EEEE");
                Intrinsics.checkNotNullExpressionValue(weekday, "toString(...)");
                ComposeUtilsKt2.Label(modifier, weekday, true, 0L, null, composeContent, 390, 24);
                String monthYear = date.format("MMM yyyy");
                Intrinsics.checkNotNullExpressionValue(monthYear, "toString(...)");
                ComposeUtilsKt2.Label(modifier, monthYear, false, 0L, null, composeContent, 390, 24);
                return UnitValue.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) scope;
                ComposeContent composeContent = (ComposeContent) content;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                EmptyModifier2 modifier = EmptyModifier2.INSTANCE;
                Length date = this.calendar;
                ComposeUtilsKt2.Badge(modifier, String.valueOf(date.getDayOfMonth()), 0L, null, composeContent, 6, 12);
                CoroutineBuilders.spacer(SizeModifiers.width(modifier, 6), composeContent, 0);
                // The nested column builds a fresh HeaderLambda with selector 1 around the same
                // date, so the row pairs the day badge with the weekday and month-year labels.
                ListItems.column(new ItemSource(DefaultSource.INSTANCE), 0, 0, CoroutineBuilders.composableLambda(708746361, composeContent, new HeaderLambda(date, 1)), composeContent, 3072, 6);
                return UnitValue.INSTANCE;
            }
        }
    }
}
