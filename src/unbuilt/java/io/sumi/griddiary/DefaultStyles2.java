/*
 * Holds one shared ComposableLambda, built once in the static initializer with the DEFAULT flags.
 */
package io.sumi.griddiary;

public abstract class DefaultStyles2 {
    public static final ComposableLambda DEFAULT_CONTENT;

    static {
        ComposeFlags flags = ComposeFlags.DEFAULT;
        DEFAULT_CONTENT = new ComposableLambda(2108029742, flags, false);
    }
}
