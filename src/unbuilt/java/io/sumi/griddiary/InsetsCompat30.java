/*
 * Answers inset queries by converting the compat type mask with InsetsCompat.toPlatformType,
 * calling the platform WindowInsets and wrapping each platform result with InsetValues.fromInsets.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompat30 extends InsetsCompatBase {

        /**
         * Built once, when the class loads, by wrapping the platform's consumed-insets constant.
         */
        public static final WindowInsetsCompat2 CONSUMED = WindowInsetsCompat2.create(null, WindowInsets.CONSUMED);

        public InsetsCompat30(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
            super(windowInsetsCompat, windowInsets);
        }

        @Override
        public InsetValues getInsets(int i) {
            return InsetValues.fromInsets(this.platformInsets.getInsets(InsetsCompat.toPlatformType(i)));
        }

        @Override
        public InsetValues getInsetsIgnoringVisibility(int i) {
            return InsetValues.fromInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsCompat.toPlatformType(i)));
        }

        /**
         * Leaves the view untouched; this level does no per-view work.
         */
        @Override
        public final void applyToView(View view) {
        }

        @Override
        public boolean isVisible(int i) {
            return this.platformInsets.isVisible(InsetsCompat.toPlatformType(i));
        }
    }
