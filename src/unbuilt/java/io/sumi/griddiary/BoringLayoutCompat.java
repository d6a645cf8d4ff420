/*
 * Static helpers that forward text measurement and boring-layout creation to BoringLayoutHelper
 * and read a layout's fallback line spacing flag, so callers use one entry point.
 */
package io.sumi.griddiary;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutCompat {
    /**
     * The metrics returned here can be passed as the metrics argument of createBoringLayout below.
     */
    public static final BoringLayout.Metrics createMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayoutHelper.isBoring(charSequence, textPaint, textDirectionHeuristic);
    }

    public static final BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        return BoringLayoutHelper.create(charSequence, textPaint, i, alignment, f, f2, metrics, z, z2, truncateAt, i2);
    }

    /**
     * Reads the flag straight from the layout instance.
     */
    public static final boolean isFallbackLineSpacing(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }
}
