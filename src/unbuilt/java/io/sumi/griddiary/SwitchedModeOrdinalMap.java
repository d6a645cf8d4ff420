/*
 * A table from SwitchedMode ordinal to switch label: ordinals 0, 1 and 2 map to 1, 2 and 3. The
 * array has one slot per constant, so any other ordinal reads 0.
 */
package io.sumi.griddiary;

public abstract class SwitchedModeOrdinalMap {
    public static final int[] $SwitchMap$io$sumi$griddiary$SwitchedMode;

    // Maps each constant's ordinal to its switch label.
    static {
        int[] map = new int[SwitchedMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$sumi$griddiary$SwitchedMode = map;
    }
}
