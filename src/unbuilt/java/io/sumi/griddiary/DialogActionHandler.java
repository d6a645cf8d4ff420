/*
 * A one-argument callback whose behaviour is chosen by caseIndex, and which ignores its argument.
 * Case 0 handles a back press: it asks the dialog host to dismiss, but only if the host's
 * properties allow dismissing on back press. Any other index shows the dialog and returns a
 * DialogOpenAction built from it.
 */
package io.sumi.griddiary;

import android.app.Dialog;

public final class DialogActionHandler extends AbstractLambda implements ResultCallback {
    public final int caseIndex;
    public final DialogHost2 dialog;

    public DialogActionHandler(DialogHost2 dialogHost2, int i) {
        super(1);
        this.caseIndex = i;
        this.dialog = dialogHost2;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DialogHost2 dialogHost2 = this.dialog;
                // When dismissOnBackPress is false, the back press is swallowed and Unit is still
                // returned.
                if (dialogHost2.properties.dismissOnBackPress) {
                    dialogHost2.onDismissRequest.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                // This assignment compiles only if DialogHost2 is a Dialog subtype.
                final Dialog dialog = this.dialog;
                dialog.show();
                return new DialogOpenAction(dialog, 12);
        }
    }
}
