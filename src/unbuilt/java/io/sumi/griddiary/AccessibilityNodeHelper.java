/*
 * Holds an accessibility node provider chosen by platform level, plus overridable callbacks whose
 * base versions create no node, find no focus, add no extra data and handle no action.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityNodeHelper {
    public final AccessibilityNodeProvider provider;

    /**
     * On API level 26 and above the provider is an Api26Provider, otherwise a LegacyProvider; both
     * are given this helper at construction.
     */
    public AccessibilityNodeHelper() {
        if (Build.VERSION.SDK_INT >= 26) {
            this.provider = new Api26Provider(this);
        } else {
            this.provider = new LegacyProvider(this);
        }
    }

    public AccessibilityNodeHelper(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.provider = accessibilityNodeProvider;
    }

    public AccessibilityNodeInfoWrapper createAccessibilityNodeInfo(int i) {
        return null;
    }

    public void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfoWrapper accessibilityNodeInfo, String str, Bundle bundle) {
    }

    public AccessibilityNodeInfoWrapper findFocus(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }
}
