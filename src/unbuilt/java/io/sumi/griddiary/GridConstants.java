package io.sumi.griddiary;

public abstract class GridConstants {
    /**
     * Zero is the default flag value; holds no other state.
     */
    public static final int DEFAULT_FLAG = 0;

    static {
        // Only touches the registry so that its class gets initialized.
        MessageInfoRegistry messageInfoRegistry = MessageInfoRegistry.INSTANCE;
    }
}
