/*
 * Adapts a platform insets listener to a WindowInsetsListener callback that works on
 * WindowInsetsCompat2. Below API 30 it first applies the raw insets to the stored view. If the
 * converted insets then equal the last ones seen, it forwards them to the callback without
 * recording them or requesting insets again. In every other case it records the insets and calls
 * the callback. Below API 30 it also requests insets on the view before returning the callback's
 * result.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsListener callback;
    public WindowInsetsCompat2 lastInsets;
    public final View view;

    public WindowInsetsHandler(View v, WindowInsetsListener listener) {
        this.view = v;
        this.callback = listener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat2 windowInsetsCompat = WindowInsetsCompat2.toCompat(view, windowInsets);
        WindowInsetsCompat2 windowInsetsCompatOnApplyWindowInsets;
        if (Build.VERSION.SDK_INT < 30) {
            InsetsCompatHelper.applyToView(windowInsets, this.view);
            // On the first call lastInsets is null, so equals fails and the full path below runs.
            if (windowInsetsCompat.equals(this.lastInsets)) {
                return this.callback.onApplyWindowInsets(view, windowInsetsCompat).toWindowInsets();
            }
        }
        // The insets are recorded before the callback runs, so a repeat delivery below API 30
        // takes the short path.
        this.lastInsets = windowInsetsCompat;
        windowInsetsCompatOnApplyWindowInsets = this.callback.onApplyWindowInsets(view, windowInsetsCompat);
        // From API 30 the result is returned directly without the extra insets request.
        if (Build.VERSION.SDK_INT >= 30) {
            return windowInsetsCompatOnApplyWindowInsets.toWindowInsets();
        }
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        WindowInsetsHelper.requestInsets(view);
        return windowInsetsCompatOnApplyWindowInsets.toWindowInsets();
    }
}
