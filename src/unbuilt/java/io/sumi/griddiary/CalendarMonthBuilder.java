/*
 * The constructor that was used decides which body runs. The five fields are shared by both bodies
 * but hold different types in each, so invoke casts them according to mode. The padding body takes
 * the month's week rows, extends and appends rows with later dates, and adds a YearMonthState to
 * the shared months list. The placement body computes a packed offset from two index differences
 * and places the item through the holder's function.
 */
package io.sumi.griddiary;

import j$.time.LocalDate;
import j$.time.YearMonth;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lambda with two bodies: mode 0 builds a month's week rows from ephemeral weeks,
 * padding them with out-dates; mode 1 places an item at a shifted offset.
 */
public final class CalendarMonthBuilder extends AbstractLambda implements ResultCallback {

    /**
     * The constructor fixes this at 0 for the padding body or 1 for the placement body. Any value
     * other than 0 falls to the placement body.
     */
    public final int mode;

    /**
     * Holds a WeekBoundary in mode 0 and a FunctionHolder in mode 1. Likewise, payload holds the
     * months ArrayList or an ItemScore, and yearMonth holds a YearMonth or a MeasureContext.
     */
    public final Object gridState;
    /**
     * In mode 0 this is the row count the grid is padded toward; in mode 1 it is the base from
     * which startIndex is subtracted.
     */
    public final int minWeeks;
    public final Object payload;
    public final Object yearMonth;
    public final int monthIndex;

    public CalendarMonthBuilder(WeekBoundary gridState, int minWeeks, ArrayList monthsState, YearMonth month, int monthOffset) {
        super(1);

        this.mode = 0;

        this.gridState = gridState;
        this.minWeeks = minWeeks;
        this.payload = monthsState;
        this.yearMonth = month;
        this.monthIndex = monthOffset;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "ephemeralMonthWeeks");
                ArrayList list2 = CollectionOps.toMutableArrayList((Collection) list);
                int lastWeekSize = ((List) CollectionOps.last(list2)).size();
                WeekBoundary endOfGrid = WeekBoundary.END_OF_GRID;
                WeekBoundary gridState = (WeekBoundary) this.gridState;
                // Fill the last week up to seven days with out-dates
                if (lastWeekSize < 7 && gridState == WeekBoundary.END_OF_ROW || gridState == endOfGrid) {
                    // Runs when the last week is short under END_OF_ROW, or under END_OF_GRID
                    // whatever its length. With four days in the last week, missingDays is 7 - 4 =
                    // 3, and each value the range yields is added to the last day's date.
                    List list3 = (List) CollectionOps.last(list2);
                    CalendarDay lastDay = (CalendarDay) CollectionOps.last(list3);
                    Object emptyRange = RangeSpec.EMPTY;
                    int missingDays = 7 - list3.size();
                    IntStepRange intRange = new RangeSpec(1, missingDays, 1);
                    int capacity = IterableOps.sizeOrDefault(intRange, 10);
                    ArrayList outDays = new ArrayList(capacity);
                    IntStepIterator dayIterator = intRange.iterator();
                    while (dayIterator.hasNext) {
                        int nextInt = dayIterator.nextInt();
                        LocalDate localDate = lastDay.date.plusDays(nextInt);
                        Intrinsics.checkNotNullExpressionValue(localDate, "lastDay.date.plusDays(it.toLong())");
                        outDays.add(new CalendarDay(localDate, 3));
                    }
                    list2.set(CollectionsUtil.lastIndex(list2), CollectionOps.plus((Collection) list3, outDays));
                }
                // Append out-date weeks until the grid has the required number of rows
                while ((list2.size() < this.minWeeks && gridState == endOfGrid)
                        || (list2.size() == this.minWeeks && ((List) CollectionOps.last(list2)).size() < 7 && gridState == endOfGrid)) {
                    // Only runs under END_OF_GRID, while there are fewer than minWeeks rows or
                    // exactly minWeeks with a last row under seven days. For example, with
                    // minWeeks 6 and five full rows, one pass adds a sixth row and the loop stops.
                    CalendarDay lastDay = (CalendarDay) CollectionOps.last((List) CollectionOps.last(list2));
                    IntStepRange weekRange = new RangeSpec(1, 7, 1);
                    int capacity = IterableOps.sizeOrDefault(weekRange, 10);
                    ArrayList ephDays = new ArrayList(capacity);
                    IntStepIterator dayIterator = weekRange.iterator();
                    while (dayIterator.hasNext) {
                        int nextInt = dayIterator.nextInt();
                        LocalDate d = lastDay.date.plusDays(nextInt);
                        Intrinsics.checkNotNullExpressionValue(d, "lastDay.date.plusDays(it.toLong())");
                        ephDays.add(new CalendarDay(d, 3));
                    }
                    // A short last row is topped up and cut to seven days with take. A full row
                    // gets the new days as a separate row, and that is what lets the loop advance
                    // toward minWeeks.
                    if (((List) CollectionOps.last(list2)).size() < 7) {
                        list2.set(CollectionsUtil.lastIndex(list2),
                                CollectionOps.take(CollectionOps.plus((Collection) CollectionOps.last(list2), ephDays), 7));
                    } else {
                        list2.add(ephDays);
                    }
                }
                ArrayList monthsState = (ArrayList) this.payload;
                // The list's size before adding becomes the new entry's index, so entries are
                // numbered 0, 1, 2 in the order this body runs.
                int size = monthsState.size();
                int offset = this.monthIndex;
                YearMonth yearMonth = (YearMonth) this.yearMonth;
                return monthsState.add(new YearMonthState(yearMonth, list2, size, offset));
            }
            default: {
                Callback5 placementScope = (Callback5) input;
                FunctionHolder holder = (FunctionHolder) this.gridState;
                AbstractLambda function = holder.function;
                ItemScore info = (ItemScore) this.payload;
                int startIndex = info.startIndex;
                // With minWeeks 100 and startIndex 40, x is 60. The y value is monthIndex minus
                // endIndex, and both ints are packed into one long.
                int shiftedX = this.minWeeks - startIndex;
                int endIndex = info.endIndex;
                long shiftedOffset = Toasts.packLongs(shiftedX, this.monthIndex - endIndex);

                LongValue longValue = new LongValue(shiftedOffset);
                MeasureContext measureScope = (MeasureContext) this.yearMonth;
                // The holder's function is called as a two-argument function with the packed
                // offset and the layout direction. Its PackedOffset value is what Callback5.apply
                // receives.
                PackedOffset offset = (PackedOffset) ((Function2) function).invoke(longValue, measureScope.getLayoutDirection());
                Callback5.apply(placementScope, info, offset.value);
                return UnitValue.INSTANCE;
            }
        }

    }

    /**
     * The arguments are stored in the shared fields, so measureScope lands in yearMonth and holder
     * in gridState.
     */
    public CalendarMonthBuilder(FunctionHolder holder, int minWeeks, ItemScore info, int monthOffset, MeasureContext measureScope) {
        super(1);

        this.mode = 1;

        this.gridState = holder;
        this.minWeeks = minWeeks;
        this.payload = info;
        this.monthIndex = monthOffset;
        this.yearMonth = measureScope;
    }
}
