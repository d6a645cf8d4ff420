/*
 * Routes bus events to the EntryEditFragment given at construction, with one @Subscribe method for
 * each event type. The journal-changed and journal-removed handlers act only when the event's id
 * matches the journal the fragment holds. They post their work to the UI thread through the
 * fragment's activity. Journal selection calls loadJournal directly, and number shortcuts select
 * one of the first four tabs.
 */
package io.sumi.griddiary;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;

import io.sumi.griddiary.couchbase.models.Journal;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressHandler {
    public final EntryEditFragment fragment;

    public BackPressHandler(EntryEditFragment entryEditFragment) {
        this.fragment = entryEditFragment;
    }

    @Subscribe
    public final void onEntryChange(ConstantsHolder2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Checks only that the event and the fragment are non-null; getClass throws if the
        // fragment is null. No other work follows.
        this.fragment.getClass();
    }

    @Subscribe
    public final void onJournalChanged(Identifier event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EntryEditFragment entryEditFragment = this.fragment;
        Journal journal = entryEditFragment.journal;
        // When no journal is loaded, null is passed as the second id to isSameId.
        if (StringsKt.isSameId(event.id, journal != null ? journal.getId() : null)) {
            Activity activity = entryEditFragment.getActivity();
            // getActivity returns null while the fragment is detached, and the event is then
            // dropped without retry.
            if (activity != null) {
                // runOnUiThread runs the update at once if already on the main thread, and
                // otherwise queues it there.
                activity.runOnUiThread(new TaskRunnable2(28, entryEditFragment, event));
            }
        }
    }

    @Subscribe
    public final void onJournalRemoved(JournalRemovedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EntryEditFragment entryEditFragment = this.fragment;
        Journal journal = entryEditFragment.journal;
        if (StringsKt.isSameId(event.jid, journal != null ? journal.getId() : null)) {
            Activity activity = entryEditFragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new MultiCaseRunnable(entryEditFragment, 7));
            }
        }
    }

    @Subscribe
    public final void onJournalSelect(JournalSelectEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Unlike the handlers above, this one compares no ids and runs on the thread that
        // delivered the event.
        this.fragment.loadJournal(event.jid, false);
    }

    @Subscribe
    public final void onKeyEvent(TabShortcut event) {
        Integer num;
        Intrinsics.checkNotNullParameter(event, "event");
        // Example: ordinal 7 selects tab index 1. Any ordinal outside 6 to 9 leaves num null, and
        // the key is ignored.
        switch (event.ordinal()) {
            case 6:
                num = 0;
                break;
            case 7:
                num = 1;
                break;
            case 8:
                num = 2;
                break;
            case 9:
                num = 3;
                break;
            default:
                num = null;
                break;
        }
        if (num != null) {
            int intValue = num.intValue();
            EntryEditFragment entryEditFragment = this.fragment;
            // An index at or beyond the current tab count is ignored, so the fourth shortcut does
            // nothing when only three tabs exist.
            if (intValue < entryEditFragment.getTabLayout().getTabCount()) {
                TabItem tabAt = entryEditFragment.getTabLayout().getTabAt(intValue);
                if (tabAt != null) {
                    TabLayout tabLayout = tabAt.tabLayout;
                    if (tabLayout != null) {
                        tabLayout.selectTab(tabAt, true);
                        return;
                    }
                    // Reached only when getTabAt returns a tab whose tabLayout is null.
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
            }
        }
    }
}
