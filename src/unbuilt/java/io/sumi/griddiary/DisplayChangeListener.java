/*
 * Reacts to display changes only for the default display: it fetches that display again from the
 * DisplayManager and passes it, with the owning DisplayFrameSync, to
 * DisplayFrameSync.updateDisplay. Added and removed displays are ignored.
 */
package io.sumi.griddiary;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayFrameSync owner;
    public final DisplayManager displayManager;

    public DisplayChangeListener(DisplayFrameSync owner, DisplayManager displayManager) {
        this.owner = owner;
        this.displayManager = displayManager;
    }

    @Override
    public void onDisplayAdded(int i) {
    }

    @Override
    public void onDisplayRemoved(int i) {
    }

    @Override
    public void onDisplayChanged(int i) {
        // Changes to any other display id are ignored.
        if (i == Display.DEFAULT_DISPLAY) {
            Display d = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
            DisplayFrameSync.updateDisplay(owner, d);
        }
    }
}
