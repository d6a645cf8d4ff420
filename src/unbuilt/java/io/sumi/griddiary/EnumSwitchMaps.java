/*
 * Maps each LoopKind ordinal to a fixed case number from 1 to 8, so a switch can branch on a
 * stable int. Each assignment has its own try, so a constant missing at run time leaves only its
 * slot at 0 instead of aborting the whole table.
 */
package io.sumi.griddiary;

public abstract class EnumSwitchMaps {
    /**
     * Sized by the constant count at run time; ordinals not assigned below stay 0.
     */
    public static final int[] $SwitchMap$io$sumi$griddiary$LoopKind = new int[LoopKind.values().length];

    static {
        try {
            $SwitchMap$io$sumi$griddiary$LoopKind[LoopKind.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$LoopKind[LoopKind.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$LoopKind[LoopKind.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$LoopKind[LoopKind.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$LoopKind[LoopKind.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$LoopKind[LoopKind.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$LoopKind[LoopKind.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$LoopKind[LoopKind.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
