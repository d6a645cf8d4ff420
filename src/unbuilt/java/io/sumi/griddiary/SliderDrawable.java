/*
 * Draws one horizontal bar segment of a slider, centered on the canvas origin, between two
 * fractional positions. drawSlider clamps both positions to [0, 1], maps them into the range from
 * 1 - progress to 1 and converts them to pixel ends along sliderLength. It then draws either one
 * clipped rounded rectangle, when the bar is too short for its corners, or a stroked line with
 * optional filled rounded ends drawn by drawRoundedRect.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public final class SliderDrawable extends BaseDrawable {
    public float progress;
    public float sliderLength;
    public float barHeight;
    public boolean roundCaps;
    public float cornerRadius;

    public final void drawSlider(Canvas canvas, Paint paint, float progress, float totalProgress, int color, int width, int height) {
        float progressClamped = StateFactory.clamp(progress, 0.0f, 1.0f);
        float totalProgressClamped = StateFactory.clamp(totalProgress, 0.0f, 1.0f);
        float margin = 0.01f;
        float progressMapped = PackedOffsetUtils.lerp(1.0f - this.progress, 1.0f, progressClamped);
        float totalProgressMapped = PackedOffsetUtils.lerp(1.0f - this.progress, 1.0f, totalProgressClamped);
        // marginLeft grows from 0 to width as the mapped start moves from 0 to 0.01; a mapped
        // start of 0.005 with width 10 gives 5. marginRight grows in the same way as the mapped
        // end falls from 1 to 0.99.
        int marginLeft = (int) (StateFactory.clamp(progressMapped, 0.0f, margin) * width / margin);
        int marginRight = (int) ((1.0f - StateFactory.clamp(totalProgressMapped, 0.99f, 1.0f)) * height / margin);
        int barLeft = (int) ((this.sliderLength * progressMapped) + marginLeft);
        int barRight = (int) ((this.sliderLength * totalProgressMapped) - marginRight);
        // Offsetting by half of sliderLength centers the pixel range on x = 0. Nothing is drawn
        // when the two ends cross.
        float left = (-this.sliderLength / 2.0f);
        if (barLeft <= barRight) {
            float cornerLeft = barLeft + this.cornerRadius;
            float cornerRight = barRight - this.cornerRadius;
            float cornerSize = this.cornerRadius * 2.0f;
            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.barHeight);
            // When the ends, each moved inward by a corner radius, meet or cross, one rounded
            // rectangle is drawn at cornerLeft and clipped to the same shape at cornerRight
            // instead of a line.
            if (cornerLeft >= cornerRight) {
                drawRoundedRect(canvas, paint, new PointF(cornerLeft + left, 0.0f), new PointF(cornerRight + left, 0.0f), cornerSize, this.barHeight);
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(this.roundCaps ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawLine(cornerLeft + left, 0.0f, cornerRight + left, 0.0f, paint);
            if (!this.roundCaps && this.cornerRadius > 0.0f) {
                paint.setStyle(Paint.Style.FILL);
                if (cornerLeft > 0.0f) {
                    drawRoundedRect(canvas, paint, new PointF(cornerLeft + left, 0.0f), null, cornerSize, this.barHeight);
                }
                if (cornerRight < this.sliderLength) {
                    drawRoundedRect(canvas, paint, new PointF(cornerRight + left, 0.0f), null, cornerSize, this.barHeight);
                }
            }
        }
    }

    /**
     * Fills a rectangle of width f and height min(f2, barHeight) centered on pointF1. Its corner
     * radius is cornerRadius scaled by that height over barHeight and capped at f / 2; for
     * example, cornerRadius 4, barHeight 8, f 8 and f2 8 give 4. A non-null pointF2 first clips to
     * the same shape centered there, and restore undoes the translations and the clip.
     */
    public final void drawRoundedRect(Canvas canvas, Paint paint, PointF pointF1, PointF pointF2, float f, float f2) {
        float f3 = this.cornerRadius;
        float min = Math.min(f2, this.barHeight);
        float radius = f3 * min / this.barHeight;
        float min2 = Math.min(f / 2.0f, radius);
        RectF rectF = new RectF((-f) / 2.0f, (-min) / 2.0f, f / 2.0f, min / 2.0f);
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        if (pointF2 != null) {
            canvas.translate(pointF2.x, pointF2.y);
            Path path = new Path();
            path.addRoundRect(rectF, min2, min2, Path.Direction.CCW);
            canvas.clipPath(path);
            canvas.translate(-pointF2.x, -pointF2.y);
        }
        canvas.translate(pointF1.x, pointF1.y);
        canvas.drawRoundRect(rectF, min2, min2, paint);
        canvas.restore();
    }

    /**
     * Passes size as both width and height, with the color's alpha replaced through
     * ColorScheme.withAlpha.
     */
    public final void drawSliderColored(Canvas canvas, Paint paint, float progress, float totalProgress, int baseColor, int alpha, int size) {
        drawSlider(canvas, paint, progress, totalProgress,
                ColorScheme.withAlpha(baseColor, alpha), size, size);
    }
}
