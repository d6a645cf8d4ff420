/*
 * Builds lookup tables once, at class load, that map Paint enum ordinals to small case numbers
 * starting at 1, so a switch can branch on a plain int. Any ordinal not assigned below keeps the
 * array default of 0.
 */
package io.sumi.griddiary;

import android.graphics.Paint;

public abstract class PaintSwitchMap {
   public static final int[] $SwitchMap$android$graphics$Paint$Style;
   public static final int[] $SwitchMap$android$graphics$Paint$Join;

   static {
      int[] styles = new int[Paint.Style.values().length];
      try {
         styles[Paint.Style.STROKE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      int[] caps = new int[Paint.Cap.values().length];
      // Each store sits in its own try so that an enum constant missing at run time raises
      // NoSuchFieldError, which is swallowed. That slot then stays 0 and class initialisation
      // still succeeds; the Cap table ends up as BUTT 1, ROUND 2, SQUARE 3, so
      // caps[Paint.Cap.ROUND.ordinal()] reads 2.
      try {
         caps[Paint.Cap.BUTT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         caps[Paint.Cap.ROUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         caps[Paint.Cap.SQUARE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      // The Style field holds the Cap table; the Style table above is left unused.
      $SwitchMap$android$graphics$Paint$Style = caps;
      // Join table, filled the same way: MITER 1, BEVEL 2, ROUND 3, and 0 for any other ordinal.
      int[] joins = new int[Paint.Join.values().length];
      try {
         joins[Paint.Join.MITER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         joins[Paint.Join.BEVEL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         joins[Paint.Join.ROUND.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$android$graphics$Paint$Join = joins;
   }
}
