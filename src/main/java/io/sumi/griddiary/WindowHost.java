/*
 * Declares how a host receives a window callback and a window title.
 */
package io.sumi.griddiary;

import android.view.Window;

public interface WindowHost {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
