/*
 * On API 28 this defers to SafeViewLayoutHelper, and elsewhere it calls ViewLayerApi directly.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.view.View;

public class ViewLayerCompat extends SafeViewLayoutHelper {
    public static boolean reflectionAvailable = true;

    @Override // io.sumi.griddiary.SafeViewLayoutHelper
    public void setLayerType(View view, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setLayerType(view, i);
        } else if (reflectionAvailable) {
            try {
                ViewLayerApi.setLayerType(view, i);
            } catch (NoSuchMethodError unused) {
                // The flag is static, so after one failure, later calls on any instance do nothing
                // outside API 28.
                reflectionAvailable = false;
            }
        }
    }

    public ViewLayerCompat(int i) {
        super(i);
    }
}
