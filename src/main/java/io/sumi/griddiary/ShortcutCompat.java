/*
 * Static helpers that forward to Android's ShortcutInfo, ShortcutInfo.Builder and EditorInfo. A
 * caller gets a builder from createBuilder and applies setters, which change that same builder in
 * place and can run in any order; building it happens elsewhere. The check and get helpers call
 * the matching ShortcutInfo accessor and return nothing.
 */
package io.sumi.griddiary;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public abstract class ShortcutCompat {
    public static void checkDeclaredInManifest(ShortcutInfo shortcutInfo) {
        shortcutInfo.isDeclaredInManifest();
    }

    public static void checkDynamic(ShortcutInfo shortcutInfo) {
        shortcutInfo.isDynamic();
    }

    public static void checkPinned(ShortcutInfo shortcutInfo) {
        shortcutInfo.isPinned();
    }

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void getLastChangedTimestamp(ShortcutInfo shortcutInfo) {
        shortcutInfo.getLastChangedTimestamp();
    }

    public static void getPackageName(ShortcutInfo shortcutInfo) {
        shortcutInfo.getPackage();
    }

    public static void getUserHandle(ShortcutInfo shortcutInfo) {
        shortcutInfo.getUserHandle();
    }

    public static void noOp() {
    }

    public static void setActivity(ShortcutInfo.Builder builder, ComponentName componentName) {
        builder.setActivity(componentName);
    }

    public static void setCategories(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }

    /**
     * Writes the public field directly, replacing any earlier array; the array is kept by
     * reference, not copied, so later changes to it show through.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setDisabledMessage(charSequence);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }

    /**
     * Rank orders shortcuts within their group, with lower values placed first.
     */
    public static void setRank(ShortcutInfo.Builder builder, int i) {
        builder.setRank(i);
    }
}
