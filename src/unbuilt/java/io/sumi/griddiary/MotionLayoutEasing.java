/*
 * Models motion under constant deceleration from startPosition and startVelocity that halts once
 * velocity reaches zero. getInterpolation returns the position at a time and stores the velocity
 * at that time in the layout's c field; getProgress reads that field back, so it reflects the
 * latest getInterpolation call.
 */
package io.sumi.griddiary;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionLayoutEasing extends EasingInterpolator {
   public float acceleration;
   public final MotionLayout motionLayout;
   public float startPosition;
   public float startVelocity;

   public MotionLayoutEasing(MotionLayout motionLayout) {
      this.motionLayout = motionLayout;
      this.startVelocity = 0.0F;
      this.startPosition = 0.0F;
   }

   @Override
   public final float getInterpolation(float time) {
      float velocity = this.startVelocity;
      MotionLayout layout = this.motionLayout;
      if (velocity > 0.0F) {
         float deceleration = this.acceleration;
         // Time is clamped at the stop point: velocity 2, acceleration 1 and time 3 clamp to time
         // 2, giving c 0 and position 2 plus startPosition.
         if (velocity / deceleration < time) {
            time = velocity / deceleration;
         }

         layout.c = velocity - deceleration * time;
         return velocity * time - deceleration * time * time / 2.0F + this.startPosition;
      } else {
         float deceleration = this.acceleration;
         if (-velocity / deceleration < time) {
            time = -velocity / deceleration;
         }

         layout.c = deceleration * time + velocity;
         return deceleration * time * time / 2.0F + velocity * time + this.startPosition;
      }
   }

   @Override
   public final float getProgress() {
      return this.motionLayout.c;
   }
}
