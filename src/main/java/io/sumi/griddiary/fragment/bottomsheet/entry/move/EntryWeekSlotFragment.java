package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import androidx.fragment.app.Fragment;

import io.sumi.griddiary.FragmentSlotProvider;
import io.sumi.griddiary.SlotHolder;

/** The week page of the entry move sheet: a pager of years, each a grid of weeks; the last page is this year. */
public final class EntryWeekSlotFragment extends EntryWeekSlotBaseFragment {
    private final FragmentSlotProvider slotSource = new FragmentSlotProvider(this);

    @Override
    public SlotHolder getSlotProvider() {
        return this.slotSource;
    }

    @Override
    public Fragment createPage(int i) {
        return EntryWeekGridFragment.Companion.newInstance(getToday().getYear() - getSlotCount() + 1 + i);
    }
}
