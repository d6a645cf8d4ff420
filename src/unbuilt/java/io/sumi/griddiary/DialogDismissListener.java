/*
 * Dialog button handler that removes the grid at itemIndex from the adapter through
 * GridOperationsKt.removeGrid, then dismisses the dialog.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final RecyclerAdapter callback;
    public final int itemIndex;

    public DialogDismissListener(Context context, RecyclerAdapter callback, int i) {
        this.callback = callback;
        this.itemIndex = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is not checked, so any button using this listener deletes the
        // grid.
        GridOperationsKt.removeGrid(this.callback, this.itemIndex);
        dialogInterface.dismiss();
    }
}
