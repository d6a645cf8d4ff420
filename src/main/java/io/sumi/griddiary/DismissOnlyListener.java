/*
 * A dialog button handler with no action of its own; one instance can serve every button of a
 * dialog, since the button index is never read.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

/**
 * Dismisses the dialog whichever button was pressed, ignoring the button index.
 */
public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
