/*
 * Adapts an android.graphics.Paint to integer-coded drawing settings. Each setter turns an int
 * code or packed long into the matching Paint call. getCap and getJoin map the Paint's current
 * stroke cap and join back to int codes. The wrapper also keeps the last shader, color-filter
 * holder and blend mode it set, and uses the kept blend mode to skip repeated updates.
 */
package io.sumi.griddiary;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper {
    public Logger2 colorFilterHolder;
    public int blendMode;
    public final Paint paint;
    public Shader shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        this.blendMode = 3;
    }

    /**
     * A null cap gives index -1; index 2 maps to code 1, index 3 to code 2, and any other index,
     * -1 included, to code 0.
     */
    public final int getCap() {
        Paint.Cap strokeCap = this.paint.getStrokeCap();
        int index;
        if (strokeCap == null) {
            index = -1;
        } else {
            index = PaintSwitchMap.STYLE_MAP[strokeCap.ordinal()];
        }
        int cap;
        if (index == 2) {
            cap = 1;
        } else if (index == 3) {
            cap = 2;
        } else {
            cap = 0;
        }
        return cap;
    }

    /**
     * Same scheme as getCap with the two codes swapped: index 2 gives 2, index 3 gives 1, and null
     * or any other index gives 0.
     */
    public final int getJoin() {
        Paint.Join strokeJoin = this.paint.getStrokeJoin();
        int index;
        if (strokeJoin == null) {
            index = -1;
        } else {
            index = PaintSwitchMap.JOIN_MAP[strokeJoin.ordinal()];
        }
        int join;
        if (index == 2) {
            join = 2;
        } else if (index == 3) {
            join = 1;
        } else {
            join = 0;
        }
        return join;
    }

    public final void setAlpha(float f) {
        // Scales a 0..1 fraction to 0..255 with rint, which rounds halves to even: 0.5 gives
        // 127.5, which becomes 128, and 1.0 gives 255.
        this.paint.setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    public final void setBlendMode(int i) {
        // The constructor stores 3 without touching the Paint, and any later call that sameMode
        // counts as the kept mode changes nothing.
        if (!VersionChecker.sameMode(this.blendMode, i)) {
            this.blendMode = i;
            // API 29 and later apply the mode through the helper; older versions use a
            // PorterDuffXfermode built from the same code.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendModeHelper.INSTANCE.setBlendMode(this.paint, i);
            } else {
                this.paint.setXfermode(new PorterDuffXfermode(ColorFactory.toPorterDuffMode(i)));
            }
        }
    }

    public final void setColor(long j) {
        // The packed long passes through ColorFactory.unpackHigh to get the int color that
        // Paint.setColor takes.
        this.paint.setColor(ColorFactory.unpackHigh(j));
    }

    /**
     * A null holder is kept as null and clears the Paint's color filter.
     */
    public final void setColorFilter(Logger2 logger2) {
        this.colorFilterHolder = logger2;
        ColorFilter colorFilter = logger2 != null ? logger2.colorFilter : null;
        this.paint.setColorFilter(colorFilter);
    }

    public final void setFilterQuality(int i) {
        // Bitmap filtering is off only for the quality code matching 0, and on for every other
        // code.
        this.paint.setFilterBitmap(!FilterQualityUtils.matches(i, 0));
    }

    public final void setCap(int i) {
        Paint.Cap cap;
        // Codes 2 and 1 select SQUARE and ROUND; 0 and any code that matches none of them give
        // BUTT.
        if (CapStyleUtils.matches(i, 2)) {
            cap = Paint.Cap.SQUARE;
        } else if (CapStyleUtils.matches(i, 1)) {
            cap = Paint.Cap.ROUND;
        } else if (CapStyleUtils.matches(i, 0)) {
            cap = Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.BUTT;
        }
        this.paint.setStrokeCap(cap);
    }

    public final void setStrokeWidth(float f) {
        this.paint.setStrokeWidth(f);
    }

    public final void setJoin(int i) {
        Paint.Join join;
        // Code 0 and any unmatched code give MITER; code 2 gives BEVEL and code 1 gives ROUND.
        if (JoinStyleUtils.matches(i, 0)) {
            join = Paint.Join.MITER;
        } else if (JoinStyleUtils.matches(i, 2)) {
            join = Paint.Join.BEVEL;
        } else if (JoinStyleUtils.matches(i, 1)) {
            join = Paint.Join.ROUND;
        } else {
            join = Paint.Join.MITER;
        }
        this.paint.setStrokeJoin(join);
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }

    public final void setStyle(int i) {
        Paint.Style style;
        // Only code 1 strokes; every other value, 0 and unknown codes included, fills.
        if (i == 1) {
            style = Paint.Style.STROKE;
        } else {
            style = Paint.Style.FILL;
        }
        this.paint.setStyle(style);
    }
}
