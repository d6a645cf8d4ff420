/*
 * Static wrappers that forward straight to single Android platform calls for window insets
 * handling, system UI flags, SDK extension versions, editor surrounding text, adaptive icons,
 * accessibility state descriptions and display cutout waterfall insets. No method checks its
 * arguments or the running API level, so callers must only reach these methods on platform
 * versions that provide the forwarded calls.
 */
package io.sumi.griddiary;

import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class SdkVersions {
    /**
     * Keeps the legacy system UI flag and the newer window setting in step: the decor view flags
     * are rewritten first, then the window is told the same boolean.
     */
    public static void setLayoutStable(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // True clears only View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // and false sets it. Other bits are kept.
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE : systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /**
     * The returned extension version is discarded; only the call itself happens.
     */
    public static void getExtensionVersion(int extension) {
        SdkExtensions.getExtensionVersion(extension);
    }

    /**
     * Passes 0 as the sub-text start, meaning surroundingText is reported as beginning at the
     * first character of the editor's content.
     */
    public static void setInitialSurroundingText(EditorInfo info, CharSequence surroundingText) {
        info.setInitialSurroundingSubText(surroundingText, 0);
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }
}
