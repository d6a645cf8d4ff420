package io.sumi.griddiary;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment;

/**
 * A dialog button's action, picked by kind: 1 leaves the screen (first) without saving, 4 moves an
 * entry over the entries (first) found in its new slot (second: the move sheet's overview), 5 applies
 * the coupon code typed (first) on the premium screen (second), 6 runs the journal action (second) on
 * the journal (first); any other kind closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DialogClickListener(android.content.Context context, Journal journal, JournalAction action) {
        this(6, journal, action);
    }

    public DialogClickListener(int kind, Activity activity) {
        this(kind, activity, null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                dialog.dismiss();
                ((Activity) first).finish();
                break;
            case 4:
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
