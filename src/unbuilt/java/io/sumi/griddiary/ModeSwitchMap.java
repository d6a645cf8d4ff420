package io.sumi.griddiary;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$io$sumi$griddiary$CardKind;

    static {
        int[] ordinals = new int[CardKind.values().length];
        // Each entry is guarded, so a constant absent at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            ordinals[CardKind.QUOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardKind.CALENDAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardKind.MEMORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardKind.TODO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$sumi$griddiary$CardKind = ordinals;
    }
}
