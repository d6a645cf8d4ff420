package io.sumi.griddiary;


/**
 * Maps {@link EntryGridLayout} constants to the case numbers of switches over them.
 */
public abstract class EntryGridLayoutSwitchMap2 {
    public static final int[] $SwitchMap$io$sumi$griddiary$types$EntryGridLayout;

    static {
        int[] map = new int[EntryGridLayout.values().length];
        try {
            map[EntryGridLayout.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$io$sumi$griddiary$types$EntryGridLayout = map;
    }
}
