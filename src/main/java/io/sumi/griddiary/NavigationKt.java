package io.sumi.griddiary;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.couchbase.lite.Database;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveNavFragment;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

/** Opens the app's screens and sheets; the rest of this class is held in NavigationKt.2.java. */
public abstract class NavigationKt {
    public static final void showEntryMoveOverview(FragmentActivity fragmentActivity, Entry entry, boolean isCopy) {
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
        bundleOf.putBoolean("extra.is.copy", isCopy);
        entryMoveSheet.setArguments(bundleOf);
        entryMoveSheet.show(supportFragmentManager, EntryMoveNavFragment.TAG);
    }

    public static final void showPopupBelow(View view, PopupWindow popupWindow) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Offsets the popup three view widths to the left and two view heights up from the anchor;
        // for example, a 40x20 view gives offsets (-120, -40).
        popupWindow.showAsDropDown(view, -(view.getWidth() * 3), -(view.getHeight() * 2), Gravity.START);
        PopupWindowCompat.setOverlapAnchor(popupWindow, true);
    }
}
