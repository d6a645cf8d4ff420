/*
 * Handles a click on one row of a journal filter list. It selects that row's journal, or clears
 * the selection for the all row, notifies the fragment's filter listener and redraws the affected
 * rows. Before writing, it scans the fragment's journals for the currently selected id to find the
 * previous row, so both the new row and the old row are refreshed.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterJournalFragment;
import kotlin.jvm.internal.Intrinsics;

public final class JournalFilterClickListener implements View.OnClickListener {

    public final ConstraintLayout layout;
    public final TimelineFilterJournalFragment fragment;
    public final boolean isAll;
    public final Journal journal;
    public final JournalFilterAdapter adapter;
    public final int position;

    public JournalFilterClickListener(ConstraintLayout layout, TimelineFilterJournalFragment fragment,
                                      boolean isAll, Journal journal, JournalFilterAdapter adapter, int position) {
        this.layout = layout;
        this.fragment = fragment;
        this.isAll = isAll;
        this.journal = journal;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);

        String selectedId = (String) fragment.getViewModel().selectedJournalId.getValue();
        Number prevPosition = null;
        if (selectedId != null) {
            int i = 0;
            for (Object item : fragment.journals) {
                int index = i;
                i += 1;
                // A negative index means the counter overflowed int; the helper throws, so the
                // throw null after it is never reached.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }

                // There is no break, so if several journals share the id, the last match becomes
                // prevPosition.
                if (selectedId.contentEquals(((Journal) item).getId())) {
                    prevPosition = index;
                }
            }
        }
        // For the all row the selected id becomes null; it is written after the scan so the old
        // selection is still found.
        fragment.getViewModel().selectedJournalId.setValue(!isAll ? journal.getId() : null);
        FilterChangeListener listener = fragment.filterChangeListener;
        if (listener != null) {
            listener.onFilterChanged();
        }
        adapter.notifyItemChanged(position);
        // With no earlier selection, or no match, only the clicked row is redrawn.
        if (prevPosition != null) {
            adapter.notifyItemChanged(prevPosition.intValue());
        }
        UiUtils.trackRandomView(layout);
    }
}
