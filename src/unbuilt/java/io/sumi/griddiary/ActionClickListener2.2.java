/*
 * Handles clicks whose behaviour is picked by actionId, and every branch ends by passing
 * anchorView to UiUtils.trackRandomView. Action 0 and the default post an event on the default
 * EventDispatcher. Action 5 opens a premium lock through FontScaler. Actions 8 to 11 call
 * UiUtils.showLoginDefaults with different flags and codes. Action 1 walks the "grid-all" database
 * view and finds each grid's attachment ids with no existing document. It then removes those ids
 * from the grid's list and their image references from its content, and commits the rewritten
 * grid.
 */
package io.sumi.griddiary;

import android.view.View;

import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;

import io.sumi.griddiary.couchbase.models.Grid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * More of class ActionClickListener2, held: its cases whose classes are in no file or not in the
 * build yet (EventDispatcher with ActionEvent and DefaultEvent, the attachment clean-up's
 * UpdateDocument, EmptyListHolder and TypedHelper filter, FontScaler and ViewAction, and
 * UiUtils.showLoginDefaults), the default branch among them. Move them back into
 * ActionClickListener2 when those classes come into the build.
 */
public final class ActionClickListener2 implements View.OnClickListener {
  @Override
  public final void onClick(View it) {
    // Only ids 0, 1, 5, 8, 9, 10 and 11 have their own branch. Any other id, including 2 to 4, 6
    // and 7, posts a DefaultEvent.
    switch (this.actionId) {
      case 0: {
        // The click is recorded through trackRandomView only after the event is posted. Each
        // branch repeats this last step.
        EventDispatcher.getDefault().post(new ActionEvent());
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 1: {
        // Drop references to attachments whose documents no longer exist
        com.couchbase.lite.View view = Lazies.database.getView("grid-all");
        // A view's map function only lives in memory, so it is registered on first use; the
        // version string must change whenever the mapper's output changes or stale index rows are
        // served.
        if (view.getMap() == null) {
          view.setMap(new ViewMapper(3), "1.0");
        }
        Query query = view.createQuery();
        // The post-filter runs on rows after the view query, so only the rows it accepts reach the
        // loop below.
        query.setPostFilter(new TypedHelper(5));
        QueryEnumerator result = query.run();
        result.getCount();
        for (QueryRow row : result) {
          // getExistingDocument returns null for a deleted document, and this line would then
          // throw; the view rows are assumed to point at live grids.
          Map<String, Object> map = Lazies.database.getExistingDocument(row.getSourceDocumentId()).getProperties();
          Grid grid = Grid.Companion.fromRow(map);
          List<String> attachments = grid.getAttachments();
          // A grid with no attachment list is treated as having nothing missing, so the replace
          // loop below does nothing for it.
          List missingAttachments = EmptyListHolder.INSTANCE;
          if (attachments != null) {
            ArrayList<String> destination = new ArrayList<>();
            for (String attachment : attachments) {
              // An attachment counts as missing when its id has no existing document in the same
              // database. The lookup is one call per attachment per grid.
              if (Lazies.database.getExistingDocument(attachment) == null) destination.add(attachment);
            }
            missingAttachments = destination;
          }
          List<String> currentAttachments = grid.getAttachments();
          List newAttachments = EmptyListHolder.INSTANCE;
          if (currentAttachments != null) {
            ArrayList<String> kept = new ArrayList<>();
            for (String attachment : currentAttachments) {
              // Keeps attachment order while dropping only the ids found missing above, e.g. [a,
              // b, c] with b missing becomes [a, c].
              if (!missingAttachments.contains(attachment)) kept.add(attachment);
            }
            newAttachments = kept;
          }
          String newContent = grid.getContent();
          for (Object attachment : missingAttachments) {
            String image = "![](attachment://" + (String) attachment + ".jpg)";
            newContent = StringReplacer.replace(newContent, image, "");
          }
          // Every grid in the view is rewritten, even when nothing was missing.
          UpdateDocument update = new UpdateDocument(grid.getId());
          // The list stored is the filtered copy, so attachments that still exist keep their
          // relative order.
          update.data.put("attachments", newAttachments);
          update.setContent(newContent);
          // Each grid gets its own commit inside the loop. Grids committed before any exception
          // keep their changes.
          update.build().commit(null);
        }
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 5: {
        new FontScaler(it.getContext(), FontType.UNLIMITED_JOURNALS, null).showPremiumLock(new ViewAction(it, 0));
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 8: {
        // Cases 8 and 9 call showLoginDefaults with the same arguments. Case 10 changes only the
        // last argument, and case 11 also sets both flags.
        UiUtils.showLoginDefaults(it, false, false, 15);
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 9: {
        UiUtils.showLoginDefaults(it, false, false, 15);
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 10: {
        UiUtils.showLoginDefaults(it, false, false, 14);
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 11: {
        UiUtils.showLoginDefaults(it, true, true, 12);
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      default: {
        // Also reached for any actionId with no branch of its own.
        EventDispatcher.getDefault().post(new DefaultEvent());
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
    }
  }
}
