/*
 * Callback that receives a key event and answers with an int result.
 */
package io.sumi.griddiary;

import android.view.KeyEvent;

public interface KeyEventHandler {
  int onKeyEvent(KeyEvent keyEvent);
}
