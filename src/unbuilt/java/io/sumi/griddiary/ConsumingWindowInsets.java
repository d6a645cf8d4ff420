/*
 * Wraps a platform WindowInsets behind the compat base class. It converts stable insets lazily
 * into a cached compat value and returns new compat wrappers whenever insets are consumed.
 */
package io.sumi.griddiary;

import android.view.WindowInsets;

public class ConsumingWindowInsets extends WindowInsetsCompatBase {
    public WindowInsetsCompat stableInsets = null;

    public ConsumingWindowInsets(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
    }

    @Override // io.sumi.griddiary.WindowInsetsCompatBase
    public final WindowInsetsCompat getStableInsets() {
        // Built on first use from the four stable inset sides and then cached. setStableInsets
        // overwrites the cache, and storing null makes the next call rebuild it from the platform
        // insets.
        if (stableInsets == null) {
            WindowInsets windowInsets = this.windowInsets;
            stableInsets = WindowInsetsCompat.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override // io.sumi.griddiary.WindowInsetsCompatBase
    public WindowInsetsCompat2 consumeStableInsets() {
        // The platform consume call yields a new WindowInsets, which is wrapped in a new compat
        // object; this wrapper is left unchanged.
        return WindowInsetsCompat2.fromWindowInsets(null, this.windowInsets.consumeStableInsets());
    }

    @Override // io.sumi.griddiary.WindowInsetsCompatBase
    public WindowInsetsCompat2 consumeSystemWindowInsets() {
        return WindowInsetsCompat2.fromWindowInsets(null, this.windowInsets.consumeSystemWindowInsets());
    }

    @Override // io.sumi.griddiary.WindowInsetsCompatBase
    public void setStableInsets(WindowInsetsCompat windowInsetsCompat) {
        this.stableInsets = windowInsetsCompat;
    }

    @Override // io.sumi.griddiary.WindowInsetsCompatBase
    public boolean isConsumed() {
        return this.windowInsets.isConsumed();
    }
}
