/*
 * RecyclerView adapter that lists the widgets which are not enabled, inflating each row from the
 * disabled-list layout. getDisabledWidgets scans ComposeState.entries and keeps each entry for
 * which ParametricCurve.isEnabled returns false. getItemCount and onBindViewHolder both rebuild
 * that list on every call, so a position stays valid only while the enabled state is unchanged
 * between the count and the bind. Each row's compose view gets content built from its widget and
 * the fragment, and its setting button is bound through the parent adapter.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DisabledWidgetAdapter extends WidgetAdapter {
    public final WidgetSettingFragment activity;

    public DisabledWidgetAdapter(WidgetSettingFragment widgetSettingFragment) {
        super(widgetSettingFragment);
        this.activity = widgetSettingFragment;
    }

    /**
     * Builds a new list on each call, in entry iteration order; the list is empty when every
     * widget is enabled.
     */
    public static ArrayList getDisabledWidgets() {
        EntryList widgets = ComposeState.entries;
        ArrayList arrayList = new ArrayList();
        widgets.getClass();
        EntryIterator iterator = new EntryIterator(widgets, 0);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!ParametricCurve.isEnabled((ComposeState) next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @Override
    public final int getItemCount() {
        return getDisabledWidgets().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WidgetViewHolder holder2 = (WidgetViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        ComposeState widget = (ComposeState) getDisabledWidgets().get(i);
        View itemView = holder2.itemView;
        // id follows the lookup in progress, so the exception names buttonSetting if the button is
        // missing and widgetInfo if the compose view is missing.
        int id = R.id.buttonSetting;
        ImageButton button = (ImageButton) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonSetting);
        if (button != null) {
            id = R.id.widgetInfo;
            ComposeView composeView = (ComposeView) ViewUtils.findViewByIdRecursive(itemView, R.id.widgetInfo);
            if (composeView != null) {
                ConstraintLayout root = (ConstraintLayout) itemView;
                WidgetSettingFragment widgetSettingFragment = this.activity;
                composeView.setContent(new ComposableLambdaImpl(1439947181, new ComposableFunction2(widget, widgetSettingFragment, 0), true));
                bindSettingButton(widget, button);
                return;
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.item_main_widget_disable_list, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new WidgetViewHolder(inflate);
    }
}
