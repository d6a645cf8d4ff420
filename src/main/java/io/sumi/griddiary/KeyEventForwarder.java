/*
 * Declares one operation that hands a KeyEvent to a superclass dispatch and returns a boolean.
 */
package io.sumi.griddiary;

import android.view.KeyEvent;

public interface KeyEventForwarder {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
