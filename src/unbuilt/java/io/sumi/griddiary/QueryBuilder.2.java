/*
 * Turns diary slots into header views, text labels and a filtered query. Each helper branches on
 * the concrete Slot subclass and treats anything else as a year, so an unknown slot type falls
 * into the year case. Query building reads the memory widget settings and narrows a slot-view
 * query to today's day slot. The cover-image helper writes a JPEG attachment into a revision. No
 * state is kept between calls.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.couchbase.lite.Query;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static methods and is never instantiated here.
 */
public abstract class QueryBuilder{

    /**
     * Replaces everything in viewGroup with a single holder chosen by slot type. Day and week
     * holders receive the slot and z. Month and year holders are filled here. Any slot that is not
     * day, week or month gets the year holder.
     */
    public static final void addSlotView(Entry.Slot slot, ViewGroup viewGroup, boolean z) {
        Node3 node3;
        Intrinsics.checkNotNullParameter(slot, "<this>");
        if (slot instanceof Entry.DaySlot) {
            Entry.DaySlot daySlot = (Entry.DaySlot) slot;
            node3 = new EntryDateDayHolder(viewGroup, daySlot, z);
        } else if (slot instanceof Entry.WeekSlot) {
            Entry.WeekSlot weekSlot = (Entry.WeekSlot) slot;
            node3 = new EntryDateWeekHolder(viewGroup, weekSlot, z);
        } else if (slot instanceof Entry.MonthSlot) {
            Entry.MonthSlot monthSlot = (Entry.MonthSlot) slot;
            node3 = new EntryDateMonthHolder(viewGroup);
            // EntrySync.bind exposes the month holder's monthText and yearText views, which are
            // filled here rather than by the holder's constructor.
            EntrySync bind = EntrySync.bind(node3.getView());
            int year = monthSlot.getYear();
            int month = monthSlot.getMonth();
            // Day is fixed at 1 because only the month name ("MMMM") and year are shown from this
            // date.
            PagerDateTime dateTime = new Length(year, month, 1);
            // For month 3 this gives the full name of the third month.
            String format = dateTime.format("MMMM");
            ((TextView) bind.monthText).setText(format);
            String serializeHex = String.valueOf(dateTime.getYear());
            ((TextView) bind.yearText).setText(serializeHex);
        } else {
            node3 = new EntryDateYearHolder(viewGroup);
            View view = node3.getView();
            // mainTitle is searched recursively from the holder's root view.
            TextView textView = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.mainTitle);
            // A layout without mainTitle fails here with the resource name in the message, not
            // later inside setText.
            if (textView == null) {
                String missingId = view.getResources().getResourceName(R.id.mainTitle);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                LinearLayout linearLayout = (LinearLayout) view;
                textView.setText(String.valueOf(slot.getYear()));
            }
        }
        // Clearing first keeps exactly one slot view in the group, at index 0.
        viewGroup.removeAllViews();
        viewGroup.addView(node3.getView(), 0);

    }

    /**
     * Stores the bitmap as a JPEG attachment named "coverImage" at quality 100, the highest
     * setting. The whole image is buffered in memory first. formatHolder.primary must be an
     * UnsavedRevision or the cast throws.
     */
    public static final void attachCoverImage(FormatHolder formatHolder, Bitmap coverImage) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encode the bitmap as JPEG
        coverImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        Intrinsics.checkNotNull(byteArray);
        ((UnsavedRevision) formatHolder.primary).setAttachment("coverImage", "image/jpeg",
                new ByteArrayInputStream(byteArray));

    }


    /**
     * The sort order is newest-first only when the stored order setting is 0. Both the last-week
     * and last-month filters default to on.
     */
    public static final Query createMemoryQuery(CountQuery countQuery, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The stored value defaults to 0, so with nothing saved the query is newest-first. 1 or
        // any other value turns that off.
        long timeout = ((Number) new NamedFactory("diary.main.widget.memory.order").get(0L)).longValue();
        boolean isNewest = timeout == 0;
        MemoryDateFilter dateFilter =
                new MemoryDateFilter(
                        (Boolean) new BooleanSetting("diary.main.widget.memory.last.week", 0).get(true),
                        (Boolean) new BooleanSetting("diary.main.widget.memory.last.month", 0).get(true)
                );

        // Starts from the query of the slot view returned for countQuery. QueryFilters.apply then
        // narrows that same query before it is returned.
        Query query = CountQuery.getOrCreateSlotView(countQuery).createQuery();
        Intrinsics.checkNotNull(query);
        // Today's slot comes from a plain Length. Unlike the entry editor's default, no day-start
        // hour offset is applied.
        Entry.DaySlot slot = SlotFactory.create(new Length());
        ActivityState arguments =
                new ActivityState(
                        null, null, null, null, null, slot, dateFilter, null, isNewest, null, null, 1695);
        QueryFilters.apply(query, arguments);
        return query;

    }


    /**
     * Builds a file-name-style label for each slot type. A day uses the "yyyy-MM-dd" pattern, a
     * month uses "MMM-yyyy", and a year is the bare number. A week is the localized week title,
     * then "-", then the year, and returns early.
     */
    public static final String slotFileName(Context context, Entry.Slot slot) {
        // context is needed only for the week title string.
        Intrinsics.checkNotNullParameter(context, "context");
        String sb;
        String stringBuilder;
        if(slot instanceof Entry.DaySlot) {
            Length local = slot.toPagerDateTime();
            Intrinsics.checkNotNullParameter(local, "<this>");
            stringBuilder = PatternCache.compile("yyyy-MM-dd").print(local.toPair());
            Intrinsics.checkNotNullExpressionValue(stringBuilder, "<get-fileText>(...)");

        } else if(slot instanceof Entry.WeekSlot) {
            // The week number is the single format argument of main_week_title, and slot.getYear()
            // follows a "-". For week 12 this gives that week's title, "-", then the year.
            sb = context.getString(R.string.main_week_title, ((Integer) ((Entry.WeekSlot) slot).getWeek()));
            String line = sb + "-";
            sb = line + slot.getYear();
            return sb;
        } else if(slot instanceof Entry.MonthSlot) {
            // For month 3 this gives the short month name, a hyphen and the four-digit year.
            stringBuilder = slot.toPagerDateTime().format("MMM-yyyy");
            Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");

        } else {
            stringBuilder = String.valueOf(slot.getYear());
        }
        return stringBuilder;

    }

    /**
     * Builds a display title for each slot type. Day titles use a fixed "yyyy/MM/dd" pattern for
     * English. Other languages use the cached formatter, falling back to mediumFormatter when none
     * is cached.
     */
    public static final String slotTitle(Context context, Entry.Slot slot) {
        // Unlike slotFileName, this method also null-checks the slot.
        Intrinsics.checkNotNullParameter(slot, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String mediumTextRaw;
        if (slot instanceof Entry.DaySlot) {
            PagerDateTime dateTime = ((Entry.DaySlot) slot).toPagerDateTime();
            Intrinsics.checkNotNullParameter(dateTime, "<this>");
            // Only the language code of the current locale is tested, not its country.
            if (StringReplacer.isEnglish(SdkCompat.impl.getLocaleSettings().getCurrentLocale().locale.getLanguage())) {
                mediumTextRaw = dateTime.format("yyyy/MM/dd");
            } else {
                PatternFormatter cachedForWidths = PatternCache.cachedForWidths(2, 4);
                if (cachedForWidths == null) {
                    mediumTextRaw = DateFormats.mediumFormatter.format(dateTime);
                } else {
                    mediumTextRaw = cachedForWidths.format(dateTime);
                }
            }
            Intrinsics.checkNotNullExpressionValue(mediumTextRaw, "<get-mediumTextRaw>(...)");
        } else if (slot instanceof Entry.WeekSlot) {
            // Unlike slotFileName, the week title and year are joined with ", ": the title for
            // week 12, then ", ", then the year.
            mediumTextRaw = context.getString(R.string.main_week_title, ((Entry.WeekSlot) slot).getWeek()) + ", " + slot.getYear();
        } else if (slot instanceof Entry.MonthSlot) {
            // Gives the short month name, a comma, a space and the four-digit year.
            mediumTextRaw = slot.toPagerDateTime().format("MMM, yyyy");
            Intrinsics.checkNotNullExpressionValue(mediumTextRaw, "toString(...)");
        } else {
            mediumTextRaw = String.valueOf(slot.getYear());
        }
        return mediumTextRaw;
    }
}
