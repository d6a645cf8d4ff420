/*
 * Stand-in for the tutorial showcase library the entry page's tour draws with (not served by Maven
 * Central; the code names its classes in this package). It keeps what the tour sets, so the
 * project's code runs; it draws nothing.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.view.View;

public class TutorialTarget {
    public final View view;

    public TutorialTarget(View view) {
        this.view = view;
    }

    public Rect getBounds() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
