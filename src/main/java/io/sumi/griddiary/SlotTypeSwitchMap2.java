/*
 * Maps SlotType ordinals to small case numbers: DAY to 1, WEEK to 2, MONTH to 3, and any other
 * constant to 0.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.types.SlotType;

public abstract class SlotTypeSwitchMap2 {
    public static final int[] $SwitchMap$io$sumi$griddiary$types$SlotType;

    static {
        int[] map = new int[SlotType.values().length];
        // Each store has its own try block, so a constant missing at run time only leaves its
        // entry at 0 and does not fail class initialization.
        try {
            map[SlotType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SlotType.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SlotType.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$sumi$griddiary$types$SlotType = map;
    }
}
