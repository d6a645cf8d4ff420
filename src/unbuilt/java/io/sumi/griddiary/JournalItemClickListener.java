/*
 * Handles a click on a journal row in one of two screens, chosen by which constructor built the
 * listener. The two constructors put different types into the shared Object fields, so each branch
 * casts them back. Kind 0 updates the single selected journal in the move-entry list and refreshes
 * both the old and the new row. Kind 1 adds or removes a journal from the calendar widget's
 * selection. It launches a coroutine to persist that change, then refreshes the row, updates the
 * widget and posts an event. Both branches end with trackRandomView on the stored view.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary.activity.main.MainCalendarWidgetSettingActivity;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveJournalFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object journal;
    /**
     * In kind 0, true clears the selection on click. In kind 1, true means the journal is removed
     * instead of added.
     */
    public final boolean moving;
    public final int position;
    public final View view;
    public final Object host;
    public final Object adapter;
    public final Object fragment;

    /**
     * Kind 0 form: host is the ChannelHolder, adapter is the MultiListAdapter and fragment is the
     * EntryMoveJournalFragment.
     */
    public JournalItemClickListener(ConstraintLayout constraintLayout, ChannelHolder channelHolder, boolean z, Journal journal, MultiListAdapter multiListAdapter, int i, EntryMoveJournalFragment entryMoveJournalFragment) {
        this.kind = 0;
        this.view = constraintLayout;
        this.host = channelHolder;
        this.moving = z;
        this.journal = journal;
        this.adapter = multiListAdapter;
        this.position = i;
        this.fragment = entryMoveJournalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(v);
                // The selection is read before it is overwritten, so the row that was highlighted
                // before can be refreshed.
                MutableValue selection = ((ChannelHolder) this.host).selectedJournalId;
                Number number = null;
                String str = (String) selection.getValue();
                if (str != null) {
                    List list = ((EntryMoveJournalFragment) this.fragment).journals;
                    // Scans all journals without breaking, so when IDs repeat, the last matching
                    // index wins.
                    Iterator it = list.iterator();
                    int i = 0;
                    Number number2 = null;
                    while (true) {
                        int i2 = i + 1;
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // Guards against the int counter wrapping past Integer.MAX_VALUE.
                        if (i < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        if (str.contentEquals(((Journal) next).getId())) {
                            number2 = Integer.valueOf(i);
                        }
                        i = i2;
                    }
                    number = number2;
                }
                boolean z = this.moving;
                Object obj = this.journal;
                // For example, with journals A, B, C selected on B, a click on C with moving false
                // stores C's ID, then refreshes this row and index 1.
                selection.setValue(!z ? ((Journal) obj).getId() : null);
                MultiListAdapter multiListAdapter = (MultiListAdapter) this.adapter;
                multiListAdapter.notifyItemChanged(this.position);
                // When nothing was selected or the old ID is not in the list, only the clicked row
                // is refreshed.
                if (number != null) {
                    multiListAdapter.notifyItemChanged(number.intValue());
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) this.view;
                UiUtils.trackRandomView(constraintLayout);
                return;
            default:
                Intrinsics.checkNotNull(v);
                boolean z2 = this.moving;
                MainCalendarWidgetSettingActivity mainCalendarWidgetSettingActivity = (MainCalendarWidgetSettingActivity) this.host;
                if (z2) {
                    // Removing from the in-memory list happens at once; the coroutine applies the
                    // matching removal for the activity in the background.
                    ArrayList selectedJournals = mainCalendarWidgetSettingActivity.selectedJournals;
                    SelectedJournal selectedJournal = (SelectedJournal) this.journal;
                    selectedJournals.remove(selectedJournal);
                    CoroutineLauncher.launch(CoroutineScopes.create(DefaultSettings.defaultSpacing), null, null, new CalendarWidgetSettingRemover(null, selectedJournal, mainCalendarWidgetSettingActivity), 3);
                } else {
                    // A new SelectedJournal is built from the widget item's journalId, added to
                    // the list and then initialised in the background.
                    SelectedJournal selectedJournal2 = new SelectedJournal(((MainCalendarWidgetItem) this.adapter).journalId);
                    mainCalendarWidgetSettingActivity.selectedJournals.add(selectedJournal2);
                    CoroutineLauncher.launch(CoroutineScopes.create(DefaultSettings.defaultSpacing), null, null, new CalendarWidgetSettingInitializer(null, selectedJournal2, mainCalendarWidgetSettingActivity), 3);
                }
                ((MultiListAdapter) this.fragment).notifyItemChanged(this.position);
                // The widget is updated straight after the coroutine is launched, without waiting
                // for it to finish.
                MainCalendarWidgetSettingActivity.updateWidget(mainCalendarWidgetSettingActivity);
                AppEventBus.getDefault().post(new Placeholder());
                UiUtils.trackRandomView(this.view);
                return;
        }
    }

    /**
     * Kind 1 form: host is the activity, adapter holds the MainCalendarWidgetItem and fragment
     * holds the MultiListAdapter.
     */
    public JournalItemClickListener(View view, boolean z, MainCalendarWidgetSettingActivity mainCalendarWidgetSettingActivity, SelectedJournal selectedJournal, MainCalendarWidgetItem mainCalendarWidgetItem, MultiListAdapter multiListAdapter, int i) {
        this.kind = 1;
        this.view = view;
        this.moving = z;
        this.host = mainCalendarWidgetSettingActivity;
        this.journal = selectedJournal;
        this.adapter = mainCalendarWidgetItem;
        this.fragment = multiListAdapter;
        this.position = i;
    }
}
