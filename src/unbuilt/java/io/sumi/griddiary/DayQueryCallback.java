/*
 * Receives the result of a Couchbase Lite query for one calendar day and hands the rows to a
 * DayBindingTask posted on the day's TextView. All fields are captured at construction and passed
 * through to that task unchanged.
 */
package io.sumi.griddiary;

import android.widget.ImageView;
import android.widget.TextView;

import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;

import j$.time.LocalDate;

public final class DayQueryCallback implements Query.QueryCompleteListener
{
    public final TextView dayView;
    public final CalendarDay day;
    public final MoveDayFragment owner;
    public final LocalDate date;
    public final ImageView imageView;
    public final Reader calendar;

    public DayQueryCallback(TextView dayView, CalendarDay day, MoveDayFragment owner, LocalDate date, ImageView imageView, Reader calendar)
    {
        this.dayView = dayView;
        this.day = day;
        this.owner = owner;
        this.date = date;
        this.imageView = imageView;
        this.calendar = calendar;
    }

    @Override
    public void completed(QueryEnumerator rows, Throwable error)
    {
        // View.post queues the task on the view's UI thread, so binding never runs on the thread
        // that finished the query; the error argument is not passed on or checked.
        dayView.post(new DayBindingTask(rows, day, owner, date, dayView, imageView, calendar));
    }
}
