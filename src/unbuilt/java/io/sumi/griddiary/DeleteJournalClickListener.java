package io.sumi.griddiary;

import android.content.Context;
import android.view.View;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;

public final class DeleteJournalClickListener implements View.OnClickListener {
    public final int kind;
    public final Journal journal;

    public DeleteJournalClickListener(Journal journal, int kind) {
        this.kind = kind;
        this.journal = journal;
    }

    /**
     * Both kinds show the same confirmation dialog.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                Journal journal = this.journal;
                Context context = it.getContext();
                Checks.checkNotNullValue(context, "getContext(...)");
                // The action is handed to the dialog's delete button and only runs when the user
                // confirms; cancel just dismisses.
                JournalAction action = new JournalAction(19);
                // Called before the dialog is shown, on every click, whether or not the delete is
                // confirmed.
                UiUtils.trackRandom(context);
                new AlertDialogBuilder(context).title(R.string.alert_delete_title).message(R.string.alert_journal_edit_delete_message).positiveButton(R.string.button_delete, new DialogClickListener(context, journal, action)).negativeButton(android.R.string.cancel, DismissListener.BUTTON_14).show();
                return;
            }
            default: {
                Journal journal = this.journal;
                Context context = it.getContext();
                Checks.checkNotNullValue(context, "getContext(...)");
                JournalAction action = new JournalAction(19);
                UiUtils.trackRandom(context);
                new AlertDialogBuilder(context).title(R.string.alert_delete_title).message(R.string.alert_journal_edit_delete_message).positiveButton(R.string.button_delete, new DialogClickListener(context, journal, action)).negativeButton(android.R.string.cancel, DismissListener.BUTTON_14).show();
                return;
            }
        }
    }
}
