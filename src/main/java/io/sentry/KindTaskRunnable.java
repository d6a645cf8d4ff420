/*
 * Runs one of several small tasks chosen by an int code, but only code 15 does any work: it routes
 * the deep link that launched an activity. That task reads the activity's intent data and parses
 * the optional id, year, week, month and day query values into an Entry slot. It then switches on
 * the link's host. Depending on the host, it opens a timeline for the slot, starts an entry editor
 * through EntryEditIntentFactory, or shows an entry preview, either as a fragment posted on the
 * EventBus or as a separate EntryPreviewActivity. Every malformed, unknown or incomplete link ends
 * in a plain return, so run never reports failure to its caller.
 */
package io.sentry;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.couchbase.lite.Document;

import io.sumi.griddiary.AppLinkLifecycleTracker;
import io.sumi.griddiary.EntryEditIntentFactory;
import io.sumi.griddiary.EntryParams;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
import io.sumi.griddiary.MainFragmentShowEvent;
import io.sumi.griddiary.Preference;
import io.sumi.griddiary.activity.EntryPreviewActivity;
import io.sumi.griddiary.activity.explore.TimelineActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.fragment.entry.EntryPreviewFragment;
import io.sumi.griddiary2.R;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Map;

/**
 * A Runnable that packs many unrelated small tasks into one class. kind picks the task,
 * target is mostly the receiver, and argument is mostly what the task reads.
 */
public final class KindTaskRunnable implements Runnable {
    /**
     * Only 15 selects any work. Every other value reaches the default branch of run and returns at
     * once, without touching target or argument.
     */
    public final int kind;
    /**
     * For kind 15 this must be an AppLinkLifecycleTracker. Run casts it and checks that it is
     * non-null, and reads nothing else from it.
     */
    public final Object target;
    /**
     * For kind 15 this must be the Activity whose launch intent holds the link. It is also the
     * context for every intent started and the view tree searched for the tablet pane.
     */
    public final Object argument;

