/*
 * Shows a pager in which each page covers a block of twelve years, used to choose an entry's year
 * slot. Two helpers convert between a page position and the first year of its block, both counted
 * back from today's year, so that the last page starts at the current year. onViewCreated finds
 * the page that holds the current slot's year, titles it as a "start - start+11" range and
 * installs a YearPagerAdapter whose count and pages come from getSlotCount and createPage. It then
 * registers this fragment as the page listener and jumps to that page, and onPageSelected retitles
 * the pager on each swipe.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import org.joda.time.DateTime;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentStatePagerAdapter;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.entry.EntrySlotBaseFragment;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.BottomSheetViewPager;

import java.util.HashMap;

public abstract class EntryYearSlotBaseFragment extends EntrySlotBaseFragment {
    public HashMap viewCache31;

    // Each page covers twelve years; returns the first year shown on the given page.
    public final int pageToStartYear(int position) {
        DateTime today = this.getToday();
        Intrinsics.checkNotNullExpressionValue(today, "today");
        // Intermediate value: today's year minus the number of pages that come after this one.
        int startYear = today.getYear() - this.getSlotCount() + 1 + position;
        DateTime currentToday = this.getToday();
        Intrinsics.checkNotNullExpressionValue(currentToday, "today");
        // This simplifies to today's year minus 12 times the number of later pages: with 100 pages
        // and today's year Y, page 99 starts at Y, page 98 at Y - 12 and page 0 at Y - 1188.
        return startYear - (currentToday.getYear() - startYear) * 11;
    }

    public final int yearToPageIndex(int yearSlot) {
        DateTime today = this.getToday();
        Intrinsics.checkNotNullExpressionValue(today, "today");
        // This inverts pageToStartYear when there are 100 pages: year Y gives 99 - 11/12 = 99, and
        // Y - 1 gives 99 - 12/12 = 98, the page covering Y - 12 to Y - 1.
        return 99 - (today.getYear() - yearSlot + 11) / 12;
    }

    /**
     * This is the same lazy id cache as in the other slot fragments: it returns null without a
     * root view, and lookups that found nothing are retried.
     */
    @Override
    public View findViewCached(int id) {
        if (this.viewCache31 == null) {
            this.viewCache31 = new HashMap();
        }

        View root;
        View view;
        view = (View)this.viewCache31.get(id);
        if (view == null) {
            root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache31.put(id, view);
        }

        return view;
    }

    /**
     * The title shows the page's block as a range, so a page starting at S reads "S - S+11".
     */
    @Override
    public void onPageSelected(int position) {
        int startYearForYearSlot = this.pageToStartYear(position);
        TextView titleInfo = (TextView)this.findViewCached(R.id.titleInfo);
        Intrinsics.checkNotNullExpressionValue(titleInfo, "titleInfo");
        titleInfo.setText(startYearForYearSlot + " - " + (startYearForYearSlot + 11));
        this.updateNavButtons(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reuses the week pager layout, which provides the titleInfo and calendarPager views used
        // below.
        return inflater.inflate(R.layout.entry_move_week_slot, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SlotHolder slotProvider = this.getSlotProvider();
        if (slotProvider != null) {
            Entry.Slot slot = slotProvider.getSlot();
            if (slot != null) {
                // The slot year is mapped to its page and back to that page's first year, so the
                // title shows the block that contains the slot rather than the slot year itself.
                int pageIndex = this.yearToPageIndex(slot.getYear());
                int startYearForYearSlot = this.pageToStartYear(pageIndex);
                TextView titleInfo = (TextView)this.findViewCached(R.id.titleInfo);
                Intrinsics.checkNotNullExpressionValue(titleInfo, "titleInfo");
                titleInfo.setText(startYearForYearSlot + " - " + (startYearForYearSlot + 11));
                BottomSheetViewPager calendarPager = (BottomSheetViewPager)this.findViewCached(R.id.calendarPager);
                Intrinsics.checkNotNullExpressionValue(calendarPager, "calendarPager");
                FragmentManager childFragmentManager = this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The listener and current page are set after the adapter. The target page is
                // recomputed from the block's start year, and yearToPageIndex maps that year back
                // to the same page index.
                calendarPager.setAdapter(new EntryYearSlotBaseFragment.YearPagerAdapter(childFragmentManager));
                ((BottomSheetViewPager)this.findViewCached(R.id.calendarPager)).addOnPageChangeListener(this);
                ((BottomSheetViewPager)this.findViewCached(R.id.calendarPager)).setCurrentItem(this.yearToPageIndex(startYearForYearSlot), false);
                this.setupButtons();
            }
        }

    }

    @Override
    public void clearViews() {
        HashMap cache = this.viewCache31;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Delegates page count and page creation to the enclosing fragment; behavior 1 resumes only
     * the visible page.
     */
    public final class YearPagerAdapter extends FragmentStatePagerAdapter {
        public YearPagerAdapter(FragmentManager fragment) {
            super(fragment, 1);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }

        @Override
        public int getCount() {
            return EntryYearSlotBaseFragment.this.getSlotCount();
        }

        @Override
        public Fragment getItem(int position) {
            return EntryYearSlotBaseFragment.this.createPage(position);
        }
    }
}
