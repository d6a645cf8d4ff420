/*
 * Static wrappers over ShortcutInfo and ShortcutManager calls. The three check methods each call a
 * ShortcutInfo query and discard its boolean result, and addDynamicShortcuts passes the list
 * straight to the manager.
 */
package io.sumi.griddiary;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {

    public static void checkImmutable(ShortcutInfo shortcutInfo) {
        shortcutInfo.isImmutable();
    }

    public static void checkEnabled(ShortcutInfo shortcutInfo) {
        shortcutInfo.isEnabled();
    }

    public static void checkKeyFieldsOnly(ShortcutInfo shortcutInfo) {
        shortcutInfo.hasKeyFieldsOnly();
    }

    public static void addDynamicShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.addDynamicShortcuts(list);
    }
}
