/*
 * RecyclerView adapter that shows one row per entry of CoroutineSupport.getWidgetList(). Each row
 * gets Compose widget info, an enable button bound through WidgetButtonBinder.bind, and a touch
 * listener on its sort button. Binding looks up three child views in order and throws
 * NullPointerException naming the first one that is missing.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetEnableAdapter extends WidgetButtonBinder {
    public final WidgetSettingFragment host;

    public WidgetEnableAdapter(WidgetSettingFragment host) {
        super(host);
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching, because RecyclerView attaches the row itself.
        View inflate = host.getLayoutInflater().inflate(R.layout.item_main_widget_enable_list, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder4(inflate);
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on every call and must agree with the list read in
        // onBindViewHolder.
        return CoroutineSupport.getWidgetList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder4 holder = (ItemViewHolder4) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CountKind widget = (CountKind) CoroutineSupport.getWidgetList().get(position);
        View itemView = holder.itemView;
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.buttonSettingEnable;
        ImageButton buttonSettingEnable = (ImageButton) ViewBindingUtils.findChildViewById(itemView, R.id.buttonSettingEnable);
        if (buttonSettingEnable != null) {
            // missingId is advanced before each lookup, so the exception names the view that was
            // actually absent.
            missingId = R.id.buttonSort;
            ImageButton buttonSort = (ImageButton) ViewBindingUtils.findChildViewById(itemView, R.id.buttonSort);
            if (buttonSort != null) {
                missingId = R.id.widgetInfo;
                ComposeView widgetInfo = (ComposeView) ViewBindingUtils.findChildViewById(itemView, R.id.widgetInfo);
                if (widgetInfo != null) {
                    ConstraintLayout binding = (ConstraintLayout) itemView;
                    // The widget info panel is rendered by WidgetInfoComposable for this row's
                    // widget and the host fragment.
                    WidgetInfoComposable content = new WidgetInfoComposable(widget, host, 1);
                    widgetInfo.setContent(new ComposableLambda(-298672541, content, true));
                    bind(widget, buttonSettingEnable);
                    buttonSort.setOnTouchListener(new HolderTouchListener(host, holder, 1));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
