/*
 * Shows a pager with one year per page, used to choose an entry slot, and titles it with the year
 * of the visible page. onViewCreated reads the holder's current slot, installs a WeekPagerAdapter
 * that takes its page count and pages from getSlotCount and createPage, registers this fragment as
 * the page listener and jumps to the slot's year. After that, onPageSelected keeps the title and
 * navigation buttons in step. Page position p maps to year today.getYear() - 99 + p, so page 99 is
 * the current year. View lookups go through a per-instance cache that is emptied when the view is
 * destroyed.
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

public abstract class EntryWeekSlotBaseFragment extends EntrySlotBaseFragment
{
    /**
     * Maps view ids to views found under getView(). It is created lazily and emptied by
     * clearViews, so views from a destroyed hierarchy are not reused.
     */
    public HashMap viewCache28;

    @Override
    public View findViewCached(int id)
    {
        if ( viewCache28 == null )
            viewCache28 = new HashMap<Integer, View>();

        // A stored null reads the same as a missing entry, so an id that was not found is looked
        // up again on the next call.
        View view = (View) viewCache28.get(id);

        if ( view == null )
        {
            View viewById = getView();

            // Before onCreateView has returned, or after the view is destroyed, there is no root,
            // so null is returned and nothing is cached.
            if ( viewById == null ) return null;
            else
            {
                view = viewById.findViewById(id);
                viewCache28.put(id, view);
            }
        }

        return view;
    }

    /**
     * The title year is today's year minus 99 plus the position, the inverse of the page chosen in
     * onViewCreated; with today's year Y, page 99 shows Y and page 97 shows Y - 2.
     */
    @Override
    public void onPageSelected(int position)
    {
        TextView textView = (TextView) findViewCached(R.id.titleInfo);
        Intrinsics.checkNotNullExpressionValue(textView, "titleInfo");
        DateTime today = getToday();
        Intrinsics.checkNotNullExpressionValue(today, "today");
        int year = today.getYear();
        textView.setText(String.valueOf(year - 99 + position));
        updateNavButtons(position);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        getArguments();
    }

    /**
     * The view is inflated without attaching to the container, because the fragment framework adds
     * the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.entry_move_week_slot, viewGroup, false);
    }

    /**
     * Clearing the cache after super.onDestroyView keeps findViewCached from handing back views of
     * the old hierarchy when the view is recreated.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Nothing is set up unless both a slot holder and a current slot exist, so otherwise the
        // pager has no adapter.
        SlotHolder provider = getSlotProvider();

        if ( provider != null )
        {
            Entry.Slot slot = provider.getSlot();

            if ( slot != null )
            {
                TextView titleView = (TextView) findViewCached(R.id.titleInfo);
                Intrinsics.checkNotNullExpressionValue(titleView, "titleInfo");
                titleView.setText(String.valueOf(slot.getYear()));
                BottomSheetViewPager calendarPager = (BottomSheetViewPager) findViewCached(R.id.calendarPager);
                Intrinsics.checkNotNullExpressionValue(calendarPager, "calendarPager");
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The child fragment manager is used because the pages are nested inside this
                // fragment; registering this fragment as listener lets onPageSelected refresh the
                // title and buttons on each swipe.
                calendarPager.setAdapter(new WeekPagerAdapter(childFragmentManager));

                ((BottomSheetViewPager) findViewCached(R.id.calendarPager)).addOnPageChangeListener(this);

                DateTime value = getToday();

                Intrinsics.checkNotNullExpressionValue(value, "today");
                // The page index is 99 minus today's year plus the slot year: with today's year Y,
                // a slot in Y - 3 lands on page 96 and one in Y lands on page 99.
                int page = 99 - value.getYear();
                page = slot.getYear() + page;
                ((BottomSheetViewPager) findViewCached(R.id.calendarPager)).setCurrentItem(page, false);
                setupButtons();
            }
        }

    }

    @Override
    public void clearViews()
    {
        HashMap map = this.viewCache28;

        if ( map != null ) map.clear();
    }


    public final class WeekPagerAdapter extends FragmentStatePagerAdapter
    {
        public WeekPagerAdapter(FragmentManager fragment)
        {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // resumed while off-screen pages stop at STARTED.
            super(fragment, 1);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }

        @Override
        public int getCount()
        {
            return EntryWeekSlotBaseFragment.this.getSlotCount();
        }

        @Override
        public Fragment getItem(int position)
        {
            return EntryWeekSlotBaseFragment.this.createPage(position);
        }
    }
}
