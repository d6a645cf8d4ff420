/*
 * One click listener for three screens: each constructor fixes kind and fills only the fields its
 * branch reads. The widget branch redraws indicator items and announces the chosen CountKind on
 * the EventBus. The mood branch toggles a Layer's mood filter, then refreshes the filter callback
 * and the list. The entry branch forwards to the fragment by action and never reads the view.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterYearFragment;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * The kind field selects the behaviour: 0 is a widget indicator tap, 1 is a timeline-filter
 * mood tap and 2 is an entry fragment tap. The target and payload are cast according to kind.
 * Kind 2 uses entryFragment and action instead:
 * Dispatches a click to the fragment by action code. Any code above 5 falls to onShown.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Each constructor sets its own value: 0 for the widget one, 1 for the mood one, 2 for the
     * entry one. onClick sends every value other than 0 and 2 to the mood branch.
     */
    public final int kind;
    public final View anchorView;
    public final Object target;
    /**
     * When true, the widget branch only runs afterClick, and the mood branch clears the filter
     * instead of setting it.
     */
    public final boolean selected;
    public final int position;
    public final Object payload;
    /**
     * Unlike kind, this is not final, so the value present when the click arrives is what decides
     * the action.
     */
    public int action;
    public BaseEntryFragment entryFragment;

    public ClickHandler(View anchorView, Layer layer, boolean selected, int position,
            TimelineFilterYearFragment timelineFilterYearFragment) {
        this.kind = 1;
        this.anchorView = anchorView;
        this.target = layer;
        this.selected = selected;
        this.position = position;
        this.payload = timelineFilterYearFragment;
    }

    public ClickHandler(View anchorView, boolean selected, WidgetIndicatorAdapter widgetIndicatorAdapter, int position,
            CountKind countKind) {
        this.kind = 0;
        this.anchorView = anchorView;
        this.selected = selected;
        this.target = widgetIndicatorAdapter;
        this.position = position;
        this.payload = countKind;
    }

    /**
     * anchorView, target and payload stay null here, so such an instance works only through the
     * kind-2 branch, which never reads them.
     */
    public ClickHandler(BaseEntryFragment baseEntryFragment, int i) {
        this.kind = 2;
        this.anchorView = null;
        this.target = null;
        this.selected = false;
        this.position = 0;
        this.payload = null;
        this.action = i;
        this.entryFragment = baseEntryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(view);
                // An indicator that is already selected is not redrawn or announced again; only
                // afterClick still runs.
                if (!this.selected) {
                    WidgetIndicatorAdapter widgetIndicatorAdapter = (WidgetIndicatorAdapter) this.target;
                    ViewPager2 viewPager2 = widgetIndicatorAdapter.viewPager;
                    // Without a pager the old page is unknown, and -1 skips its refresh. Example:
                    // pager on item 1, tap at position 3 → item 1 is notified, then item 3 with
                    // the CountKind payload, then the event is posted.
                    int currentItem = viewPager2 != null ? viewPager2.getCurrentItem() : -1;
                    if (currentItem >= 0) {
                        widgetIndicatorAdapter.notifyItemChanged(currentItem);
                    }
                    int i = this.position;
                    CountKind countKind = (CountKind) this.payload;
                    widgetIndicatorAdapter.notifyItemChanged(i, countKind);
                    // The new CountKind is announced on the default EventBus only after both
                    // adapter notifications.
                    EventBus.getDefault().post(new MainWidgetCurrentChangedEvent(countKind));
                }
                UiUtils.afterClick(this.anchorView);
                return;
            case 2:
                int i = this.action;
                BaseEntryFragment baseEntryFragment = this.entryFragment;
                // Actions 0 and 4 both open the tag picker with false, and 1 and 5 with true. Any
                // code outside 0 to 5, negatives included, calls onShown.
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                        baseEntryFragment.showTagPicker(false);
                        return;
                    case 1:
                        Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                        baseEntryFragment.showTagPicker(true);
                        return;
                    case 2:
                        Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                        // A read-only fragment ignores action 2, so onHidden is called only on an
                        // editable entry.
                        if (!baseEntryFragment.isReadOnly) {
                            baseEntryFragment.onHidden();
                            return;
                        }
                        return;
                    case 3:
                        Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                        // Likewise, the title dialog is offered only when the entry is editable.
                        if (!baseEntryFragment.isReadOnly) {
                            baseEntryFragment.showTitleDialog();
                            return;
                        }
                        return;
                    case 4:
                        Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                        baseEntryFragment.showTagPicker(false);
                        return;
                    case 5:
                        Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                        baseEntryFragment.showTagPicker(true);
                        return;
                    default:
                        Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                        baseEntryFragment.onShown();
                        return;
                }
            default:
                Intrinsics.checkNotNull(view);
                Layer layer = (Layer) this.target;
                // Tapping the selected mood clears the filter to null, and tapping another one
                // stores its position. Example: unselected item at position 4 → moodIndex becomes
                // 4.
                layer.moodIndex.setValue(this.selected ? null : Integer.valueOf(this.position));
                TimelineFilterYearFragment timelineFilterYearFragment = (TimelineFilterYearFragment) this.payload;
                FilterCallback filterCallback = timelineFilterYearFragment.filterCallback;
                // The callback is optional; when it is absent, the list is still redrawn.
                if (filterCallback != null) {
                    filterCallback.refresh();
                }
                RecyclerView.Adapter<?> adapter = timelineFilterYearFragment.getRecyclerView().getAdapter();
                if (adapter != null) {
                    // Redraws the whole list rather than single rows after the mood change.
                    adapter.notifyDataSetChanged();
                }
                // afterClick runs at the end of both the widget and the mood branches, but never
                // in the entry branch.
                UiUtils.afterClick(this.anchorView);
                return;
        }
    }
}
