package io.sumi.griddiary;

/**
 * Maps BlockType ordinals to switch case numbers. Only TITLE maps to 1; every other ordinal stays
 * 0.
 */
public abstract class TitleSwitchMap {
    public static final int[] $SwitchMap$io$sumi$griddiary$BlockType;

    static {
        int[] is = new int[BlockType.values().length];
        try {
            // reading TITLE fails with NoSuchFieldError if the constant is missing; 3 is its ordinal
            BlockType type = BlockType.TITLE;
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$sumi$griddiary$BlockType = is;
    }
}
