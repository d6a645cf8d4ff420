/*
 * Wraps a supplier: for arities 0 to 3, invoke calls it, drops its result and returns true;
 * otherwise it passes the result to BoxLayout.clamp.
 */
package io.sumi.griddiary;

public final class ClampingFunction extends AbstractLambda implements ResourceSupplier{
   public final int arity;
   public final ResourceSupplier function;

   public ClampingFunction(int arity, ResourceSupplier function) {
      super(0);
      this.arity = arity;
      this.function = function;
   }

   public final Object invoke() {
      switch(this.arity) {
      case 0:
         this.function.invoke();
         return true;
      case 1:
         this.function.invoke();
         return true;
      case 2:
         this.function.invoke();
         return true;
      case 3:
         this.function.invoke();
         return true;
      default:
         // Any arity outside 0 to 3 lands here, and the supplier must return a Number or the cast
         // throws ClassCastException.
         return BoxLayout.clamp(((Number)this.function.invoke()).floatValue(), 0.0F, 1.0F);
      }
   }
}
