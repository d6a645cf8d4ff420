/*
 * A one-argument callable that draws into the DrawScope it receives through
 * BundleUtils.drawAnimated, using the fixed startTime and a float read from source on each call.
 * It always returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class FloatAnimationAction extends AbstractLambda implements ResultCallback {
   public final Object source;
   public final int kind;
   public final long startTime;

   @Override
   public final Object invoke(Object receiver) {
      // kind 0 calls source as an Action and uses the number as is. Any other kind reads a
      // ValueProvider2 and clamps the value to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
      switch (this.kind) {
         case 0: {
            DrawScope drawScope = (DrawScope) receiver;
            float value = ((Number) ((Action) this.source).invoke()).floatValue();
            BundleUtils.drawAnimated(drawScope, this.startTime, 0L, 0L, value, null, 118);
            return UnitValue.INSTANCE;
         }
         default: {
            DrawScope drawScope = (DrawScope) receiver;
            float clamped = BoxLayout.clamp(((Number) ((ValueProvider2) this.source).getValue()).floatValue(), 0.0f, 1.0f);
            BundleUtils.drawAnimated(drawScope, this.startTime, 0L, 0L, clamped, null, 118);
            return UnitValue.INSTANCE;
         }
      }
   }

   public FloatAnimationAction(int kind, long startTime, Object source) {
      super(1);
      this.kind = kind;
      this.startTime = startTime;
      this.source = source;
   }
}
