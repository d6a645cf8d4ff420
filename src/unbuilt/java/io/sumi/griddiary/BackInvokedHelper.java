/*
 * Registers at most one back callback on a view's OnBackInvokedDispatcher, routing back gestures
 * to StateListener2.stop; mCallback blocks re-registration until unregister clears it.
 */
package io.sumi.griddiary;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import j$.util.Objects;

public class BackInvokedHelper {
  public OnBackInvokedCallback mCallback;

  public void register(StateListener2 callback, View view, boolean isDialogFragment) {
    // Only one callback is registered at a time.
    if (mCallback != null) {
      return;
    }

    OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
    // Without a dispatcher nothing is registered and mCallback stays null, so a later call can try
    // again.
    if (dispatcher == null) {
      return;
    }

    // Overlay priority is higher than default, so a dialog fragment's callback runs before
    // default-priority ones.
    final int priority =
        isDialogFragment
            ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
            : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
    mCallback = createCallback(callback);
    dispatcher.registerOnBackInvokedCallback(priority, mCallback);
  }

  public OnBackInvokedCallback createCallback(StateListener2 callback) {
    Objects.requireNonNull(callback);
    return callback::stop;
  }

  public void unregister(View view) {
    OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
    if (dispatcher == null) {
      return;
    }
    dispatcher.unregisterOnBackInvokedCallback(mCallback);
    mCallback = null;
  }
}
