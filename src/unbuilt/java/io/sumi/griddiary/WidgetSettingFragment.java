/*
 * Settings screen with two lists of widgets, an enabled list and a disabled list, each given a
 * divider and its own adapter that receives this fragment. updateLists refreshes both adapters,
 * shows the disabled section only when it has items, and posts WidgetsUpdatedEvent on the app
 * event bus. The lazily built touch helper is attached to the enabled list once, after the
 * adapters exist. Every accessor reads binding through checkNotNull, so none may run before
 * onCreateView.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSettingFragment extends BaseToolbarFragment {
    /**
     * Null until onCreateView; getEnabledList, getToolbar and updateLists throw if called earlier.
     */
    public WidgetSettingBinding binding;

    /**
     * Built on the first getValue from LazyFactory(27) and reused after that; onViewCreated
     * attaches it to the enabled list.
     */
    public final LazyValue touchHelper = LazyUtils.lazy(new LazyFactory(27));

    /**
     * Unwraps the enabled RecyclerView and fails fast instead of returning null.
     */
    public final RecyclerView getEnabledList() {
        WidgetSettingBinding widgetSettingBinding = this.binding;
        Intrinsics.checkNotNull(widgetSettingBinding);
        RecyclerView enabledList = (RecyclerView) widgetSettingBinding.enabledList;
        Intrinsics.checkNotNullExpressionValue(enabledList, "enabledList");
        return enabledList;
    }

    /**
     * Refreshes both lists in full and posts the update event again on each call. A null adapter
     * is skipped, so before onViewCreated sets the adapters this only posts the event. The
     * disabled section's visibility follows its adapter's count: 0 items hides disableArea, and 3
     * shows it.
     */
    public final void updateLists() {
        RecyclerView.Adapter adapter = getEnabledList().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        WidgetSettingBinding widgetSettingBinding = this.binding;
        Intrinsics.checkNotNull(widgetSettingBinding);
        RecyclerView.Adapter adapter2 = ((RecyclerView) widgetSettingBinding.disableList).getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
            if (adapter2.getItemCount() > 0) {
                WidgetSettingBinding widgetSettingBinding2 = this.binding;
                Intrinsics.checkNotNull(widgetSettingBinding2);
                StaticUtils.showView((ConstraintLayout) widgetSettingBinding2.disableArea);
            } else {
                WidgetSettingBinding widgetSettingBinding3 = this.binding;
                Intrinsics.checkNotNull(widgetSettingBinding3);
                StaticUtils.hideView((ConstraintLayout) widgetSettingBinding3.disableArea);
            }
        }
        // Posted even when neither adapter exists.
        AppEventBus.getDefault().post(new WidgetsUpdatedEvent());
    }

    @Override
    public final Toolbar getToolbar() {
        WidgetSettingBinding widgetSettingBinding = this.binding;
        Intrinsics.checkNotNull(widgetSettingBinding);
        Toolbar toolbar = (Toolbar) ((ToolbarHolder) widgetSettingBinding.toolbarChild).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "getRoot(...)");
        return toolbar;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated into container without attaching; the root must be a ConstraintLayout for the
        // cast below.
        View inflate = inflater.inflate(R.layout.activity_main_widget_setting, container, false);
        // i names the view in the exception; disableTitle is only checked for presence and is not
        // kept.
        int i = R.id.disableArea;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.disableArea);
        if (constraintLayout != null) {
            i = R.id.disableList;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(inflate, R.id.disableList);
            if (recyclerView != null) {
                if (((TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.disableTitle)) != null) {
                    i = R.id.enabledList;
                    RecyclerView recyclerView2 = (RecyclerView) ViewUtils.findViewByIdRecursive(inflate, R.id.enabledList);
                    if (recyclerView2 != null) {
                        i = R.id.toolbarChild;
                        // toolbarChild is wrapped in a ToolbarHolder, which getToolbar later
                        // unwraps.
                        View findViewByIdRecursive = ViewUtils.findViewByIdRecursive(inflate, R.id.toolbarChild);
                        if (findViewByIdRecursive != null) {
                            ToolbarHolder toolbarHolder = new ToolbarHolder((Toolbar) findViewByIdRecursive, 22);
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                            this.binding = new WidgetSettingBinding(constraintLayout2, constraintLayout, recyclerView, recyclerView2, toolbarHolder, 4);
                            return constraintLayout2;
                        }
                    }
                } else {
                    i = R.id.disableTitle;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both adapters are set before updateLists, so its count check on the disabled list finds
        // a real adapter and sets disableArea visibility.
        ArrangementKind.setupDivider(getEnabledList());
        getEnabledList().setAdapter(new EnabledWidgetAdapter(this));
        WidgetSettingBinding widgetSettingBinding = this.binding;
        Intrinsics.checkNotNull(widgetSettingBinding);
        ArrangementKind.setupDivider((RecyclerView) widgetSettingBinding.disableList);
        WidgetSettingBinding widgetSettingBinding2 = this.binding;
        Intrinsics.checkNotNull(widgetSettingBinding2);
        ((RecyclerView) widgetSettingBinding2.disableList).setAdapter(new DisabledWidgetAdapter(this));
        // updateLists runs only after both adapters exist, and the touch helper is attached to the
        // enabled list right after it.
        updateLists();
        ((ItemChangeNotifier) this.touchHelper.getValue()).attach(getEnabledList());
    }

    @Override
    public final CharSequence getTitle() {
        // Title text comes from main_widget_title and is read from resources on each call.
        return getResources().getString(R.string.main_widget_title);
    }
}
