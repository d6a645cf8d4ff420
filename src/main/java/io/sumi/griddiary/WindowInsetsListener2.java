/*
 * Keeps a shared AtomicBoolean set to whether the IME insets are controllable, updating it each
 * time the window's controllable insets change.
 */
package io.sumi.griddiary;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WindowInsetsListener2 implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public WindowInsetsListener2(AtomicBoolean atomicBoolean) {
        // The caller keeps this same AtomicBoolean and reads the value written here.
        this.imeControllable = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int mask) {
        // 8 is the IME insets type
        imeControllable.set((mask & 8) != 0);
    }
}
