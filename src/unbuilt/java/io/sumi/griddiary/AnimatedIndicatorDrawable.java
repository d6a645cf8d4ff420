/*
 * Draws an indicator onto a canvas in layers. The painter first draws the indicator base. Track
 * spans then fill the parts that segments do not cover. Last, each entry of animationState.offsets
 * is drawn as a segment with a blended color. Visibility changes call onUpdate or onStart on
 * animationState, and animation counts as disabled when the system animator duration scale is
 * zero.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;

public final class AnimatedIndicatorDrawable extends AnimatorHost {
   public SliderDrawable painter;

   public TextSegmenter animationState;

   /**
    * True only when a callback is set and the global animator duration scale equals 0; a missing
    * setting reads as 1.0, which gives false.
    */
   public final boolean isAnimationDisabled() {
      return this.callback != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
   }

   @Override
   public final void draw(Canvas canvas) {
      Rect clipBounds = new Rect();
      // Drawing is skipped for empty bounds, for an invisible drawable, or when getClipBounds
      // reports an empty clip.
      if (!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(clipBounds)) {
         this.isAnimationDisabled();
         // Paired with restore at the end, so canvas changes the painter makes do not outlast this
         // draw.
         canvas.save();
         SliderDrawable indicatorPainter = this.painter;
         Rect bounds = this.getBounds();
         float progress = this.getProgress();
         ValueAnimator showAnimator = this.showAnimator;
         int index = 0;
         boolean showing = showAnimator != null && showAnimator.isRunning();
         ValueAnimator hideAnimator = this.hideAnimator;
         // The painter learns whether the show or hide animator is running; a null animator counts
         // as not running.
         indicatorPainter.drawIndicator(canvas, bounds, progress, showing, hideAnimator != null && hideAnimator.isRunning());
         IndicatorConfig config = this.config;
         int segmentCount = config.segmentCount;
         int cap = this.cap;
         Paint paint = this.paint;
         // With no segment count, the track is one span over the whole range, 0 to 1.
         if (segmentCount == 0) {
            this.painter.drawSliderColored(canvas, paint, 0.0F, 1.0F, config.color, cap, 0);
         } else {
            // A nonzero segmentCount needs at least one offset entry, or get(0) throws.
            ViewOffsets first = (ViewOffsets) ((ArrayList) this.animationState.offsets).get(0);
            ViewOffsets last = (ViewOffsets) ListUtils.getFromEnd(1, (ArrayList) this.animationState.offsets);
            SliderDrawable currentPainter = this.painter;
            // Example: first.offsetY 0.2 and last.offsetX 0.8 draw track spans 0–0.2 and 0.8–1.
            // The other branch draws one span from 0.8 to 1.2 and forces cap to 0, which the gap
            // spans in the loop below then use too.
            if (currentPainter instanceof SliderDrawable) {
               currentPainter.drawSliderColored(canvas, paint, 0.0F, first.offsetY, config.color, cap, segmentCount);
               this.painter.drawSliderColored(canvas, paint, last.offsetX, 1.0F, config.color, cap, segmentCount);
            } else {
               float start = last.offsetX;
               float end = first.offsetY + 1.0F;
               int color = config.color;
               cap = 0;
               currentPainter.drawSliderColored(canvas, paint, start, end, color, 0, segmentCount);
            }
         }

         for (; index < ((ArrayList) this.animationState.offsets).size(); ++index) {
            ViewOffsets offsets = (ViewOffsets) ((ArrayList) this.animationState.offsets).get(index);
            SliderDrawable segmentPainter = this.painter;
            int alpha = this.cap;
            segmentPainter.getClass();
            int color = ColorScheme.blend(offsets.gravity, alpha);
            float start = offsets.offsetY;
            float end = offsets.offsetX;
            int flags = offsets.flags;
            // Each segment runs from its offsetY to its offsetX, colored by blending its gravity
            // with cap; flags fills both of the last two parameters.
            segmentPainter.drawSlider(canvas, paint, start, end, color, flags, flags);
            // Gaps between consecutive segments get the track color: a previous offsetX of 0.4 and
            // a current offsetY of 0.5 fill 0.4–0.5.
            if (index > 0 && segmentCount > 0) {
               ViewOffsets previous = (ViewOffsets) ((ArrayList) this.animationState.offsets).get(index - 1);
               this.painter.drawSliderColored(canvas, paint, previous.offsetX, offsets.offsetY, config.color, cap, segmentCount);
            }
         }

         canvas.restore();
      }

   }

   @Override
   public final int getIntrinsicHeight() {
      return this.painter.metrics.height;
   }

   @Override
   public final int getIntrinsicWidth() {
      this.painter.getClass();
      // A value of -1 is the Drawable convention for no intrinsic width, so the width comes from
      // the bounds given.
      return -1;
   }

   @Override
   public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
      boolean changed = super.setVisible(visible, restart, animate);
      this.isAnimationDisabled();
      // onUpdate reaches animationState only while this drawable is not running.
      if (!this.isRunning()) {
         this.animationState.onUpdate();
      }

      // Starts on becoming visible when animate is requested, or on API 22 and lower whenever
      // animations are not disabled; for example, setVisible(true, false, false) on API 23 starts
      // nothing.
      if (visible && (animate || Build.VERSION.SDK_INT <= 22 && !this.isAnimationDisabled())) {
         this.animationState.onStart();
      }

      return changed;
   }

   public AnimatedIndicatorDrawable(Context context, IndicatorConfig config) {
      super(context, config);
   }
}
