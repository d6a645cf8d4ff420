/*
 * Returns the id of the highest-ranked shortcut in a list.
 */
package io.sumi.griddiary;

import android.content.pm.ShortcutInfo;

import java.util.List;

public abstract class ShortcutHelper2 {
    public static String findTopShortcutId(List list) {
        String id = null;
        int topRank = -1;
        for (ShortcutInfo shortcutInfo : (List<ShortcutInfo>) list) {
            // The strict comparison keeps the first of several shortcuts that share the top rank.
            // An empty list returns null.
            if (shortcutInfo.getRank() > topRank) {
                id = shortcutInfo.getId();
                topRank = shortcutInfo.getRank();
            }
        }
        return id;
    }
}
