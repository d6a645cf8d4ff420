/*
 * Handles clicks on the alert's buttons, sending each one to the first, second or third listener
 * callback by its index.
 */
package io.sumi.gridkit.fragment;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Index 0, 1 and 2 map to the first, second and third button; no other index is handled.
     */
    public final int index;
    /**
     * Declared as Object but cast to ButtonAlertFragment on every click, so any other target type
     * throws ClassCastException.
     */
    public final Object target;

    public ButtonClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        // The sheet is dismissed first; the action and result are read from the fragment
        // afterwards.
        if (i == 0) {
            ((ButtonAlertFragment) this.target).dismiss();
            ButtonAlertFragment.ButtonAlertListener listener = ((ButtonAlertFragment) this.target).listener;
            if (listener != null) {
                listener.onFirstButtonClick(((ButtonAlertFragment) this.target).action, ((ButtonAlertFragment) this.target).result);
            }
        } else if (i == 1) {
            ((ButtonAlertFragment) this.target).dismiss();
            ButtonAlertFragment.ButtonAlertListener listener2 = ((ButtonAlertFragment) this.target).listener;
            if (listener2 != null) {
                listener2.onSecondButtonClick(((ButtonAlertFragment) this.target).action, ((ButtonAlertFragment) this.target).result);
            }
        } else if (i == 2) {
            ((ButtonAlertFragment) this.target).dismiss();
            ButtonAlertFragment.ButtonAlertListener listener3 = ((ButtonAlertFragment) this.target).listener;
            if (listener3 != null) {
                listener3.onThirdButtonClick(((ButtonAlertFragment) this.target).action, ((ButtonAlertFragment) this.target).result);
            }
        } else {
            // Throwing null raises a NullPointerException for an unsupported index.
            throw null;
        }
    }
}
