/*
 * Reports whether the navigation and status bars use the light appearance by testing single flag
 * bits of the mask returned by getSystemBarsAppearance() on the inherited window field.
 * Construction only passes the window and callbacks to the base class, and each query reads the
 * current mask again.
 */
package io.sumi.griddiary;

import android.view.Window;
import android.view.WindowInsetsController;

public final class AppearanceControllerApi30 extends WindowInsetsControllerBase {

    public AppearanceControllerApi30(Window window, WindowCallbacks2 callbacks) {
        super(window, callbacks);
    }

    @Override
    public final boolean isAppearanceLightNavigationBars() {
        return (window.getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        return (window.getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }
}
