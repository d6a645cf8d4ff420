/*
 * Handles a click that asks to delete one dangling attachment. It resolves the journal of the
 * entry held in first. If checkAccess returns true for that journal, the click only tracks the
 * button. Otherwise it opens a confirm dialog whose Delete button runs a DialogActionListener
 * built from the grid, string and activity held in the other slots. The switch has no default, so
 * any action other than 0 does nothing.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 has code, and the Object slots are cast only inside that
     * branch.
     */
    public final int action;
    /**
     * Cast to Button before tracking, so it must be a Button or the click throws
     * ClassCastException.
     */
    public final View view;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Action 0 expects first an Entry, second a Grid, third a String and fourth a
     * DanglingAttachmentListActivity (the other action, the editor fonts', waits in
     * ActionClickListener3.2.java).
     */
    public ActionClickListener3(View view, Object first, Object second, Object third, Object fourth, int i) {
        this.action = i;
        this.view = view;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        Object obj = this.second;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.first;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNull(view);
                // When resolve returns null, the access check is skipped and the delete dialog
                // opens straight away.
                Journal resolve = JournalLookup.resolve(((Entry) obj4).getJournal());
                if (resolve != null) {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // When the entry's journal is locked (checkAccess shows the password sheet),
                    // the click only records the view and no dialog opens.
                    if (QueryBuilder.checkAccess(resolve, context)) {
                        UiUtils.trackRandomView((Button) view2);
                        return;
                    }
                }
                int i = JsonFileWriter.flags;
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // The dialog only asks; deletion runs later from DialogActionListener action 1 if
                // Delete is pressed, and Cancel goes to the shared DismissListener.
                new AlertDialog.Builder(context2).setTitle(R.string.title_alert_confirm).setMessage(R.string.data_repair_delete_attachment_desc).setPositiveButton(R.string.button_delete, new DialogActionListener(1, (Grid) obj, (String) obj3, (DanglingAttachmentListActivity) obj2)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_1).show();
                // Tracking runs right after show(), without waiting for the user's choice.
                UiUtils.trackRandomView((Button) view2);
                return;
        }
    }
}
