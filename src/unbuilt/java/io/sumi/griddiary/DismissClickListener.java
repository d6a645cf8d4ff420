/*
 * Dialog button handler that finishes the host's activity whichever button was pressed. The dialog
 * and the button index are not used.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final DialogHost host;

    public DismissClickListener(DialogHost dialogHost) {
        this.host = dialogHost;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.host.activity.finish();
    }
}
