/*
 * Builds the cells of one week row, with caseIndex, fixed by the constructor, choosing the layout.
 * Case 0 produces a row of weekday names, and there context holds an Android Context; case 1
 * produces a row of day cells, and context holds the selected CalendarDay. Both cases step with
 * plusCm(1) until getDay equals WeekStart.START, then place seven cells from start through
 * start.plusPx(6), optionally preceded by one extra leading cell.
 */
package io.sumi.griddiary;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class WeekRowLambda implements TriFunction {
    public final Object context;
    public final int caseIndex;
    public final boolean showHeader;
    public final CellSize size;

    public WeekRowLambda(CalendarDay context, boolean showHeader, CellSize size) {
        this.caseIndex = 1;
        this.context = context;
        this.showHeader = showHeader;
        this.size = size;
    }

    public WeekRowLambda(boolean showHeader, CellSize size, Context context) {
        this.caseIndex = 0;
        this.showHeader = showHeader;
        this.size = size;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (caseIndex) {
            case 0: {
                RowContentScope row = (RowContentScope) o;
                UiComposer composerParam = (UiComposer) o2;
                ((Number) o3).intValue();
                // A null row receiver throws here before any group is started.
                Intrinsics.checkNotNullParameter(row, "$this$Row");
                UiComposerImpl composer = (UiComposerImpl) composerParam;
                composer.startGroup(1672565972);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                boolean showHeader = this.showHeader;
                CellSize size = this.size;
                // When showHeader is set, a "CW" label cell comes before the seven weekday names,
                // giving eight cells in the row.
                if (showHeader) {
                    WeekdayLabel.placeItem(new CellModifier(modifier), size, "CW", composer, 384);
                }
                composer.setSkipping(false);
                // The header row begins from today's date, and the loop below walks to the week's
                // first day before the seven names are produced.
                CalendarDay today = new CalendarDay();
                CalendarDay start;
                // move to the first day of the week
                for (start = new CalendarDay(today); start.getDay() != WeekStart.START; start = start.plusCm(1)) {}
                for (int index = 0; index < 7; index++) {
                    CalendarDay day = start.plusPx(index);
                    CellModifier cellModifier = new CellModifier(modifier);
                    // Names are requested in their large form only when size is CellSize.LARGE.
                    boolean large = size == CellSize.LARGE;
                    WeekdayLabel.placeItem(cellModifier, size, DateFormats.getShortWeekdayName(day, (Context) this.context, large), composer, 0);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                RowContentScope row = (RowContentScope) o;
                UiComposer composerParam = (UiComposer) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$Row");
                // Selection is decided by comparing getDay values alone, so among the seven cells
                // the one whose getDay matches the selected day's is highlighted.
                CalendarDay selected = (CalendarDay) this.context;
                int selectedDay = selected.getDay();
                CalendarDay start;
                // move to the first day of the week
                for (start = new CalendarDay(selected); start.getDay() != WeekStart.START; start = start.plusCm(1)) {}
                UiComposerImpl composer = (UiComposerImpl) composerParam;
                composer.startGroup(-3723948);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                // The leading cell for start is drawn only when showHeader is true.
                if (this.showHeader) {
                    // This leading cell gets start with selection false and the fifth argument
                    // true, while each of the seven day cells passes false in that position.
                    DayCell.renderRowItem(new CellModifier(modifier), start, false, this.size, true, composer, 25024, 0);
                }
                composer.setSkipping(false);
                for (int index = 0; index < 7; index++) {
                    CalendarDay day = start.plusPx(index);
                    boolean isSelected = selectedDay == day.getDay();
                    DayCell.renderRowItem(new CellModifier(modifier), day, isSelected, this.size, false, composer, 64, 16);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
