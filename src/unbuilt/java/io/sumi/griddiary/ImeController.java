/*
 * Shows and hides the soft keyboard of the view held in the view field through its
 * WindowInsetsController, and otherwise falls back on the DelegateHolder behavior. While view is
 * null, both overrides do nothing of their own beyond calling super.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeController extends DelegateHolder {
    public View view;

    public ImeController(Object delegate) {
        super(delegate);
    }

    @Override
    public final void focusFirstView() {
        WindowInsetsController insetsController;
        View view = this.view;
        // On API levels below 33, the InputMethodManager is queried with isActive before the
        // insets controller is used.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        if (view != null) {
            insetsController = view.getWindowInsetsController();
        } else {
            insetsController = null;
        }
        if (insetsController != null) {
            insetsController.show(WindowInsets.Type.ime());
        }
        super.focusFirstView();
    }

    @Override
    public final void hideKeyboard() {
        View view = this.view;
        WindowInsetsController insetsController = null;
        if (view != null) {
            insetsController = view.getWindowInsetsController();
        }
        if (insetsController != null) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ImeControlListener imeControlListener = new ImeControlListener(atomicBoolean);
            insetsController.addOnControllableInsetsChangedListener(imeControlListener);
            // The flag starts false, so the InputMethodManager fallback runs unless
            // ImeControlListener sets it during registration; view cannot be null here, since the
            // controller was taken from it.
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            insetsController.removeOnControllableInsetsChangedListener(imeControlListener);
            insetsController.hide(WindowInsets.Type.ime());
            return;
        }
        // Reached only without a view or an insets controller; the insets path above returns
        // without calling super.
        super.hideKeyboard();
    }
}
