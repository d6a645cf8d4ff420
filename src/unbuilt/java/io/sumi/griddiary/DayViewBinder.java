/*
 * Binds one calendar day cell to a day-move screen: it shows or hides the cell, writes the day
 * number and dims it by state, and starts a query that fills in the cell's status. A holder is
 * built lazily from dateView on the first bind and reused afterwards. For a real day, the binder
 * checks the cell's three required child views. It then reads the slot store of the owning
 * fragment, and for a day slot it runs an asynchronous journal count whose callback updates the
 * text and status icon. A click listener is attached last.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.couchbase.lite.Database;
import com.couchbase.lite.Query;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import j$.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class DayViewBinder {
    /**
     * Created from dateView on the first bind and kept for later calls, so dateView must be
     * assigned before bind is first called or bind throws an uninitialized-property exception.
     */
    public DayViewHolder viewContainer;
    public View dateView;
    /**
     * Its dayBinder must be a MoveDayBinder, because bind casts it without a check and any other
     * binder type throws ClassCastException.
     */
    public final DayBinderConfig adapter;
    public CalendarDay day;

    public DayViewBinder(DayBinderConfig adapter) {
        this.adapter = adapter;
    }

    public final void bind(CalendarDay data) {
        day = data;
        if (viewContainer == null) {
            if (dateView != null) {
                viewContainer = new DayViewHolder(dateView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dateView");
            }
        }
        LocalDate date = data != null ? data.date : null;
        // The tag holds the date's hash, or 0 for an empty cell, and is rewritten only when it
        // differs from the tag already set.
        int hash = date != null ? Integer.valueOf(date.hashCode()) : 0;
        if (!Intrinsics.areEqual(viewContainer.rootView.getTag(), hash)) {
            viewContainer.rootView.setTag(hash);
        }
        // A null day hides the cell with GONE; a real day is made visible and then filled.
        if (data != null) {
            if (viewContainer.rootView.getVisibility() != View.VISIBLE) {
                viewContainer.rootView.setVisibility(View.VISIBLE);
            }
            DayBinder dayBinder = adapter.dayBinder;
            MoveDayBinder binder = (MoveDayBinder) dayBinder;
            View rootView = viewContainer.rootView;
            // missingId is moved forward before each lookup, so if dayContainer, dayStatus or
            // dayText is absent the exception below names the first one not found.
            int missingId = R.id.dayContainer;
            ConstraintLayout dayContainer = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.dayContainer);
            if (dayContainer != null) {
                missingId = R.id.dayStatus;
                ImageView dayStatus = (ImageView) ViewFinder.findChildViewById(rootView, R.id.dayStatus);
                if (dayStatus != null) {
                    missingId = R.id.dayText;
                    if ((TextView) ViewFinder.findChildViewById(rootView, R.id.dayText) != null) {
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        Reader binding = new Reader(dayContainer, dayStatus);
                        TextView dayText = viewContainer.dayText;
                        dayText.setText(String.valueOf(data.text));
                        // Days in state 2 are drawn at full opacity and every other state at half
                        // opacity.
                        if (data.state == 2) {
                            dayText.setAlpha(1.0F);
                        } else {
                            dayText.setAlpha(0.5f);
                        }
                        LocalDate parsedCalendarDate = data.date;
                        DateKey dateKey = AttrIds.toDateKey(parsedCalendarDate.getYear(), parsedCalendarDate.getMonthValue(), parsedCalendarDate.getDayOfMonth());
                        SlotSource slotSource = binder.fragment;
                        SlotStore slotStore = slotSource.getSlotStore();
                        // The status query runs only when the fragment's store holds a day slot;
                        // otherwise the cell gets just its text and click handler.
                        if (slotStore != null) {
                            Entry.Slot slot = slotStore.getSlot();
                            if (slot != null && (slot instanceof Entry.DaySlot)) {
                                int year = slot.getYear();
                                Entry.DaySlot daySlot = (Entry.DaySlot) slot;
                                LocalDate slotCalendarDate = LocalDate.of(year, daySlot.getMonth(), daySlot.getDay());
                                Database database = GridDiaryApp.database;
                                Database database2 = GridDiaryDatabase.getDatabase();
                                // Counts journal entries for this cell's date key under the
                                // store's key, and the callback gets the text, status icon and the
                                // slot's own date so it can mark the cell when the query
                                // completes.
                                Query query = new CountQuery(database2).createJournalSlotQuery(SlotFactory.createSlot(dateKey), slotStore.getKey());
                                MoveDayFragment moveDayFragment = binder.fragment;
                                query.runAsync(new DayQueryCallback(dayText, data, moveDayFragment, slotCalendarDate, dayStatus, binding));
                            }
                        }
                        // Attached whether or not a status query was started.
                        rootView.setOnClickListener(new DayClickListener(6, rootView, data, slotSource));
                        return;
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else if (viewContainer.rootView.getVisibility() != View.GONE) {
            viewContainer.rootView.setVisibility(View.GONE);
        }
    }

}
