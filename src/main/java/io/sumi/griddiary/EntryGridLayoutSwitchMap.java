/*
 * Fills a lookup table once, at class load, that gives each EntryGridLayout ordinal a switch
 * label: AUTO gets 1, FIXED gets 2, and any other constant gets 0.
 */
package io.sumi.griddiary;


/**
 * Maps {@link EntryGridLayout} ordinals to switch case labels.
 */
public abstract class EntryGridLayoutSwitchMap {
    public static final int[] $SwitchMap$io$sumi$griddiary$types$EntryGridLayout;

    static {
        int[] is = new int[EntryGridLayout.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is swallowed, so its slot stays 0
        // and class setup still completes.
        try {
            is[EntryGridLayout.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryGridLayout.FIXED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$sumi$griddiary$types$EntryGridLayout = is;
    }
}
