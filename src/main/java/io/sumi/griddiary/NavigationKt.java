package io.sumi.griddiary;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.couchbase.lite.Database;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveNavFragment;
import io.sumi.griddiary2.R;

/** Opens the app's screens and sheets; the rest of this class is held in NavigationKt.2.java. */
public abstract class NavigationKt {
    public static final void showEntryMoveOverview(FragmentActivity fragmentActivity, Entry entry, boolean z) {
        Entry.Slot slot;
        Intrinsics.checkNotNullParameter(entry, "entry");
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        // Returns early if a fragment with id entryMoveNav already exists or the entry has no
        // slot, so a second sheet is never stacked.
        if (supportFragmentManager.findFragmentById(R.id.entryMoveNav) != null || (slot = entry.getSlot()) == null) {
            return;
        }
        String journal = entry.getJournal();
        Intrinsics.checkNotNullParameter(journal, "journal");
        EntryMoveNavFragment entryMoveSheet = new EntryMoveNavFragment();
        Bundle bundleOf = new Bundle();
        bundleOf.putString("extras.journal", journal);
        Database database = GridDiaryApp.getInstance().getDatabase();
        bundleOf.putParcelable("extras.slot", slot);
        bundleOf.putBoolean("extra.is.copy", z);
        entryMoveSheet.setArguments(bundleOf);
        entryMoveSheet.show(supportFragmentManager, EntryMoveNavFragment.TAG);
    }
}
