/*
 * Translates each ScriptNodeType ordinal into a fixed case number from 1 to 13. A switch can then
 * dispatch on these numbers instead of on ordinals, which shift when the enum is reordered.
 */
package io.sumi.griddiary;

public abstract class ScriptNodeSwitchMap {
    /**
     * Sized from values() when the class loads; any slot not assigned below keeps 0, which matches
     * no numbered case.
     */
    public static final int[] $SwitchMap$io$sumi$griddiary$ScriptNodeType = new int[ScriptNodeType.values().length];

    static {
        // Each entry is guarded separately. If a constant is missing at run time, NoSuchFieldError
        // is swallowed, that slot stays 0 and the other entries still fill. For example, if ASSIGN
        // had ordinal 2, slot 2 would become 1.
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.ASSIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.CREATE_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.CREATE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.EXPRESSION_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.GET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.GET_INDEX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.GET_PROPERTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.SET_PROPERTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.TYPEOF.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.UNDEFINED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow the alphabetical order of the names listed, not each constant's
        // ordinal.
        try {
            $SwitchMap$io$sumi$griddiary$ScriptNodeType[ScriptNodeType.VAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
