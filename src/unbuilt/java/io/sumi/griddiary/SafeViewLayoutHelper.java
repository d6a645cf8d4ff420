/*
 * Layout hook that sets a view's bounds through ViewLayoutUtils. After the first NoSuchMethodError
 * it stops attempting the call.
 */
package io.sumi.griddiary;

import android.view.View;

public class SafeViewLayoutHelper extends ThreadUtils {
    /**
     * Static and never reset, so one failure disables the call for every instance in the process.
     */
    public static boolean nativeAvailable = true;

    @Override // io.sumi.griddiary.ThreadUtils
    public void onLayout(View view, int i, int i2, int i3, int i4) {
        if (nativeAvailable) {
            try {
                ViewLayoutUtils.setBounds(view, i, i2, i3, i4);
            } catch (NoSuchMethodError e) {
                // The method is missing on this platform; stop trying.
                nativeAvailable = false;
            }
        }
    }

    public SafeViewLayoutHelper(int i) {
        super(i);
    }
}
