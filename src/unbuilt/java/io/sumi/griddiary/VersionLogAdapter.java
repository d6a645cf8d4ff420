/*
 * Feeds a RecyclerView with version log rows. The row list is built lazily on first use and then
 * drives both the count and the binding. onCreateViewHolder inflates item_version_log for each
 * holder, and onBindViewHolder fills its icon, title and description from the item at the bound
 * position.
 */
package io.sumi.griddiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.new_;

import io.sumi.griddiary2.R;

import java.util.List;

public final class VersionLogAdapter extends new_ {
    public final VersionLogItem item = new VersionLogItem(R.drawable.ic_feature_theme, R.string.new_feature_title_material, R.string.new_feature_desc_material);
    /**
     * Built on the first getValue, through SwitchRunnable2 with this adapter and 9; getItemCount
     * and onBindViewHolder both read the same list.
     */
    public final ClockImpl4 items = LazyUtils.lazy(new SwitchRunnable2(this, 9));

    @Override // androidx.recyclerview.widget.new_
    public final int getItemCount() {
        return ((List) this.items.getValue()).size();
    }

    @Override // androidx.recyclerview.widget.new_
    public final void onBindViewHolder(androidx.recyclerview.widget.goto_ holder, int i) {
        ItemViewHolder4 itemViewHolder4 = (ItemViewHolder4) holder;
        NullChecks.checkParameterNotNull(itemViewHolder4, "holder");
        VersionLogItem versionLogItem = (VersionLogItem) ((List) this.items.getValue()).get(i);
        View view = itemViewHolder4.itemView;
        // i2 is updated before each lookup, so if a view is missing the exception names the first
        // one not found, checked in the order description, icon, title.
        int i2 = R.id.logDesc;
        TextView textView = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.logDesc);
        if (textView != null) {
            i2 = R.id.logIcon;
            ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(view, R.id.logIcon);
            if (imageView != null) {
                i2 = R.id.logTitle;
                TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.logTitle);
                if (textView2 != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    imageView.setImageResource(versionLogItem.icon);
                    textView2.setText(versionLogItem.title);
                    textView.setText(versionLogItem.description);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.new_
    public final androidx.recyclerview.widget.goto_ onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to resolve layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_version_log, viewGroup, false);
        NullChecks.checkValueNotNull(inflate, "inflate(...)");
        return new ItemViewHolder4(inflate);
    }
}
