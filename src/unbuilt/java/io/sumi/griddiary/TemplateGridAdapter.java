/*
 * Lists the grids of one template entry, one row per grid id, and shows each grid's title loaded
 * from the database. The row count and the id for each row come from template.getGrids() at call
 * time. Rows whose grid document cannot be found keep whatever title they already showed.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Document;

import io.sumi.griddiary.activity.TemplateListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary2.R;

import java.util.List;

public final class TemplateGridAdapter extends RecyclerView.Adapter {
   public final TemplateListActivity activity;
   public final Entry template;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = this.activity.getLayoutInflater().inflate(R.layout.item_entry_grid, parent, false);
        return new EntryGridViewHolder(v);
    }

    @Override
    public final int getItemCount() {
        // The count comes from the template's grid list read on each call.
        return this.template.getGrids().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      View itemView = holder.itemView;
      int missingId = R.id.composeView;
      // The compose view is only checked for presence; binding never uses it.
      if ((ComposeView) ViewFinder.findChildViewById(itemView, R.id.composeView) != null) {
          missingId = R.id.title;
          TextView title = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
          if (title != null) {
              LinearLayout root = (LinearLayout) itemView;
              List<String> grids = this.template.getGrids();
              // If the list is null or the grid document is missing, the title is not set, so a
              // reused row keeps its old title.
              if (grids != null) {
                  String gridId = grids.get(position);
                  Document gridDoc = GridDiaryDatabase.getDatabase().getExistingDocument(gridId);
                  if (gridDoc != null) {
                      Grid grid = Grid.Companion.fromRow(gridDoc.getProperties());
                      title.setText(grid.getTitle());
                  }
              }
              return;
          }
      }
      // Reached when composeView or title is absent; missingId names the first one not found.
      String resourceName = itemView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TemplateGridAdapter(TemplateListActivity activity, Entry templateContent) {
        super();
        this.activity = activity;
        this.template = templateContent;
    }
}
