/*
 * Binds template rows for a RecyclerView: each position's Document becomes a Template whose title
 * and a frozen two-column preview of its entry are shown. A check icon marks the row whose id
 * matches the activity's selectedTemplateId. Subclasses supply getItem and isSelectable, and the
 * item and section layouts are set once through createItemConfig in the constructor. Clicks on
 * every row go to a TemplateClickListener.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Document;

import io.sumi.griddiary.activity.TemplateListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Template;
import io.sumi.griddiary2.R;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists templates, each with a grid preview of its entry and a check mark on the selected one.
 */
public abstract class TemplateListAdapter extends ItemSelectionBase {
    public final TemplateListActivity activity;

    public TemplateListAdapter(final TemplateListActivity _activity) {
        // super must run before any field is set, so the config comes from a static helper.
        super(createItemConfig());
        activity =_activity;
    }

    public abstract Document getItem(int position);

    private static ItemViewConfig createItemConfig() {
        final ItemViewConfig config = new ItemViewConfig();
        config.itemResourceId = R.layout.item_template_list;
        config.itemViewWillBeProvided = R.layout.section_template_list;
        // Returns a copy built from the filled-in config rather than the config itself.
        return new ItemViewConfig(config);
    }

    @Override
    public void setItemPosition(RecyclerView.ViewHolder _holder, int position) {

        Intrinsics.checkNotNullParameter(_holder, "holder");
        final ItemTemplateListBinding binding = ItemTemplateListBinding.bind(_holder.itemView);
        Template template = null;
        // A null document leaves template null, so the title and preview below are not updated for
        // this row.
        final Document item = getItem(position);
        if (item != null) {
            final Map<String, Object> row = item.getProperties();
            Intrinsics.checkNotNullExpressionValue(row, "getProperties(...)");
            template = Template.Companion.fromRow(row);
        }
        final TemplateListActivity listActivity = this.activity;
        if (template != null) {
            ((TextView) binding.titleView).setText(template.getTitle());
            final RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            ((LinearLayout) binding.root).getContext();
            // Two columns; setLayoutFrozen(true) then stops the preview's layout and scroll
            // updates, so the inner grid does not scroll on its own.
            GridLayoutManager layoutManager = new GridLayoutManager(((LinearLayout) binding.root).getContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            // The entry is read from the same document as the template.
            final Entry entry = DocumentRows.toEntry(item, "getProperties(...)", Entry.Companion);
            recyclerView.setAdapter(new TemplateGridAdapter(listActivity, entry));
            recyclerView.setLayoutFrozen(true);
        }

        // Without a selectionCallback the check icon's visibility is left untouched.
        if (listActivity.selectionCallback != null) {
            final ImageView checkedIcon = (ImageView) binding.checkedIcon;
            if (listActivity.selectedTemplateId != null && item != null) {
                final String id = item.getId();
                Intrinsics.checkNotNull(id);
                String str = listActivity.selectedTemplateId;
                Intrinsics.checkNotNull(str);
                // Exact character match; e.g. selected id abc checks only the row whose document
                // id is abc.
                if (id.contentEquals(str)) {
                    checkedIcon.setVisibility(View.VISIBLE);
                    checkedIcon.setImageResource(R.drawable.ic_list_checked);

                } else {
                    checkedIcon.setVisibility(View.GONE);

                }
            } else {
                // No selection or no document hides the icon.
                checkedIcon.setVisibility(View.GONE);
            }
        }

        final View view = _holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The listener receives the template even when it is null, plus this adapter and the view.
        view.setOnClickListener(new TemplateClickListener(view, listActivity, template, this, 10));

    }

    public abstract boolean isSelectable();

    /**
     * Both view holder methods return the same RecyclerItemViewHolder type for item and child
     * views.
     */
    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new RecyclerItemViewHolder(view);
    }

    @Override
    public final RecyclerView.ViewHolder getChildViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new RecyclerItemViewHolder(view);
    }

}
