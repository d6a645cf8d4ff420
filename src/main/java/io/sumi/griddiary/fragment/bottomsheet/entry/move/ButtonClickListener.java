/*
 * Handles clicks on the three paging buttons of an EntryMoveBaseFragment: mode 0 moves its
 * calendarPager one page forward and mode 1 one page back, both animated, while mode 2 jumps
 * without animation to the last page, slotCount - 1. Each branch also plays the click animation on
 * the button the listener was built with.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.BottomSheetViewPager;

// Единый листенер для всех кнопок пейджера сетки списка (вперед, назад, к текущему)
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 means next, 1 previous and 2 jump to the last page; setupButtons passes these values.
     */
    public final int mode;
    public final Object buttonView;
    /**
     * Cast to EntryMoveBaseFragment on every click, so it must be one.
     */
    public final Object fragment;

    public ButtonClickListener(int mode, Object button, Object owner) {
        this.mode = mode;
        this.buttonView = button;
        this.fragment = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        if (mode == 0) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            ViewPager pager = (BottomSheetViewPager) ((EntryMoveBaseFragment) this.fragment).findViewCached(R.id.calendarPager);
            ViewPager currentPager = (BottomSheetViewPager) ((EntryMoveBaseFragment) this.fragment).findViewCached(R.id.calendarPager);
            Intrinsics.checkNotNullExpressionValue(currentPager, "calendarPager");
            // The target is read from the pager's current item at click time, so page 41 becomes
            // 42; ViewPager keeps the index within its adapter's range.
            pager.setCurrentItem(currentPager.getCurrentItem() + 1, true);
            ViewUtils.animateClick((View) this.buttonView);
        } else if (mode == 1) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            ViewPager pager = (BottomSheetViewPager) ((EntryMoveBaseFragment) this.fragment).findViewCached(R.id.calendarPager);
            ViewPager currentPager = (BottomSheetViewPager) ((EntryMoveBaseFragment) this.fragment).findViewCached(R.id.calendarPager);
            Intrinsics.checkNotNullExpressionValue(currentPager, "calendarPager");
            pager.setCurrentItem(currentPager.getCurrentItem() - 1, true);
            ViewUtils.animateClick((View) this.buttonView);
        } else if (mode != 2) {
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            ((BottomSheetViewPager) ((EntryMoveBaseFragment) this.fragment).findViewCached(R.id.calendarPager)).setCurrentItem(((EntryMoveBaseFragment) this.fragment).getSlotCount() - 1, false);
            ViewUtils.animateClick((View) this.buttonView);
        }
    }
}
