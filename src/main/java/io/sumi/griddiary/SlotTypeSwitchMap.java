/*
 * Builds, once at class load, a table from SlotType ordinals to case numbers 1 to 4 for DAY, WEEK,
 * MONTH and YEAR. Any other constant keeps 0.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.types.SlotType;

public abstract class SlotTypeSwitchMap {
    // Maps each SlotType ordinal to the case index used when switching on it.
    public static final int[] $SwitchMap$io$sumi$griddiary$types$SlotType;

    static {
        int[] map = new int[SlotType.values().length];
        // Each entry is guarded on its own. A constant absent at run time raises NoSuchFieldError,
        // which is swallowed and leaves its slot at 0.
        try {
            map[SlotType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SlotType.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SlotType.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SlotType.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$sumi$griddiary$types$SlotType = map;
    }
}
