/*
 * Holds the platform AccessibilityManager, looked up once from the given Context at construction.
 */
package io.sumi.griddiary

import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityChecker(context: Context) : AccessibilityProvider {
    val accessibilityManager: AccessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}
