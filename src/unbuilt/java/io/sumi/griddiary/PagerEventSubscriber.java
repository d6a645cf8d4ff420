/*
 * Handles slot navigation events, marked @Subscribe, by moving the owning fragment's slot pager.
 * Next, previous and today events act only when the event's slot matches the fragment's slot type.
 * Next and previous shift the current page by one, today jumps to a fixed position, and each of
 * these moves is animated. Slot-changed events also need a journal name on the fragment equal to
 * the event's journal, and their work is posted to the pager rather than run at once.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class PagerEventSubscriber {
    public final BaseEntryPagerFragment pager;

    public PagerEventSubscriber(BaseEntryPagerFragment baseEntryPagerFragment) {
        this.pager = baseEntryPagerFragment;
    }

    @Subscribe
    public final void onNext(NextSlotEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Entry.Slot slot = event.slot;
        BaseEntryPagerFragment baseEntryPagerFragment = this.pager;
        if (BaseEntryPagerFragment.isSameSlotType(baseEntryPagerFragment, slot)) {
            // The target is the current item plus one, with no range check in this method.
            baseEntryPagerFragment.getSlotEntryPager().setCurrentItem(baseEntryPagerFragment.getSlotEntryPager().getCurrentItem() + 1, true);
        }
    }

    @Subscribe
    public final void onPrev(PrevSlotEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Entry.Slot slot = event.slot;
        BaseEntryPagerFragment baseEntryPagerFragment = this.pager;
        if (BaseEntryPagerFragment.isSameSlotType(baseEntryPagerFragment, slot)) {
            baseEntryPagerFragment.getSlotEntryPager().setCurrentItem(baseEntryPagerFragment.getSlotEntryPager().getCurrentItem() - 1, true);
        }
    }

    @Subscribe
    public final void onSlotChanged(SlotChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BaseEntryPagerFragment baseEntryPagerFragment = this.pager;
        String str = baseEntryPagerFragment.journalName;
        // A fragment with no journal name ignores the event. Because the check calls
        // event.journal.equals, event.journal must be non-null.
        if (str != null && event.journal.equals(str) && BaseEntryPagerFragment.isSameSlotType(baseEntryPagerFragment, event.slot)) {
            // Posting queues the work on the pager's view, so it runs after this handler returns.
            baseEntryPagerFragment.getSlotEntryPager().post(new io.sentry.KindTaskRunnable(19, baseEntryPagerFragment, event));
        }
    }

    @Subscribe
    public final void onToday(TodaySlotEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Entry.Slot slot = event.slot;
        BaseEntryPagerFragment baseEntryPagerFragment = this.pager;
        if (BaseEntryPagerFragment.isSameSlotType(baseEntryPagerFragment, slot)) {
            // Jump back to the pager's middle position, which stands for today
            baseEntryPagerFragment.getSlotEntryPager().setCurrentItem(1073741823, true);
        }
    }
}
