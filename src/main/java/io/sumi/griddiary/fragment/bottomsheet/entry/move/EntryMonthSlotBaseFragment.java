/*
 * Base for a bottom sheet that pages through years to pick a month slot. When the holder has a
 * slot, onViewCreated shows its year, attaches YearPagerAdapter, registers itself as the page
 * listener, jumps to the page for that year and then sets up buttons. Page positions map to years,
 * with page 99 as today's year, and onPageSelected maps a position back to a year to refresh the
 * title and nav buttons. Teardown runs through the base class and then empties this class's view
 * cache.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.entry.EntrySlotBaseFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.BottomSheetViewPager;

import java.util.HashMap;

public abstract class EntryMonthSlotBaseFragment extends EntrySlotBaseFragment {
    public HashMap viewCache24;

    /**
     * Pager adapter whose size and pages come from the enclosing fragment.
     */
    public final class YearPagerAdapter extends FragmentStatePagerAdapter {
        @Override
        public int getCount() {
            // Read from getSlotCount each time the pager asks.
            return EntryMonthSlotBaseFragment.this.getSlotCount();
        }

        @Override
        public Fragment getItem(int i) {
            // Each page comes from the subclass's createPage for the same position.
            return EntryMonthSlotBaseFragment.this.createPage(i);
        }

        public YearPagerAdapter(FragmentManager fragment) {
            super(fragment, 1);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }
    }

    @Override
    public void onPageSelected(int i) {
        String text = "month slot pos: " + i;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter("LogWrapper", "tag");
        Intrinsics.checkNotNullParameter(text, "text");
        TextView textView = (TextView) findViewCached(R.id.titleInfo);
        Intrinsics.checkNotNullExpressionValue(textView, "titleInfo");
        DateTime today = getToday();
        Intrinsics.checkNotNullExpressionValue(today, "today");
        // Page 99 is the current year.
        textView.setText(String.valueOf((today.getYear() - 99) + i));
        // Given the same position, so the nav buttons match the page just selected.
        updateNavButtons(i);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SlotHolder slotProvider = getSlotProvider();
        // No provider or no slot leaves the sheet without title, adapter, listener or buttons.
        if (slotProvider != null) {
            Entry.Slot slot = slotProvider.getSlot();
            if (slot != null) {
                String text = "year: " + slot.getYear();
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter("LogWrapper", "tag");
                Intrinsics.checkNotNullParameter(text, "text");
                TextView textView = (TextView) findViewCached(R.id.titleInfo);
                Intrinsics.checkNotNullExpressionValue(textView, "titleInfo");
                textView.setText(String.valueOf(slot.getYear()));
                BottomSheetViewPager bottomSheetViewPager = (BottomSheetViewPager) findViewCached(R.id.calendarPager);
                Intrinsics.checkNotNullExpressionValue(bottomSheetViewPager, "calendarPager");
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The pages are child fragments of this fragment.
                bottomSheetViewPager.setAdapter(new YearPagerAdapter(childFragmentManager));
                ((BottomSheetViewPager) findViewCached(R.id.calendarPager)).addOnPageChangeListener(this);
                DateTime today = getToday();
                Intrinsics.checkNotNullExpressionValue(today, "today");
                // Inverse of onPageSelected: a slot three years before today's year gives page 96,
                // and page 96 maps back to that year.
                int year = (99 - today.getYear()) + slot.getYear();
                String positionText = "current year pos: " + year;
                Intrinsics.checkNotNullParameter(positionText, "text");
                Intrinsics.checkNotNullParameter("LogWrapper", "tag");
                Intrinsics.checkNotNullParameter(positionText, "text");
                ((BottomSheetViewPager) findViewCached(R.id.calendarPager)).setCurrentItem(year, false);
                // Runs after the pager is on its starting page.
                setupButtons();
            }
        }
    }

    // Looks up a view by id, caching the result.
    @Override
    public View findViewCached(int i) {
        // Base class lookups, including those in its teardown, dispatch here, so this map is the
        // one in use.
        if (this.viewCache24 == null) {
            this.viewCache24 = new HashMap();
        }
        View view = (View) this.viewCache24.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache24.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout must provide titleInfo, calendarPager, buttonCurrent, slotPrev and slotNext,
        // which this class and the base class look up.
        return layoutInflater.inflate(R.layout.entry_move_week_slot, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // The base teardown removes the listeners and the adapter through findViewCached and
        // already clears this cache once.
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache24;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
