/*
 * Answers compat inset queries by converting the type mask with InsetsTypes.toPlatformType and
 * delegating to the wrapped platform WindowInsets, wrapping Insets results in InsetValues.
 * CONSUMED_INSETS wraps the platform's WindowInsets.CONSUMED constant.
 */
package io.sumi.griddiary;

import android.view.WindowInsets;

public final class InsetsImplApi30 extends InsetsCompat30 {
    public static final WindowInsetsCompat2 CONSUMED_INSETS = WindowInsetsCompat2.create(null, WindowInsets.CONSUMED);

    public InsetsImplApi30(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
    }

    @Override
    public InsetValues getInsets(int i) {
        return InsetValues.fromInsets(this.platformInsets.getInsets(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int i) {
        return InsetValues.fromInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(i));
    }
}
