/*
 * Abstract hooks that take an InputMethodManager and return a session object, a View, or whether
 * it is active.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class ImeCallbacks {
    public abstract Object createSession(InputMethodManager inputMethodManager);

    public abstract View createView(InputMethodManager inputMethodManager);

    public abstract boolean isActive(InputMethodManager inputMethodManager);
}
