/*
 * Base for bottom-sheet fragments that page through slots in a ViewPager and act as that pager's
 * own page-change listener; subclasses handle page selection and build pages through createPage.
 * It records the date at creation as today. When the view is torn down it unhooks the three
 * navigation buttons and the pager, then empties the view cache so later lookups start fresh.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveBaseFragment;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.BottomSheetViewPager;

import java.util.HashMap;

public abstract class EntrySlotBaseFragment extends EntryMoveBaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Maps view ids to looked-up views; findViewCached creates it on first use and clearViews
     * empties it.
     */
    public HashMap viewCache18;
    /**
     * Set when the fragment instance is created, so it does not advance while the fragment lives.
     */
    public final DateTime today = new DateTime();

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Builds the fragment for pager position i.
     */
    public abstract Fragment createPage(int i);

    public final DateTime getToday() {
        return this.today;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ImageButton) findViewCached(R.id.buttonCurrent)).setOnClickListener(null);
        ((ImageButton) findViewCached(R.id.slotPrev)).setOnClickListener(null);
        ((ImageButton) findViewCached(R.id.slotNext)).setOnClickListener(null);
        // Any Throwable from removing the listener is ignored, so the adapter is still detached
        // and the cache still cleared.
        try {
            ((BottomSheetViewPager) findViewCached(R.id.calendarPager)).removeOnPageChangeListener(this);
        } catch (Throwable th) {
        }
        BottomSheetViewPager bottomSheetViewPager = (BottomSheetViewPager) findViewCached(R.id.calendarPager);
        // Throws if the layout has no calendarPager.
        Intrinsics.checkNotNullExpressionValue(bottomSheetViewPager, "calendarPager");
        // Runs after super.onDestroyView and before the cache is cleared, because the pager itself
        // is found through the cache.
        bottomSheetViewPager.setAdapter(null);
        clearViews();
    }

    // Looks up a view by id, caching the result.
    @Override
    public View findViewCached(int i) {
        // The map is made on first lookup, so clearViews must allow for a null map.
        if (this.viewCache18 == null) {
            this.viewCache18 = new HashMap();
        }
        View view = (View) this.viewCache18.get(Integer.valueOf(i));
        // A cached null counts as a miss, so an id with no view is searched again on each call.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before the view exists, or after it is gone, returns null and caches nothing.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache18.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache18;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
