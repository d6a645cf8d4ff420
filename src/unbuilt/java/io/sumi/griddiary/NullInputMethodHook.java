/*
 * Input method hook singleton that always reports unavailable and returns null for both client
 * state and view, whatever manager is passed.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NullInputMethodHook extends InputMethodManagerHook {
    public static final NullInputMethodHook INSTANCE = new NullInputMethodHook();

    @Override
    public final Object getClientState(InputMethodManager p0) {
        return null;
    }

    @Override
    public final boolean isAvailable(InputMethodManager p0) {
        return false;
    }

    @Override
    public final View getView(InputMethodManager p0) {
        return null;
    }
}
