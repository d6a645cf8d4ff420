/*
 * Supplies a pager with a nearly endless run of diary-entry pages centred on the current slot.
 * Each position becomes an offset from the middle, and the host builds a length for that offset.
 * The type of the host's current slot decides whether a day, week, month or default slot is made.
 * That slot, the journal name and a current flag become the new fragment's arguments.
 */
package io.sumi.griddiary;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;

public final class JournalPagerAdapter extends PagerAdapterBase {

    public final BaseEntryPagerFragment host;

    public JournalPagerAdapter(BaseEntryPagerFragment host) {
        super(host);
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        // With MAX_VALUE items, offsets run from -1073741823 at position 0 to 1073741823 at the
        // last position.
        return Integer.MAX_VALUE;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Example: position 1073741823 gives offset 0, the current page, and position 1073741824
        // gives offset 1.
        int offset = position - (Integer.MAX_VALUE / 2);
        BaseEntryPagerFragment host = this.host;
        Length length = host.createSlotAdapter(offset);
        Entry.Slot type = (Entry.Slot) host.currentSlot.getValue();
        Entry.Slot slot = type instanceof Entry.DaySlot ? SlotFactory.createDay(length) :
                type instanceof Entry.WeekSlot ? SlotFactory.createWeek(length) : type instanceof Entry.MonthSlot ?
                        SlotFactory.createMonth(length) : SlotFactory.createDefault(length);
        String journal = host.journalName;
        // A null journal name stops here through Checks.fail, and throw null ensures no fragment
        // is built without a journal.
        if (journal == null) {
            Checks.fail("journal");
            throw null;
        }
        boolean isCurrent = offset == 0;

        DiaryEntryFragment fragment = new DiaryEntryFragment();
        Bundle args = new Bundle();
        Database database = GridDiaryApp.database;
        // The slot is serialized to a string so the Bundle can carry it.
        args.putString("extras.slot", GridDiaryDatabase.getContext().getSerializer().serialize(slot));
        args.putString("extras.journal", journal);
        args.putBoolean("extras.position.current", isCurrent);
        fragment.setArguments(args);
        return fragment;
    }
}
