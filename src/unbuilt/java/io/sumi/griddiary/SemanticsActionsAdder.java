/*
 * Copies paging actions from a carousel item's semantics onto an accessibility node. This happens
 * only when StateFactory.hasAccessibilityActions returns true for the item. It then looks up the
 * page up, down, left and right keys in the item's action map, in that order. For each entry found
 * it adds an AccessibilityActionCompat with the matching android.R.id action and the entry's
 * label. Missing keys are skipped, so the node gets between zero and four actions.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;

public abstract class SemanticsActionsAdder {
    public static final void addAccessibilityActions(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat, CarouselItem carouselItem) {
        if (StateFactory.hasAccessibilityActions(carouselItem)) {
            PreferenceKey preferenceKey = DrawActionKeys.pageUpKey;
            LinkedHashMap linkedHashMap = carouselItem.attributes.actions;
            // get returns null both when the key is absent and when it maps to null, and either
            // case skips the action.
            Object obj = linkedHashMap.get(preferenceKey);
            if (obj == null) {
                obj = null;
            }
            // A value that is not an ActionWrapper would throw ClassCastException here.
            ActionWrapper actionWrapper = (ActionWrapper) obj;
            if (actionWrapper != null) {
                accessibilityNodeInfoCompat.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, actionWrapper.label));
            }
            Object obj2 = linkedHashMap.get(DrawActionKeys.pageDownKey);
            if (obj2 == null) {
                obj2 = null;
            }
            ActionWrapper actionWrapper2 = (ActionWrapper) obj2;
            if (actionWrapper2 != null) {
                accessibilityNodeInfoCompat.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, actionWrapper2.label));
            }
            Object obj3 = linkedHashMap.get(DrawActionKeys.pageLeftKey);
            if (obj3 == null) {
                obj3 = null;
            }
            ActionWrapper actionWrapper3 = (ActionWrapper) obj3;
            if (actionWrapper3 != null) {
                accessibilityNodeInfoCompat.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, actionWrapper3.label));
            }
            Object obj4 = linkedHashMap.get(DrawActionKeys.pageRightKey);
            // This is the same lookup as the three above, written as a conditional expression.
            ActionWrapper actionWrapper4 = (ActionWrapper) (obj4 != null ? obj4 : null);
            if (actionWrapper4 != null) {
                accessibilityNodeInfoCompat.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, actionWrapper4.label));
            }
        }
    }
}
