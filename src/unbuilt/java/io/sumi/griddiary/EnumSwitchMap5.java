package io.sumi.griddiary;

public abstract class EnumSwitchMap5 {
    public static final int[] $SwitchMap$io$sumi$griddiary$ItemType;

    static {
        // Slots left at 0 match no case. The empty catch keeps class initialization from failing
        // when the constant is gone.
        int[] ordinals = new int[ItemType.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError when it no longer exists.
            ItemTypeEntry secondary = ItemType.SECONDARY;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$sumi$griddiary$ItemType = ordinals;
    }
}
