/*
 * Binds one row per (grid id, attachment id) pair held in the activity's attachments list. For
 * each row it loads the grid document, then the grid's entry document, and finds six child views
 * in the item layout. It fills in the entry title, grid id and attachment id, and gives each of
 * the three buttons its own listener. The adapter keeps no copy of the list: both the item count
 * and each bind read the activity's list at call time.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Document;

import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary2.R;

public final class DanglingAttachmentAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the layout inflater and the attachments list, and is passed to every button
     * listener so their actions can reach the screen.
     */
    public final DanglingAttachmentListActivity activity;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = this.activity.getLayoutInflater().inflate(R.layout.item_dangling_attachments, parent, false);
        return new ItemViewHolder4(v);
    }

    @Override
    public final int getItemCount() {
        // Reads the activity's list live, so the count always matches whatever the list holds at
        // layout time.
        return this.activity.attachments.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The pair's first value is used as the grid id and its second as the attachment id; both
        // are cast to String.
        Pair2 it = this.activity.attachments.get(position);
        String gridId = (String) it.first;
        String attachmentId = (String) it.second;
        Document gridDoc = GridDiaryApp.Companion.getDatabase().getExistingDocument(gridId);
        // If the grid or its entry document is gone, the method returns without touching the
        // holder, so a reused row keeps the text and listeners from its previous binding.
        if (gridDoc != null) {
           Grid grid = ModelMapper.fromDocument(gridDoc, "getProperties(...)", Grid.Companion);
           Document entryDoc = GridDiaryApp.Companion.getDatabase().getExistingDocument(grid.getEntry());
           if (entryDoc != null) {
              Entry entry = ModelMapper.fromDocument(entryDoc, "getProperties(...)", Entry.Companion);
              View itemView = holder.itemView;
              // Tracks the id being looked up. Each successful lookup moves it on to the next id,
              // so the exception below names the first view not found. For example, if
              // attachmentId and buttonDeleteAll are found but buttonDeleteAttachment is not,
              // missingId is buttonDeleteAttachment.
              int missingId = R.id.attachmentId;
              TextView attachmentIdView = (TextView) ViewUtils.findViewByIdRecursive(itemView, R.id.attachmentId);
              if (attachmentIdView != null) {
                 missingId = R.id.buttonDeleteAll;
                 View deleteAllButton = (Button) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonDeleteAll);
                 if (deleteAllButton != null) {
                    missingId = R.id.buttonDeleteAttachment;
                    View deleteAttachmentButton = (Button) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonDeleteAttachment);
                    if (deleteAttachmentButton != null) {
                       missingId = R.id.buttonViewEntry;
                       View viewEntryButton = (Button) ViewUtils.findViewByIdRecursive(itemView, R.id.buttonViewEntry);
                       if (viewEntryButton != null) {
                          missingId = R.id.entryTitle;
                          TextView entryTitleView = (TextView) ViewUtils.findViewByIdRecursive(itemView, R.id.entryTitle);
                          if (entryTitleView != null) {
                             missingId = R.id.gridId;
                             TextView gridIdView = (TextView) ViewUtils.findViewByIdRecursive(itemView, R.id.gridId);
                             if (gridIdView != null) {
                                // The cast needs the item layout's root to be a ConstraintLayout;
                                // the root is used here only for its context.
                                ConstraintLayout root = (ConstraintLayout) itemView;
                                // Stays null when the entry has no slot, so the title view is then
                                // given null text.
                                String entryTitle = null;
                                Entry.Slot slot = entry.getSlot();
                                if (slot != null) {
                                   Context context = root.getContext();
                                   entryTitle = slot.formatted(context);
                                }
                                entryTitleView.setText(entryTitle);
                                gridIdView.setText(gridId);
                                attachmentIdView.setText(attachmentId);
                                DanglingAttachmentListActivity act = this.activity;
                                viewEntryButton.setOnClickListener(new ClickListener(3, viewEntryButton, act, entry));
                                // Of the three listeners, only the one for deleting a single
                                // attachment captures the attachment id; the other two work from
                                // the entry, the grid and the activity.
                                deleteAttachmentButton.setOnClickListener(new ActionClickListener3(deleteAttachmentButton, entry, grid, attachmentId, act, 0));
                                deleteAllButton.setOnClickListener(new ItemActionListener(deleteAllButton, entry, grid, act, 3));
                                return;
                             }
                          }
                       }
                    }
                 }
              }
              // Reached only when one of the six views is absent from the inflated layout; the
              // exception message carries that view's resource name.
              String resourceName = itemView.getResources().getResourceName(missingId);
              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
           }
        }
    }

    public DanglingAttachmentAdapter(DanglingAttachmentListActivity activity) {
        super();
        this.activity = activity;
    }
}
