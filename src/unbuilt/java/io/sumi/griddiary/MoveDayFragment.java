/*
 * Inflates a layout holding a month calendar and three month navigation buttons, then sets up the
 * calendar's range and first weekday, its scroll listener, its day and month-header binders, and a
 * click listener on each button. The two binding fields are filled in onCreateView, read through
 * the two getters in onViewCreated, and read again in onDestroyView to detach the button
 * listeners. When the slot state holds a day slot, the calendar is scrolled to that date before
 * the binders are attached. Both getters throw if called while their binding is null.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kizitonwose.calendarview.CalendarView;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import j$.time.DayOfWeek;
import j$.time.LocalDate;
import j$.time.YearMonth;
import kotlin.jvm.internal.Intrinsics;

public abstract class MoveDayFragment extends MoveSlotFragment {
    /**
     * Read once when the instance is created and never refreshed afterwards.
     */
    public final LocalDate today = LocalDate.now();
    public MoveTarget moveTarget;
    public MonthNavBinding slotBinding;
    /**
     * Wraps the inflated root layout and its calendar view; getCalendarView reads the calendar
     * from here and onCreateView returns the root from here.
     */
    public ActionModeCallbackHolder viewBinding;

    /**
     * Valid only between onCreateView and the end of onDestroyView; slotBinding is null outside
     * that window.
     */
    public final ImageButton getCurrentButton() {
        MonthNavBinding binding = this.slotBinding;
        Intrinsics.checkNotNull(binding);
        ImageButton imageButton = (ImageButton) binding.buttonCurrent;
        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonCurrent");
        return imageButton;
    }

    /**
     * Throws through checkNotNull when viewBinding has not been set, which is the case before
     * onCreateView runs.
     */
    public final CalendarView getCalendarView() {
        ActionModeCallbackHolder actionModeCallbackHolder = this.viewBinding;
        Intrinsics.checkNotNull(actionModeCallbackHolder);
        CalendarView calendarView = (CalendarView) actionModeCallbackHolder.child;
        Intrinsics.checkNotNullExpressionValue(calendarView, "calendarView");
        return calendarView;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.entry_move_day_slot, viewGroup, false);
        // The id is kept in a local so the failure path can look up its resource name for the
        // exception message.
        int i = R.id.calendarView;
        // A missing calendar view throws a NullPointerException naming the resource, as generated
        // view bindings do.
        CalendarView calendarView = (CalendarView) ViewUtils.findViewByIdRecursive(viewInflate, R.id.calendarView);
        if (calendarView != null) {
            this.viewBinding = new ActionModeCallbackHolder(12, (ConstraintLayout) viewInflate, calendarView);
            // The navigation buttons are bound from the same inflated view, so entry_move_day_slot
            // must contain them along with the calendar view.
            this.slotBinding = MonthNavBinding.bind(viewInflate);
            ActionModeCallbackHolder actionModeCallbackHolder = this.viewBinding;
            Intrinsics.checkNotNull(actionModeCallbackHolder);
            return (ConstraintLayout) actionModeCallbackHolder.root;
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Listeners are cleared after super.onDestroyView, which depends on the bindings still
        // being set here.
        getCurrentButton().setOnClickListener(null);
        MonthNavBinding binding = this.slotBinding;
        Intrinsics.checkNotNull(binding);
        ((ImageButton) binding.buttonPrevious).setOnClickListener(null);
        MonthNavBinding binding2 = this.slotBinding;
        Intrinsics.checkNotNull(binding2);
        ((ImageButton) binding2.buttonNext).setOnClickListener(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass runs first, and only then is the calendar configured and the listeners
        // attached.
        super.onViewCreated(view, bundle);
        YearMonth current = YearMonth.now();
        CalendarView calendarView = getCalendarView();
        // The calendar runs from the current month in 1980 to ten months ahead; for example, if
        // now is March 2024, the range is March 1980 to January 2025.
        YearMonth atYear = current.withYear(1980);
        Intrinsics.checkNotNullExpressionValue(atYear, "withYear(...)");
        YearMonth yearMonthPlusMonths = current.plusMonths(10L);
        Intrinsics.checkNotNullExpressionValue(yearMonthPlusMonths, "plusMonths(...)");
        // DayOfWeek.of accepts 1 to 7 only, so a firstDayOfWeek setting outside that range throws
        // here.
        DayOfWeek dayOfWeekOf = DayOfWeek.of(WeekSettings.firstDayOfWeek);
        Intrinsics.checkNotNullExpressionValue(dayOfWeekOf, "of(...)");
        // The calendar is set up before scrollToDate is called further down.
        calendarView.setup(atYear, yearMonthPlusMonths, dayOfWeekOf);
        getCalendarView().setMonthScrollListener(new MonthScrollHandler(this));
        ImageButton currentButton = getCurrentButton();
        // All three buttons share the MonthNavClickListener class, and each gets a distinct index
        // (0 for current, 1 for previous, 2 for next) along with the button and this fragment.
        currentButton.setOnClickListener(new MonthNavClickListener(currentButton, this, 0));
        MonthNavBinding binding = this.slotBinding;
        Intrinsics.checkNotNull(binding);
        ImageButton imageButton = (ImageButton) binding.buttonPrevious;
        imageButton.setOnClickListener(new MonthNavClickListener(imageButton, this, 1));
        MonthNavBinding binding2 = this.slotBinding;
        Intrinsics.checkNotNull(binding2);
        ImageButton imageButton2 = (ImageButton) binding2.buttonNext;
        imageButton2.setOnClickListener(new MonthNavClickListener(imageButton2, this, 2));
        // With no slot state, or with a slot that is not a DaySlot, no scroll is requested and the
        // binders are still attached below.
        YearMonthState yearMonthState = getSlotState();
        if (yearMonthState != null) {
            Entry.Slot slot = yearMonthState.getSlot();
            if (slot != null && slot instanceof Entry.DaySlot) {
                CalendarView calendarView2 = getCalendarView();
                Entry.DaySlot daySlot = (Entry.DaySlot) slot;
                // The month is set before the year and the day is set last, so an invalid day for
                // that month throws in atDay.
                LocalDate localDateAtDay = current.withMonth(daySlot.getMonth()).withYear(slot.getYear()).atDay(daySlot.getDay());
                Intrinsics.checkNotNullExpressionValue(localDateAtDay, "atDay(...)");
                CalendarView.scrollToDate(calendarView2, localDateAtDay);
            }
        }
        // The binders are attached after the scroll request, and each one receives this fragment.
        getCalendarView().setDayBinder(new DayCellBinder(this));
        getCalendarView().setMonthHeaderBinder(new ContinuationCallback(this, 21));
    }
}
