/*
 * Lookup table from SortMode ordinal to case number. Any ordinal not set here stays 0, which
 * matches no case.
 */
package io.sumi.griddiary;

public abstract class SortModeSwitchMap {
    public static final int[] $SwitchMap$io$sumi$griddiary$SortMode;

    static {
        int[] is = new int[SortMode.values().length];
        // Ordinal 1 maps to switch case 1
        is[1] = 1;
        $SwitchMap$io$sumi$griddiary$SortMode = is;
    }
}
