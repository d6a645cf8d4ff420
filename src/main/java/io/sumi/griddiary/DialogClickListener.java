/*
 * Runs one of several dialog button actions, picked by an int kind. The two Object fields carry
 * the targets, and each kind casts them to the types it needs. A mismatched pairing fails with
 * ClassCastException at click time rather than at construction. Kinds without their own case,
 * including 2 and 3, only dismiss the dialog.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity;
import io.sumi.griddiary.activity.data.DanglingGridListActivity;
import io.sumi.griddiary.activity.data.DataIntegrity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment;

/**
 * A dialog button's action, picked by kind: 0 takes the missing attachments out of the grid (first)
 * on the dangling attachments list (second), 1 leaves the screen (first) without saving, or on the
 * dangling grids list (second) deletes the entry or template (first), 4 moves an
 * entry over the entries (first) found in its new slot (second: the move sheet's overview), 5 applies
 * the coupon code typed (first) on the premium screen (second), 6 runs the journal action (second) on
 * the journal (first); any other kind closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the switch case in onClick.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DialogClickListener(android.content.Context context, Journal journal, JournalAction action) {
        // Builds kind 6, with the journal as first and the action as second.
        this(6, journal, action);
    }

    public DialogClickListener(int kind, Activity activity) {
        // Leaves second null, so kind 1 built this way finishes the activity.
        this(kind, activity, null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Grid grid = (Grid) first;
                DanglingAttachmentListActivity attachments = (DanglingAttachmentListActivity) second;
                // Each pair holds a grid id first and an attachment name second. Only pairs for
                // this grid are dropped, and the list is refreshed once after the loop.
                for (Pair2 item : attachments.attachments) {
                    if (grid.getId().equals(item.first)) {
                        DataIntegrity.dropAttachment(grid.getId(), (String) item.second);
                    }
                }
                attachments.refreshList();
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                // A DanglingGridListActivity in second means first is an Entry to destroy; any
                // other second means first is an Activity to finish.
                if (second instanceof DanglingGridListActivity) {
                    ((Entry) first).destroy();
                    ((DanglingGridListActivity) second).refreshList();
                } else {
                    ((Activity) first).finish();
                }
                break;
            case 4:
                // No explicit dismiss in this case or the next two.
                EntryMoveOverviewFragment.overrideMove((EntryMoveOverviewFragment) second, (QueryEnumerator) first);
                break;
            case 5:
                ((GoPremiumImplActivity) second).applyCoupon(((EditText) first).getText().toString().trim());
                break;
            case 6:
                ((JournalAction) second).run((Journal) first);
                break;
            default:
                dialog.dismiss();
        }
    }
}
