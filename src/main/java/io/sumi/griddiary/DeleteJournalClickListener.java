/*
 * Clicking a view shows a delete-confirmation dialog for the held journal. The context comes from
 * the clicked view, UiUtils.trackRandom runs before the dialog is built, and the positive button
 * hands context, journal and JournalAction(19) to DialogClickListener while cancel uses
 * DismissListener.BUTTON_14.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteJournalClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 and every other value build the same dialog with the same
     * listeners.
     */
    public final int kind;
    public final Journal journal;

    public DeleteJournalClickListener(Journal journal, int kind) {
        this.kind = kind;
        this.journal = journal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                Journal journal = this.journal;
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // A new action is built on each click, so no state carries over from one dialog to
                // the next.
                JournalAction action = new JournalAction(19);
                UiUtils.trackRandom(context);
                new AlertDialog.Builder(context).setTitle(R.string.alert_delete_title).setMessage(R.string.alert_journal_edit_delete_message).setPositiveButton(R.string.button_delete, new DialogClickListener(context, journal, action)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_14).show();
                return;
            }
            default: {
                Journal journal = this.journal;
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                JournalAction action = new JournalAction(19);
                UiUtils.trackRandom(context);
                new AlertDialog.Builder(context).setTitle(R.string.alert_delete_title).setMessage(R.string.alert_journal_edit_delete_message).setPositiveButton(R.string.button_delete, new DialogClickListener(context, journal, action)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_14).show();
                return;
            }
        }
    }
}
