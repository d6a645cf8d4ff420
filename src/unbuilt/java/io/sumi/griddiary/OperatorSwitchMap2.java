/*
 * Lookup table from OperatorType ordinals to case numbers 1 to 7 for the seven bitwise operators.
 * Every other ordinal keeps the default 0, so a switch on the looked-up value sends those
 * operators to its default branch.
 */
package io.sumi.griddiary;

public abstract class OperatorSwitchMap2 {
    // Maps operator ordinals to switch case indices.
    public static final int[] $SwitchMap$io$sumi$griddiary$OperatorType = new int[OperatorType.values().length];

    static {
        // Each assignment sits in its own try so that a constant missing from OperatorType at
        // runtime leaves only that slot at 0 instead of failing class initialisation. For example,
        // if BITWISE_AND had ordinal 4, slot 4 would become 1.
        try {
            $SwitchMap$io$sumi$griddiary$OperatorType[OperatorType.BITWISE_AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$OperatorType[OperatorType.BITWISE_LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$OperatorType[OperatorType.BITWISE_NOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$OperatorType[OperatorType.BITWISE_OR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$OperatorType[OperatorType.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$OperatorType[OperatorType.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$OperatorType[OperatorType.BITWISE_XOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
