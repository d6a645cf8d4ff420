/*
 * A no-argument Action whose result depends on kind, always read from the shared FloatSpec owner.
 * Kinds 0 and 1 give the owner's current value. Kind 2 gives the target while the animation runs.
 * Any other kind picks a settle value and converts it with toValue.
 */
package io.sumi.griddiary;

public final class SlotLambda extends AbstractLambda implements Action {
   public final int kind;
   public final FloatSpec owner;

   public SlotLambda(FloatSpec owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int value;
      FloatSpec owner;

      switch (this.kind) {
         case 0:
            return this.owner.currentValue();
         case 1:
            return this.owner.currentValue();
         case 2:
            owner = this.owner;
            // While the animation runs, this reports the target it is heading to, not the
            // in-flight current value.
            if (owner.animation.isRunning()) {
               value = owner.target.getValue();
            } else {
               value = owner.getCurrent();
            }

            return value;
         default:
            owner = this.owner;
            if (owner.animation.isRunning()) {
               AnimatedFloat velocity = owner.velocity;
               // A velocity value of -1 means there is no velocity value to use, so the choice
               // falls to the offset threshold.
               if (velocity.getValue() != -1) {
                  value = velocity.getValue();
               } else if (Math.abs(((OffsetState) owner.scrollState.offset).getValue()) >= Math.abs(Math.min(owner.spring.coerce(ThresholdDefaults.POSITION), owner.getSize() / 2.0F) / owner.getSize())) {
                  if ((Boolean) owner.reversed.getValue()) {
                     value = owner.base + 1;
                  } else {
                     value = owner.base;
                  }
               } else {
                  value = owner.getCurrent();
               }
            } else {
               value = owner.getCurrent();
            }

            // Only this branch passes its result through toValue; kinds 0 to 2 return their value
            // unconverted.
            return owner.toValue(value);
      }
   }
}
