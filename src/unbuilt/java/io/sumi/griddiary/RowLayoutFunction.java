/*
 * Composable row content built from two flags. Each invoke emits one item built from a Dp spacing
 * chosen by compact, then an Indicators.draw item that is passed enabled. It returns Unit.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class RowLayoutFunction implements ComposableLambda2 {
   public final boolean compact;
   public final boolean enabled;

   public RowLayoutFunction(boolean compact, boolean enabled) {
      this.compact = compact;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      // Arguments arrive untyped, so a caller passing the wrong types fails with
      // ClassCastException here.
      RowScope scope = (RowScope)scopeArg;
      ComposeContent composer = (ComposeContent)composerArg;
      ((Number)flagsArg).intValue();
      // Throws if the row scope is null.
      Intrinsics.checkNotNullParameter(scope, "$this$Row");
      float spacing;
      // Compact rows get 8 dp of spacing, others 3 dp.
      if (this.compact) {
         spacing = 8;
      } else {
         spacing = 3;
      }

      CoroutineBuilders.add(
         new ItemSource(new Dp(spacing)),
         composer,
         0
      );
      Indicators.draw(
         new ItemSource(ItemDefaults.INSTANCE),
         this.enabled,
         composer,
         0
      );
      // invoke must return an Object, so the Unit singleton stands for no result.
      return UnitValue.INSTANCE;
   }
}
