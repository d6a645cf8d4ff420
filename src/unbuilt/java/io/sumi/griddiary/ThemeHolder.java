/*
 * Holds one static KeyedLambda, built at class load from DefaultSpecLambda.INSTANCE under a fixed
 * int key.
 */
package io.sumi.griddiary;

public abstract class ThemeHolder {

    public static final KeyedLambda defaultSpec;

    static {
        DefaultSpecLambda content = DefaultSpecLambda.INSTANCE;
        defaultSpec = new KeyedLambda(1814095302, content, false);
    }
}
