/*
 * Sizes content by its intrinsic height. Both intrinsic queries forward the given size to the
 * content and return its answer. relocate turns the chosen height into constraints with a fixed
 * height. flexible is a plain field that isFlexible reports.
 */
package io.sumi.griddiary;

public final class IntrinsicSizeNode extends IntrinsicNodeBase {
   // 1 uses the minimum intrinsic height, anything else the maximum.
   public int orientation;
   public boolean flexible;

   public IntrinsicSizeNode(int size) {
      super(size);
   }

   @Override
   public final boolean isFlexible() {
      return this.flexible;
   }

   @Override
   public final int modify(IntrinsicScope scope, Measurable content, int h) {
      // Gives the same result as measure for the same size. scope is not consulted.
      return this.orientation == 1 ? content.minIntrinsicHeight(h) : content.maxIntrinsicHeight(h);
   }

   @Override
   public final int measure(IntrinsicScope scope, Measurable content, int width) {
      return this.orientation == 1 ? content.minIntrinsicHeight(width) : content.maxIntrinsicHeight(width);
   }

   // Fixes the height to the content's intrinsic height.
   @Override
   public final long relocate(Measurable container, long constraints) {
      int base;
      if (this.orientation == 1) {
         // The height is requested at the maximum width of the incoming constraints.
         base = container.minIntrinsicHeight(ConstraintValues.maxWidth(constraints));
      } else {
         base = container.maxIntrinsicHeight(ConstraintValues.maxWidth(constraints));
      }
      // A negative intrinsic height, such as -3, is raised to 0 before the constraints are built.
      if (base < 0) {
         base = 0;
      }

      int height = base;
      if (height < 0) {
         ErrorHelper.throwIllegalArgument("height(" + height + ") must be >= 0");
         throw null;
      }
      // Passes 0 and Integer.MAX_VALUE as the first pair and the height as both of the second, so
      // a height of 120 gives (0, MAX_VALUE, 120, 120).
      return ConstraintsFactory.fixed(
         0,
         Integer.MAX_VALUE,
         height,
         height
      );
   }
}
