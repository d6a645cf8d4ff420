/*
 * Supplies back callbacks by wrapping each given handler, with this factory, in a new
 * BackCallbackWrapper.
 */
package io.sumi.griddiary;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackFactory extends BackCallbackFactory {
    @Override
    public final OnBackInvokedCallback createCallback(BackEventHandler handler) {
        return new BackCallbackWrapper(this, handler);
    }
}