    /**
     * kind chooses the branch in run. target and argument must have the types that branch casts
     * to, or run throws ClassCastException. Kind 15 runs here; the other kinds (0 to 28, and any
     * other falling to the paragraph rendering branch) stand in the held piece src/unbuilt/java/io/sentry/KindTaskRunnable.2.java,
     * on classes that are not built.
     */
    public KindTaskRunnable(int kind, Object target, Object argument) {
        // Nothing is validated here. A wrong kind or a mistyped target or argument only shows up
        // when run casts them.
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Everything is read at call time, so the activity's intent must already hold the link when
     * this runs. Nothing is kept between runs, and running twice repeats the same navigation.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                {
                    // Handles griddiary2:// deep links of the launched activity
                    Intrinsics.checkNotNullParameter((AppLinkLifecycleTracker) this.target, "this$0");
                    // The cast comes before the null check, so a non-Activity argument fails with
                    // ClassCastException and a null one fails with the null-parameter exception.
                    Activity activity = (Activity) this.argument;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    // Computed once up front because both view-grid and view-entry refuse to act
                    // unless the link arrived in the main screen.
                    boolean isMain = activity instanceof MainActivity;
                    Intent intent = activity.getIntent();
                    // An activity started without an intent, or an intent without data, falls
                    // straight through to the final return.
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            Intrinsics.checkNotNullExpressionValue(data.toString(), "toString(...)");
                            Intrinsics.checkNotNullParameter(data.getPath() + " : " + data.getAuthority() + " : "
                                    + data.getLastPathSegment() + " : " + data.getHost(), "text");
                            // Only the griddiary2 scheme with a non-null host is handled. Any
                            // other link reaches the final return untouched.
                            if (Intrinsics.areEqual(data.getScheme(), "griddiary2")) {
                                // The host selects the action taken below. It is the part of the
                                // link between the scheme's slashes and the path or query. A link
                                // that has only a scheme and path has a null host and is ignored.
                                String host = data.getHost();
                                if (host != null) {
                                    // Kept as a raw string and never parsed. It is a grid id for
                                    // view-grid, an entry id for view-entry and edit-entry, and a
                                    // journal id for open-journal.
                                    String id = data.getQueryParameter("id");
                                    String yearParameter = data.getQueryParameter("year");
                                    // Number rather than int, so that null can mark an absent
                                    // parameter; the slot choice below depends on that difference.
                                    Number year;
                                    if (yearParameter != null) {
                                        // Integer.parseInt throws NumberFormatException for a
                                        // non-numeric value. It is caught here and such a link
                                        // is ignored; the same holds for week, month and day.
                                        try {
                                            // Integer.parseInt accepts a sign, so +3 and -3 both
                                            // parse. No range is checked, so month=13 or week=0
                                            // reach the slot constructors unchanged.
                                            year = Integer.parseInt(yearParameter);
                                        } catch (NumberFormatException e) {
                                            return;
                                        }
                                    } else {
                                        year = null;
                                    }
                                    String weekParameter = data.getQueryParameter("week");
                                    Number week;
                                    if (weekParameter != null) {
                                        try {
                                            // All four fields are parsed before the host is known,
                                            // so a malformed value aborts even hosts that ignore
                                            // it. For example, view-entry with week=x returns
                                            // here, and so does year=1, month=2, week=x, even
                                            // though month would outrank week.
                                            week = Integer.parseInt(weekParameter);
                                        } catch (NumberFormatException e) {
                                            return;
                                        }
                                    } else {
                                        week = null;
                                    }
                                    String monthParameter = data.getQueryParameter("month");
                                    Number month;
                                    if (monthParameter != null) {
                                        try {
                                            month = Integer.parseInt(monthParameter);
                                        } catch (NumberFormatException e) {
                                            return;
                                        }
                                    } else {
                                        month = null;
                                    }
                                    String dayParameter = data.getQueryParameter("day");
                                    Number day;
                                    if (dayParameter != null) {
                                        try {
                                            day = Integer.parseInt(dayParameter);
                                        } catch (NumberFormatException e) {
                                            return;
                                        }
                                    } else {
                                        day = null;
                                    }
                                    // The slot comes from the most specific fields present. Year,
                                    // month and day give a DaySlot, year and month a MonthSlot,
                                    // year and week a WeekSlot, and year alone a year Slot. Month
                                    // outranks week, day is ignored without month, and with no
                                    // year the slot stays null. Example: year=1, month=2, day=3
                                    // gives DaySlot(3, 2, 1), with the day first.
                                    Entry.Slot slot;
                                    // An example with no month: year=1, week=4, day=3 gives
                                    // WeekSlot(4, 1) and drops the day. With week=4 alone the slot
                                    // is null, because the year is missing.
                                    if (year != null) {
                                        int yearValue = year.intValue();
                                        if (month != null) {
                                            int monthValue = month.intValue();
                                            if (day != null) {
                                                int dayValue = day.intValue();
                                                slot = new Entry.DaySlot(dayValue, monthValue, yearValue);
                                            } else {
                                                slot = new Entry.MonthSlot(monthValue, yearValue);
                                            }
                                        } else if (week != null) {
                                            int weekValue = week.intValue();
                                            slot = new Entry.WeekSlot(weekValue, yearValue);
                                        } else {
                                            slot = new Entry.Slot(yearValue);
                                        }
                                    } else {
                                        slot = null;
                                    }
                                    // Every case below either returns on its own or leaves with a
                                    // break. Code after the switch runs only for the seven
                                    // review-this-* and on-this-* hosts.
                                    l3: {
                                        // A string switch matches on hashCode first and then on
                                        // equals. The equals check is needed because unrelated
                                        // strings can share a hash, and any mismatch returns
                                        // without action.
                                        switch (host.hashCode()) {
                                            case -2077039809:
                                                if (!host.equals("on-this-month")) {
                                                    return;
                                                }
                                                break l3;
                                            case -1619570322:
                                                {
                                                    // view-grid and view-entry act only when the
                                                    // activity is a MainActivity and an id is given.
                                                    // edit-entry and open-journal need only the id.
                                                    if (!host.equals("view-grid") || (!isMain || id == null)) {
                                                        return;
                                                    }
                                                    // With the main layout the preview is shown in place
                                                    // through the event bus. Otherwise a separate
                                                    // preview activity is started.
                                                    if (new Preference<Boolean>("enable.tablet.layout", 0).get(Boolean.TRUE)
                                                            && activity.findViewById(R.id.mainLandFragment) != null) {
                                                        // The id list and the lookup loop below are shaped
                                                        // for several grids, but here the list only ever
                                                        // holds the one id from the link.
                                                        EventBus eventBus = EventBus.getDefault();
                                                        ArrayList<String> list = new ArrayList<>();
                                                        list.add(id);
                                                        androidx.fragment.app.Fragment fragment = new EntryPreviewFragment();
                                                        ArrayList gridIds = new ArrayList<>();
                                                        ArrayList entryIds = new ArrayList<>();
                                                        // A grid id with no stored document, or whose grid
                                                        // has no entry, adds nothing. So the entry id list
                                                        // can be shorter than the grid id list.
                                                        for (String gridId : list) {
                                                            // getExistingDocument returns null for an unknown id
                                                            // instead of creating a document, which is why the
                                                            // missing case is handled below.
                                                            Document existingDocument = GridDiaryApp.getInstance().getDatabase()
                                                                    .getExistingDocument(gridId);
                                                            String entry;
                                                            if (existingDocument != null) {
                                                                gridIds.add(gridId);
                                                                Map<String, Object> properties = existingDocument.getProperties();
                                                                Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                                                                // Grid.fromRow builds the grid from the stored
                                                                // property map, and getEntry gives the value that is
                                                                // collected as its entry id, or null when the grid
                                                                // has none.
                                                                entry = Grid.fromRow(properties).getEntry();
                                                            } else {
                                                                entry = null;
                                                            }
                                                            if (entry != null) {
                                                                entryIds.add(entry);
                                                            }
                                                        }
                                                        ArrayList entryIdList = new ArrayList<>();
                                                        entryIdList.addAll(entryIds);
                                                        Bundle bundle = new Bundle();
                                                        // The fragment reads its arguments from three keys:
                                                        // the entry ids, the position of the chosen grid,
                                                        // and the grid ids. With a one-id list the entry
                                                        // list holds zero or one id.
                                                        bundle.putStringArrayList("extras.entry.id.list", entryIdList);
                                                        // The grid list holds only id, so this index is
                                                        // always 0.
                                                        bundle.putInt("extras.item.index", list.indexOf(id));
                                                        bundle.putStringArrayList("extras.grid.id.list", list);
                                                        fragment.setArguments(bundle);
                                                        // The event carries the ready fragment to whichever
                                                        // subscriber shows main fragments. Nothing here
                                                        // checks that a subscriber took it, and the method
                                                        // returns right away.
                                                        eventBus.post(new MainFragmentShowEvent(fragment));
                                                        return;
                                                    }
                                                    int requestCode = EntryPreviewActivity.requestCode;
                                                    // Unlike the fragment path, this path looks up the
                                                    // grid's entry itself and starts nothing when either
                                                    // the grid document or its entry is missing.
                                                    ArrayList<String> gridIds = new ArrayList<>();
                                                    gridIds.add(id);
                                                    // The preview pages through entries: the grid's
                                                    // entry, showing only that grid.
                                                    Document grid = GridDiaryApp.getInstance().getDatabase().getExistingDocument(id);
                                                    String entry = grid != null ? Grid.fromRow(grid.getProperties()).getEntry() : null;
                                                    if (entry != null) {
                                                        ArrayList<String> entryIds = new ArrayList<>();
                                                        entryIds.add(entry);
                                                        // The entry id is both the only page and the page
                                                        // shown first. The grid id list goes in as an extra
                                                        // under the same key the fragment path uses.
                                                        activity.startActivity(EntryPreviewActivity.createIntent(activity, entryIds, entry)
                                                                .putStringArrayListExtra("extras.grid.id.list", gridIds));
                                                    }
                                                    return;
                                                }
                                            case -538482661:
                                                if (!host.equals("on-this-day")) {
                                                    return;
                                                }
                                                break l3;
                                            case -492408434:
                                                // The review-this-* hosts leave the switch and the
                                                // on-this-* hosts leave l3. Both routes open the
                                                // parsed slot, and both do nothing when the link had
                                                // no year.
                                                if (!host.equals("review-this-week")) {
                                                    return;
                                                }
                                                break;
                                            case -492348969:
                                                if (!host.equals("review-this-year")) {
                                                    return;
                                                }
                                                break;
                                            case 487476053:
                                                if (!host.equals("on-this-week")) {
                                                    return;
                                                }
                                                break l3;
                                            case 487535518:
                                                if (!host.equals("on-this-year")) {
                                                    return;
                                                }
                                                break l3;
                                            case 837835503:
                                                {
                                                    if (!host.equals("edit-entry") || id == null) {
                                                        return;
                                                    }
                                                    Document existingDocument = GridDiaryApp.getInstance().getDatabase()
                                                            .getExistingDocument(id);
                                                    // An id with no stored document is ignored without
                                                    // any message.
                                                    if (existingDocument != null) {
                                                        // The editor intent is built from the stored entry's
                                                        // journal and slot, not from the entry id itself.
                                                        Entry entry = Entry.fromRow(existingDocument.getProperties());
                                                        Intent createIntent = EntryEditIntentFactory.createIntent(activity, entry.getJournal(), entry.getSlot());
                                                        // When createIntent returns null, nothing is started
                                                        // and no message is shown.
                                                        if (createIntent != null) {
                                                            activity.startActivity(createIntent);
                                                        }
                                                    }
                                                    return;
                                                }
                                            case 1330972490:
                                                // The id goes straight to the preview as an entry id
                                                // with no database lookup. Unlike edit-entry, an
                                                // unknown id is not filtered out here.
                                                if (!host.equals("view-entry") || (!isMain || id == null)) {
                                                    return;
                                                }
                                                ArrayList<String> entryIds = new ArrayList<>();
                                                entryIds.add(id);
                                                activity.startActivity(EntryPreviewActivity.createIntent(activity, entryIds, id));
                                                return;
                                            case 1906279462:
                                                if (!host.equals("review-this-month")) {
                                                    return;
                                                }
                                                break;
                                            case 2121256628:
                                                if (!host.equals("open-journal") || id == null) {
                                                    return;
                                                }
                                                // Unlike the slot-based hosts, open-journal runs
                                                // even when slot is null and passes the null on.
                                                Intent createIntent = EntryEditIntentFactory.createIntent(activity, id, slot);
                                                if (createIntent != null) {
                                                    activity.startActivity(createIntent);
                                                }
                                                return;
                                            // Any other hash lands here. That includes a host that
                                            // differs only in letter case, and review-this-day,
                                            // which has no case of its own.
                                            default:
                                                return;
                                        }
                                        // Reached by a plain break from review-this-week,
                                        // review-this-month or review-this-year. The host only
                                        // decides that the timeline opens; the period comes
                                        // entirely from the query, so review-this-week with
                                        // year=1, month=2 opens MonthSlot(2, 1).
                                        if (slot != null) {
                                            activity.startActivity(TimelineActivity.createIntent(activity, new EntryParams(null, slot, null)));
                                        }
                                        return;
                                    }
                                    // Reached by break l3 from the four on-this-* hosts, with the
                                    // same rule: on-this-day with only year=1 opens the year
                                    // Slot(1).
                                    if (slot != null) {
                                        activity.startActivity(TimelineActivity.createIntent(activity, new EntryParams(null, slot, null)));
                                    }
                                }
                            }
                        }
                    }
                    // The shared exit for a missing intent, missing data, another scheme or a null
                    // host.
                    return;
                }
            // Every kind except 15 ends here without any effect.
            default:
                return;
        }
    }
}
