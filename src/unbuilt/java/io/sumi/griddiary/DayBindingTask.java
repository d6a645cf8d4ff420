/*
 * Colors one calendar day cell. When run, it reads the note count from the captured query result,
 * and a missing result counts as zero notes. It then derives three flags: whether the day's date
 * equals the fragment's today field, whether it equals the captured today value, and whether any
 * notes exist. The flags, the day text view, the background image and the binding's root
 * ConstraintLayout are passed to a new DaySlotCircleBackground.
 */
package io.sumi.griddiary;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.couchbase.lite.QueryEnumerator;

import j$.time.LocalDate;

public final class DayBindingTask implements Runnable {

    public final QueryEnumerator enumerator;
    public final CalendarDay dayHolder;
    public final MoveDayFragment owner;
    public final LocalDate today;
    public final TextView dayView;
    public final ImageView dayBackground;
    public final Reader binding;

    public DayBindingTask(QueryEnumerator enumerator, CalendarDay dayHolder, MoveDayFragment owner, LocalDate today, TextView dayView, ImageView dayBackground, Reader binding) {
        this.enumerator = enumerator;
        this.dayHolder = dayHolder;
        this.owner = owner;
        this.today = today;
        this.dayView = dayView;
        this.dayBackground = dayBackground;
        this.binding = binding;
    }

    @Override
    public final void run() {
        final CalendarDay day = dayHolder;
        Checks.checkParameterNotNull(day, "$day");
        MoveDayFragment fragment = owner;
        Checks.checkParameterNotNull(fragment, "this$0");
        TextView dayView = this.dayView;
        Checks.checkParameterNotNull(dayView, "$dayView");

        int noteCount = 0;

        if (enumerator != null) {
            noteCount = enumerator.getCount();
        }
        // Selection is judged against the fragment's own today field, not against the captured
        // today value that decides isToday.
        boolean isSelected = day.date.equals(fragment.today);
        boolean hasNotes = noteCount > 0;
        boolean isToday = day.date.equals(today);
        new DaySlotCircleBackground(isToday, isSelected, hasNotes, dayView, dayBackground, (ConstraintLayout) binding.delegate);
    }
}
