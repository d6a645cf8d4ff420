/*
 * Static helpers that register and remove an AccessibilityServicesStateChangeListener on a given
 * AccessibilityManager by forwarding straight to the platform methods. Removal works on the
 * listener instance, so pass remove the same object that was passed to add.
 */
package io.sumi.griddiary;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityStateListeners {
   public static final void removeServicesStateListener(
      AccessibilityManager accessibilityManager,
      AccessibilityManager.AccessibilityServicesStateChangeListener
            accessibilityServicesStateChangeListener) {
      accessibilityManager.removeAccessibilityServicesStateChangeListener(
         accessibilityServicesStateChangeListener
      );
   }

   public static final void addServicesStateListener(
      AccessibilityManager accessibilityManager,
      AccessibilityManager.AccessibilityServicesStateChangeListener
            accessibilityServicesStateChangeListener) {
      accessibilityManager.addAccessibilityServicesStateChangeListener(
         accessibilityServicesStateChangeListener
      );
   }
}
