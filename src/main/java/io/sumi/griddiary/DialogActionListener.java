/*
 * Offers two dialog-click actions, picked by kind, that each strip one dangling reference from a
 * stored document, save it and refresh the list screen. Kind 1 takes a grid as target and an
 * attachment id as argument, and drops both the attachment's image link and its id. Kind 2 takes
 * an entry as target and a grid id as context, and drops that id from the entry's grid list. In
 * both kinds the save comes before the refresh, so the screen reloads the stored state and then
 * the dialog closes.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity;
import io.sumi.griddiary.activity.data.DanglingGridListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one dialog's clicks, chosen by kind. Kind 1 removes a dangling attachment from a grid,
 * 2 removes a dangling grid id from an entry (kind 0, an image source, and the journal categories'
 * kind wait in DialogActionListener.2.java). What target, argument and context hold differs per kind.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ Object argument;
    public final /* synthetic */ Object context;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public DialogActionListener(int kind, Object target, Object argument, Object context) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object contextValue = this.context;
        Object argumentValue = this.argument;
        Object targetValue = this.target;
        // Kinds other than 1 and 2 match no case, so the click changes nothing and the dialog
        // stays open.
        switch (this.kind) {
            case 1:
                Grid grid = (Grid) targetValue;
                String content = grid.getContent();
                String s = (String) argumentValue;
                Intrinsics.checkNotNullParameter(s, "<this>");
                String replace = content.replace("![](attachment://" + s + ".jpg)", "");
                GridUpdate gridUpdate = new GridUpdate(grid.getId());
                gridUpdate.setContent(replace);
                List<String> attachments = grid.getAttachments();
                Object remaining;
                // A grid with no attachment list still gets an empty list written, so the saved
                // property is never left null.
                if (attachments != null) {
                    Iterable<String> iterable = attachments;
                    ArrayList arrayList = new ArrayList();
                    for (String attachment : iterable) {
                        // The id must match exactly, and all duplicate copies of it are removed,
                        // not just the first.
                        if (!attachment.contentEquals(s)) {
                            arrayList.add(attachment);
                        }
                    }
                    remaining = arrayList;
                }
                else {
                    remaining = Collections.emptyList();
                }
                // The filtered list is written straight into the update's property map, beside the
                // content set above, and both reach the store in the one save that follows.
                gridUpdate.properties.put("attachments", remaining);
                gridUpdate.getDocument().save(null);
                ((DanglingAttachmentListActivity) contextValue).refreshList();
                dialogInterface.dismiss();
                return;
            case 2:
                // Here context holds the grid id and argument holds the activity, the reverse of
                // how kind 1 uses them.
                Entry entry = (Entry) targetValue;
                EntryUpdate entryUpdate = new EntryUpdate(entry.getId());
                Iterable<String> grids = entry.getGrids();
                ArrayList arrayList2 = new ArrayList();
                // Every copy of the dangling grid id is left out, and the other grids keep their
                // order.
                for (String next : grids) {
                    if (!next.contentEquals((String) contextValue)) {
                        arrayList2.add(next);
                    }
                }
                entryUpdate.setGrids(arrayList2);
                entryUpdate.getDocument().save(null);
                ((DanglingGridListActivity) argumentValue).refreshList();
                dialogInterface.dismiss();
                return;
        }
    }
}
