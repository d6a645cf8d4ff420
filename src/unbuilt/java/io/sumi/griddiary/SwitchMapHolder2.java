/*
 * Maps each ControlCommand constant's ordinal to a fixed case number from 1 to 13, so a switch can
 * branch on stable numbers instead of on ordinals, which depend on the enum's declared order. The
 * array is sized from values(), so each ordinal has a slot, and a constant that is never assigned
 * reads as 0.
 */
package io.sumi.griddiary;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$io$sumi$griddiary$ControlCommand = new int[ControlCommand.values().length];

    static {
        // Each assignment is wrapped on its own, so a constant that is absent at run time throws
        // NoSuchFieldError, which is swallowed. That slot stays 0, and the remaining constants are
        // still mapped.
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.CASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.CONTINUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.DEFINE_FUNCTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.FN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.IF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.QUOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.RETURN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.SWITCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ControlCommand[ControlCommand.TERNARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
