/*
 * Dispatches each click on kind to one screen action, using index as the chosen position and
 * target as the object acted on, cast to the type that branch expects. Each branch first passes
 * the clicked view to nx0.private__2 and ends by passing rootView to UiUtils.trackRandomView.
 * Kinds 1 to 6 have their own cases, kind 0 runs the code after the switch, and any other value
 * takes the default case.
 */
package io.sumi.griddiary;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.activity.JournalCoversActivity;
import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.activity.main.MainMemoryWidgetSettingActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterOverviewFragment;
import io.sumi.griddiary2.R;

public final class ActionClickListener4 implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final View rootView;

    public final int index;

    /**
     * Both constructors store the same four fields and differ only in whether index or target
     * comes second; the last argument is always kind.
     */
    public ActionClickListener4(View view, int n, Object object, int n2) {
        this.kind = n2;
        this.rootView = view;
        this.index = n;
        this.target = object;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            // Only kinds outside 0 to 6 reach here. Index 1 to 4 picks category, sticker, tag or
            // year, and any other index, including 0, navigates to the journal action. rootView
            // must be a ConstraintLayout here and in kinds 3 and 5, or the cast throws.
            default: {
                nx0.private__2(view);
                TimelineFilterOverviewFragment timelineFilterOverviewFragment = (TimelineFilterOverviewFragment) this.target;
                int n = this.index;
                DrawableDecoderUtil.findNavController(timelineFilterOverviewFragment).navigate(n != 1 ? (n != 2 ? (n != 3 ? (n != 4 ? R.id.actionJournal : R.id.actionYear) : R.id.actionTag) : R.id.actionSticker) : R.id.actionCategory);
                UiUtils.trackRandomView((ConstraintLayout)this.rootView);
                return;
            }
            case 6: {
                nx0.private__2(view);
                ((BaseListFragment)this.target).onPositionChanged(this.index);
                UiUtils.trackRandomView(this.rootView);
                return;
            }
            case 5: {
                nx0.private__2(view);
                MainMemoryWidgetSettingActivity mainMemoryWidgetSettingActivity = (MainMemoryWidgetSettingActivity)this.target;
                // selectedIndex is set before notifyDataSetChanged, so any redraw it triggers sees
                // the new value; with no adapter attached, the refresh is skipped but the widget
                // setting is still updated.
                mainMemoryWidgetSettingActivity.selectedIndex = this.index;
                RecyclerView.Adapter adapter = mainMemoryWidgetSettingActivity.getRecyclerView().getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ((NamedFactory)((MainMemoryWidgetSettingActivity)this.target).widgetSetting.getValue()).update(this.index);
                U70.for__2().case__2(new Placeholder());
                UiUtils.trackRandomView((ConstraintLayout)this.rootView);
                return;
            }
            case 4: {
                nx0.private__2(view);
                Intent intent = new Intent();
                // Hands the chosen cover index back under extra.cover.res with result code -1
                // (Activity.RESULT_OK), then closes the activity.
                intent.putExtra("extra.cover.res", this.index);
                JournalCoversActivity journalCoversActivity = (JournalCoversActivity)this.target;
                journalCoversActivity.setResult(-1, intent);
                journalCoversActivity.finish();
                UiUtils.trackRandomView(this.rootView);
                return;
            }
            case 3: {
                nx0.private__2(view);
                ((SlotStore)this.target).setSlot(new Entry.Slot(this.index, null, 2, null));
                UiUtils.trackRandomView((ConstraintLayout)this.rootView);
                return;
            }
            case 2: {
                nx0.private__2(view);
                ((DataExportActivity)this.target).onOptionSelected(this.index);
                UiUtils.trackRandomView(this.rootView);
                return;
            }
            case 1: {
                nx0.private__2(view);
                new TaskScheduler(view.getContext(), FontType.TODO, null).showPremiumLock(new MultiTypeHolder2((TodoList)this.target, this.index, 3));
                UiUtils.trackRandomView(this.rootView);
                return;
            }
            // Kind 0 has no body inside the switch and falls out of it into the trailing code
            // below.
            case 0: 
        }
        nx0.private__2(view);
        // This is the same premium-lock call as kind 1, but with FontType.THEMES, a
        // MultiListAdapter target and index as the first holder argument.
        new TaskScheduler(view.getContext(), FontType.THEMES, null).showPremiumLock(new MultiTypeHolder2(this.index, (MultiListAdapter)this.target, 2));
        UiUtils.trackRandomView(this.rootView);
    }

    public ActionClickListener4(View view, Object object, int n, int n2) {
        this.kind = n2;
        this.rootView = view;
        this.target = object;
        this.index = n;
    }
}
