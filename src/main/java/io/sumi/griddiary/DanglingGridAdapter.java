/*
 * RecyclerView adapter that shows the activity's danglingItems, each a pair of a document id and a
 * grid id. Binding a row looks the document up in the app database, maps it to an Entry and fills
 * an item_dangling_grid row. The title comes from the document read as a Template when the entry
 * has no slot, or from the formatted slot otherwise. The row also gets the grid id and three
 * buttons whose click handlers capture the entry and the activity. The activity owns the list, so
 * the adapter reads the list's size and items on each call instead of keeping a copy.
 */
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

public final class DanglingGridAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        // The count comes straight from the activity's list, so the adapter must be notified after
        // that list changes or RecyclerView keeps stale positions.
        return this.activity.danglingItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns ItemViewHolder4, so this cast holds for holders
        // created by this adapter.
        RecyclerView.ViewHolder holder = (ItemViewHolder4) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        String gridId;
        DanglingGridListActivity danglingGridListActivity;

        danglingGridListActivity = this.activity;
        // first is the document id used for the lookup; second is the grid id, which is shown as
        // text and handed to the grid-delete handler.
        String documentId = (String) danglingGridListActivity.danglingItems.get(position).first;

        gridId = (String) danglingGridListActivity.danglingItems.get(position).second;

        Database appDatabase = GridDiaryApp.Companion.getDatabase();
        // getExistingDocument returns null when no document has this id; the method then ends
        // without touching the row.
        Document document = GridDiaryApp.Companion.getDatabase().getExistingDocument(documentId);

        if (document != null) {
            // Converts the document's properties into an Entry through the Entry companion; the
            // same document is read again as a Template when the entry has no slot.
            Entry entry = ModelMapper.fromDocument(document, "getProperties(...)", Entry.Companion);

            View itemView = holder.itemView;
            // missingId always holds the id being looked up, so the exception below names the first view
            // that was missing.
            int missingId = R.id.buttonDeleteEntry;
            Button buttonDeleteEntry = (Button) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonDeleteEntry);

            if (buttonDeleteEntry != null) {
                missingId = R.id.buttonDeleteGrid;
                View buttonDeleteGrid = (Button) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonDeleteGrid);

                if (buttonDeleteGrid != null) {
                    missingId = R.id.buttonViewEntry;
                    View buttonViewEntry = (Button) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonViewEntry);

                    if (buttonViewEntry != null) {
                        missingId = R.id.gridId;
                        TextView gridIdView = (TextView) ViewUtils.findViewByIdRecursive(itemView, R.id.gridId);
                        if (gridIdView != null) {
                            missingId = R.id.gridTitle;
                            TextView gridTitleView = (TextView) ViewUtils.findViewByIdRecursive(itemView, R.id.gridTitle);
                            if (gridTitleView != null) {
                                // Throws ClassCastException if the inflated row's root is not a
                                // ConstraintLayout.
                                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;

                                int customId;

                                // Template lists label the first button as deleting a template,
                                // and other lists as deleting an entry; the same string id is
                                // passed on to that button's click handler.
                                if (danglingGridListActivity.isTemplateList()) customId = R.string.data_repair_delete_template;

                                else customId = R.string.data_repair_delete_entry;

                                buttonDeleteEntry.setText(customId);
                                String title;

                                // An entry with no slot is titled by reading the same document
                                // properties as a Template row.
                                if (entry.getSlot() == null) {
                                    Template.Companion companion3 = Template.Companion;

                                    Map<String, Object> map = document.getProperties();
                                    Intrinsics.checkNotNullExpressionValue(map, "getProperties(...)");
                                    title = (companion3.fromRow(map).getTitle());

                                } else {
                                    Entry.Slot slot = entry.getSlot();
                                    if (slot != null) {

                                        Context context = holder.itemView.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                                        // The slot is formatted with the row view's context.
                                        title = (slot.formatted(context));

                                    } else {
                                        // A null title makes the TextView show empty text.
                                        title = null;
                                    }
                                }
                                gridTitleView.setText(title);

                                gridIdView.setText(gridId);
                                // Each handler captures its values at bind time, so rebinding a
                                // recycled row replaces the listeners along with the data.
                                buttonViewEntry.setOnClickListener(new ClickListener(4, buttonViewEntry, danglingGridListActivity, entry));
                                // This handler also receives customId, the label chosen above for
                                // template or entry deletion.
                                buttonDeleteEntry.setOnClickListener(new ClickHandler4(buttonDeleteEntry, customId, entry, danglingGridListActivity));
                                // Only this handler receives gridId, the second value of the pair.
                                buttonDeleteGrid.setOnClickListener(new ItemActionListener(buttonDeleteGrid, entry, danglingGridListActivity, gridId, 4));
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. missingId then holds that lookup's id. For
            // example, if the first four views are found but gridTitle is not, the message names
            // the gridTitle resource.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params for inflation.
        View view = this.activity.getLayoutInflater().inflate(R.layout.item_dangling_grid, viewGroup, false);

        Intrinsics.checkNotNull(view);
        return (new ItemViewHolder4(view));
    }

    /**
     * The activity is the single source of rows, of the layout inflater and of the context passed
     * to every click handler.
     */
    public DanglingGridAdapter(DanglingGridListActivity danglingGridListActivity) {
        this.activity = danglingGridListActivity;
    }

    public final DanglingGridListActivity activity;
}
