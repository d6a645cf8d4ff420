/*
 * Starts a drag of the captured view holder as soon as a finger goes down on the view. Mode 0
 * drives the drag through the JournalCustomSortActivity's notifier, and any other mode through the
 * WidgetSettingFragment's touch helper. Both branches check that the target and holder are
 * non-null, act only on ACTION_DOWN (masked value 0), and return true, so the listener consumes
 * every touch event.
 */
package io.sumi.griddiary;

import android.view.MotionEvent;
import android.view.View;

import io.sumi.griddiary.activity.pref.JournalCustomSortActivity;

public final class HolderTouchListener implements View.OnTouchListener {

    public final int modeId;
    public final Object target;
    public final ItemViewHolder4 holder;

    public HolderTouchListener(final Object target, final ItemViewHolder4 holder, final int modeId) {
        this.modeId = modeId;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.modeId) {
            default: {
                final WidgetSettingFragment widgetSettingFragment = (WidgetSettingFragment)this.target;
                Checks.checkParam(widgetSettingFragment, "this$0");
                Checks.checkParam(this.holder, "$holder");
                // startDrag runs once per gesture, at the down event; later move and up events
                // only reach the return.
                if (motionEvent.getActionMasked() == 0) {
                    ((ItemChangeNotifier)widgetSettingFragment.touchHelper.getValue()).startDrag(this.holder);
                }
                return true;
            }
            case 0: {
                final JournalCustomSortActivity journalCustomSortActivity = (JournalCustomSortActivity)this.target;
                Checks.checkParam(journalCustomSortActivity, "this$0");
                Checks.checkParam(this.holder, "$holder");
                if (motionEvent.getActionMasked() == 0) {
                    final int stable = JournalCustomSortActivity.stable;
                    ((ItemChangeNotifier)journalCustomSortActivity.notifier.getValue()).startDrag(this.holder);
                }
                return true;
            }
        }
    }
}
