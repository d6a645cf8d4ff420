package io.sumi.griddiary;

public abstract class SwitchedEnumSwitchMapHolder {
    public static final int[] $SwitchMap$io$sumi$griddiary$SwitchedEnum;

    // Maps enum ordinals to the case labels of a switch.
    static {
        int[] map = new int[SwitchedEnum.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot 0.
        try {
            SwitchedEnumConstant primary = SwitchedEnum.PRIMARY;
            // PRIMARY, at ordinal 0, maps to case label 1; 0 means no case.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$sumi$griddiary$SwitchedEnum = map;
    }
}
