/*
 * One-argument callback whose mode chooses the action. Mode 0 shows the held dialog and returns a
 * DialogOpenAction for it; any other mode handles a back press.
 */
package io.sumi.griddiary;

import android.app.Dialog;

public final class DialogFunction extends AbstractLambda implements ResultCallback {
    public final int mode;
    public final DialogStateHolder state;

    public DialogFunction(DialogStateHolder state, int i) {
        super(1);
        this.mode = i;
        this.state = state;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Constants6 constants6 = (Constants6) obj;
                Dialog dialog = this.state;
                dialog.show();
                return new DialogOpenAction(dialog, 2);
            default:
                BackPressedCallback addCallback = (BackPressedCallback) obj;
                DialogStateHolder dialogStateHolder = this.state;
                // The cancel action runs only when the dialog's options enable it; the result is
                // the unit value either way.
                if (dialogStateHolder.options.enabled) {
                    dialogStateHolder.onCancel.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
