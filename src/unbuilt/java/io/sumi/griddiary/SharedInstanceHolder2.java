/*
 * Holds one static CompositionLocalKey built from CompositionKey.rootKey after CompositionKey.ROOT
 * passes LazyKt.checkNotNull.
 */
package io.sumi.griddiary;

public abstract class SharedInstanceHolder2 {
    public static final CompositionLocalKey instance;

    static {
        LazyKt.checkNotNull(CompositionKey.ROOT);
        instance = new CompositionLocalKey(CompositionKey.rootKey);
    }
}
