package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.activity.data.DanglingGridListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Template;
import io.sumi.griddiary2.R;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the activity's dangling items. Each item's first value is a document id and its second is
 * the grid id shown and passed to the delete-grid handler.
 */
public final class DanglingGridAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        return this.activity.danglingItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type fail with ClassCastException.
        RecyclerView.ViewHolder holder = (ItemViewHolder4) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        String str2;
        DanglingGridListActivity danglingGridListActivity;

        danglingGridListActivity = this.activity;
        String str = (String) danglingGridListActivity.danglingItems.get(position).first;

        str2 = (String) danglingGridListActivity.danglingItems.get(position).second;

        Database appDatabase = GridDiaryApp.Companion.getDatabase();
        Document document2 = GridDiaryApp.Companion.getDatabase().getExistingDocument(str);

        // When the document no longer exists nothing is bound, so a recycled holder keeps its
        // previous texts and listeners.
        if (document2 != null) {
            Entry entry = ModelMapper.fromDocument(document2, "getProperties(...)", Entry.Companion);

            View itemView = holder.itemView;
            // i5 always holds the id being looked up, so the exception below names the first view
            // that was missing.
            int i5 = R.id.buttonDeleteEntry;
            Button view4 = (Button) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonDeleteEntry);

            if (view4 != null) {
                i5 = R.id.buttonDeleteGrid;
                View view5 = (Button) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonDeleteGrid);

                if (view5 != null) {
                    i5 = R.id.buttonViewEntry;
                    View view6 = (Button) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonViewEntry);

                    if (view6 != null) {
                        i5 = R.id.gridId;
                        TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(itemView, R.id.gridId);
                        if (textView2 != null) {
                            i5 = R.id.gridTitle;
                            TextView textView3 = (TextView) ViewUtils.findViewByIdRecursive(itemView, R.id.gridTitle);
                            if (textView3 != null) {
                                // The item layout root must be a ConstraintLayout, or this cast
                                // fails.
                                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;

                                int customId;

                                // The same button deletes either a template or an entry, depending
                                // on the list type.
                                if (danglingGridListActivity.isTemplateList()) customId = R.string.data_repair_delete_template;

                                else customId = R.string.data_repair_delete_entry;

                                view4.setText(customId);
                                String str4;

                                // An entry without a slot is read as a template, and its title
                                // comes from the template row.
                                if (entry.getSlot() == null) {
                                    Template.Companion companion3 = Template.Companion;

                                    Map<String, Object> map = document2.getProperties();
                                    Intrinsics.checkNotNullExpressionValue(map, "getProperties(...)");
                                    str4 = (companion3.fromRow(map).getTitle());

                                } else {
                                    Entry.Slot k = entry.getSlot();
                                    if (k != null) {

                                        Context context = holder.itemView.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                                        str4 = (k.formatted(context));

                                    } else {
                                        str4 = null;
                                    }
                                }
                                textView3.setText(str4);

                                textView2.setText(str2);
                                view6.setOnClickListener(new ClickListener(4, view6, danglingGridListActivity, entry));
                                // The handler receives the same string id chosen for the button
                                // label.
                                view4.setOnClickListener(new ClickHandler4(view4, customId, entry, danglingGridListActivity));
                                view5.setOnClickListener(new ItemActionListener(view5, entry, danglingGridListActivity, str2, 4));
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(i5);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = this.activity.getLayoutInflater().inflate(R.layout.item_dangling_grid, viewGroup, false);

        Intrinsics.checkNotNull(view);
        return (new ItemViewHolder4(view));
    }

    public DanglingGridAdapter(DanglingGridListActivity danglingGridListActivity) {
        this.activity = danglingGridListActivity;
    }

    public final DanglingGridListActivity activity;
}
