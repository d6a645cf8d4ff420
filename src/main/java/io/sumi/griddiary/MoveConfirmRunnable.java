/*
 * Decides, when run, whether moving an entry into a slot needs the user's confirmation first. If
 * the captured query result has at least one row, it shows an alert dialog whose override button
 * gets a DialogClickListener holding the enumerator and fragment. Otherwise it calls the
 * fragment's static performMove at once. The constructor fixes the enumerator, fragment and slot,
 * and run reads only those.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class MoveConfirmRunnable implements Runnable {

    /**
     * Result of the query against the target slot; null or zero rows lets the move go ahead with
     * no prompt.
     */
    public final QueryEnumerator enumerator;

    public final EntryMoveOverviewFragment fragment;

    public final Entry.Slot slot;

    public MoveConfirmRunnable(QueryEnumerator queryEnumerator, EntryMoveOverviewFragment entryMoveOverviewFragment, Entry.Slot slot) {
        this.enumerator = queryEnumerator;
        this.fragment = entryMoveOverviewFragment;
        this.slot = slot;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EntryMoveOverviewFragment entryMoveOverviewFragment = this.fragment;
        QueryEnumerator queryEnumerator = this.enumerator;
        if (queryEnumerator != null && queryEnumerator.getCount() > 0) {
            // Entries already exist in the target slot: ask before overriding them.
            Context context = entryMoveOverviewFragment.requireView().getContext();
            Intrinsics.checkNotNull(context);
            EntryMoveOverviewFragment entryMoveOverviewFragment2 = this.fragment;
            // The message embeds the target slot as formatted with the view's context.
            String string = entryMoveOverviewFragment2.getString(R.string.entry_move_confirm_message, this.slot.formatted(context));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            new AlertDialog.Builder(context).setTitle(R.string.data_diagnostics_confirm_title).setMessage(string).setPositiveButton(R.string.button_override, new DialogClickListener(4, queryEnumerator, entryMoveOverviewFragment2)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_0).show();
            // Without this return the move would also run at once, before the user answers the
            // dialog.
            return;
        }
        EntryMoveOverviewFragment.performMove(this.fragment);
    }
}
