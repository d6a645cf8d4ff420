/*
 * Composable content lambda whose invoke dispatches on modeId to one of three bodies, all sharing
 * the captured content and selected flag. Mode 0 places one selectable item in a row, and mode 1
 * places one in a column. Any other mode draws a header and then one row per week, covering the
 * weeks that touch a month. Each body checks its scope receiver, only unboxes the changed flags
 * and returns the unit value.
 */
package io.sumi.griddiary;

public final class ContentLambda6 implements ComposableLambda2 {

    public final int modeId;
    public final ColumnSize content;
    public final boolean selected;

    public ContentLambda6(final ColumnSize content, final boolean selected, final int modeId) {
        this.modeId = modeId;
        this.content = content;
        this.selected = selected;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.modeId) {
            default: {
                return this.invokeWeekColumn((ColumnScope)o, (ComposeContent)o2, (Number)o3);
            }
            case 1: {
                return this.invokeColumn((ColumnScope)o, (ComposeContent)o2, (Number)o3);
            }
            case 0: {
                return this.invoke((RowScope)o, (ComposeContent)o2, (Number)o3);
            }
        }
    }

    public final UnitValue invokeColumn(final ColumnScope columnScope, final ComposeContent composer, final Number changed) {
        // Unboxing fails if changed is null; the resulting value is not used.
        changed.intValue();
        Checks.checkParam(columnScope, "$this$Column");
        final ColumnAlignment alignment = ColumnAlignment.INSTANCE;
        final ModifierElement element = new ModifierElement(alignment);
        final LayoutModifier modifier = new ModifierElement(alignment).then(new WrapperElement(WidthAlignment.INSTANCE));
        // The column item gets the plain alignment element and the alignment-plus-width chain,
        // with null for the third modifier.
        SelectableItems.SelectableItem(this.content, element, modifier, null, this.selected, composer, 0, 8);
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the header, finds the month's first day, rewinds to the first weekday, and emits week
     * rows in 7-day steps until past the month's last day.
     */
    public final UnitValue invokeWeekColumn(final ColumnScope columnScope, final ComposeContent composer, final Number changed) {
        changed.intValue();
        Checks.checkParam(columnScope, "$this$Column");
        final WidthAlignment alignment = WidthAlignment.INSTANCE;
        ContentHeaders.ContentHeader(ModifierChain.extend(new WrapperElement(alignment)), this.content, composer, 0);
        final CalendarDate base = new CalendarDate();
        // end is base with its day field set to 1; for example, a base on the 17th gives the 1st
        // of the same month.
        final CalendarDate end = base.withLocalMillis(base.chronology.dayField().set(1, base.localMillis));
        // Last is the day before the first day of the following month.
        final CalendarDate next = end.plusDays(31);
        // Adding 31 days to a first-of-month always lands in the next month. For example, Feb 1
        // plus 31 days is Mar 4 in a non-leap year; Mar 4 resets to Mar 1, and one day back gives
        // Feb 28.
        final CalendarDate last = next.withLocalMillis(next.chronology.dayField().set(1, next.localMillis)).minusDays(1);
        CalendarDate week;
        // Step back until the start of the week.
        for (week = new CalendarDate(end); week.getDayOfWeek() != Weekday.FIRST; week = week.minusDays(1)) {}
        // Compares by year first, then by day of year, so a week starting in the previous year
        // still counts. Rows run from the week holding end through the month's last day.
        // For example, end on day 32 and week on day 29 gives rows until week passes day 59.
        for (; week.getYear() < last.getYear()
                || week.getYear() == last.getYear() && week.getDayOfYear() <= last.getDayOfYear(); week = week.plusDays(7)) {
            // Each row receives its week's first day, end (the month's first day) and the selected
            // flag.
            WeekRows.WeekRow(ModifierChain.extend(new WrapperElement(alignment)), this.content, week, end, this.selected, composer, 4608);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Row variant: the selectable item receives three separately wrapped modifiers, namely row
     * alignment, the row scope's own modifier and a size of 16.
     */
    public final UnitValue invoke(final RowScope rowScope, final ComposeContent composer, final Number changed) {
        changed.intValue();
        Checks.checkParam(rowScope, "$this$Row");
        final LayoutModifier alignModifier = ModifierChain.wrap(new ModifierElement(RowAlignment.INSTANCE));
        final LayoutModifier scopeModifier = ModifierChain.wrap(rowScope.scopeModifier());
        final LayoutModifier sizeModifier = ModifierChain.ofSize(16);
        SelectableItems.SelectableItem(this.content, alignModifier, scopeModifier, sizeModifier, this.selected, composer, 0, 0);
        return UnitValue.INSTANCE;
    }

}
