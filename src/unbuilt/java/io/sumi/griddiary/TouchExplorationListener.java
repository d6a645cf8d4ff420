/*
 * Listener that, whenever touch exploration turns on or off, refreshes the owner's cached list of
 * enabled accessibility services of every feedback type; the new state passed in is ignored.
 */
package io.sumi.griddiary;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        final AccessibilityOwner owner = this.owner;
        // The field is replaced with a new list rather than edited in place.
        owner.serviceList = owner.accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
    }

    public final AccessibilityOwner owner;

    public TouchExplorationListener(AccessibilityOwner owner) {
        this.owner = owner;
    }

}
