/*
 * A Paint subclass whose variant, fixed at construction, steers two overrides: variant 0 clamps
 * alpha into 0..255 and drops text locale changes, while any other variant passes both calls
 * straight to Paint. The no-argument and mode constructors always set variant 0; only the two-int
 * constructor lets a caller choose.
 */
package io.sumi.griddiary;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class ClampedPaint extends Paint {
    // 0 clamps alpha and ignores text locales; any other value uses Paint's behaviour
    public final int variant;

    public ClampedPaint() {
        super();
        variant = 0;
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int i) {
        switch (this.variant) {
            case 0:
                // From API 30 the clamped alpha goes to Paint directly; below that it is written
                // into the colour's top byte instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    // Values outside the byte range are pinned, e.g. 300 becomes 255 and -5
                    // becomes 0.
                    int clamped = Math.max(0, Math.min(255, i));
                    PointF origin = GeometryUtils.ORIGIN;
                    super.setAlpha(clamped);
                    return;
                } else {
                    int color = getColor();
                    int clamped2 = Math.max(0, Math.min(255, i));
                    PointF origin2 = GeometryUtils.ORIGIN;
                    // The 0xFFFFFF mask keeps red, green and blue and replaces only the top byte,
                    // e.g. alpha 128 on 0xFF112233 gives 0x80112233.
                    super.setColor((color & 16777215) | (clamped2 << 24));
                    return;
                }
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                // Breaking out without calling Paint means variant 0 discards the locale list.
                break;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    public ClampedPaint(PorterDuff.Mode mode) {
        super(1);
        variant = 0;
        // The requested blend mode is wrapped as a PorterDuff transfer mode once Paint is built
        // with flag 1.
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * The only constructor that picks the variant; passing 0 still gives clamping.
     */
    public ClampedPaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    private final void ignoreLocales(LocaleList localeList) {
    }
}
