/*
 * Singleton that installs the shared TranslationCallback on a view, or clears it again. Both View
 * methods it calls exist only from API 31, so callers must check the SDK level first.
 */
package io.sumi.griddiary;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void enableViewTranslation(View view) {
        TranslationCallback callback = TranslationCallback.INSTANCE;
        FilePathUtils.getTranslationCallback();
        view.setViewTranslationCallback(callback);
    }

    public final void disableViewTranslation(View view) {
        view.clearViewTranslationCallback();
    }
}
