/*
 * Table from ModeType position to switch case number: positions 0, 1 and 2 map to 1, 2 and 3, and
 * any other slot stays 0.
 */
package io.sumi.griddiary;

public abstract class ModeTypeSwitchMap {
    public static final int[] $SwitchMap$io$sumi$griddiary$ModeType;

    static {
        int[] map = new int[ModeType.values().length];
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
        $SwitchMap$io$sumi$griddiary$ModeType = map;
    }
}
