/*
 * Maps each SlotType ordinal to a switch case number: DAY is 1, MONTH 2, WEEK 3, and other
 * ordinals stay 0. A NoSuchFieldError for an absent constant is caught, so that slot also stays 0.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.types.SlotType;

public abstract class SlotTypeSwitchMap3 {
   public static final int[] $SwitchMap$io$sumi$griddiary$types$SlotType;

   static {
      int[] ordinals = new int[SlotType.values().length];
      try {
         ordinals[SlotType.DAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SlotType.MONTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SlotType.WEEK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$sumi$griddiary$types$SlotType = ordinals;
   }
}
