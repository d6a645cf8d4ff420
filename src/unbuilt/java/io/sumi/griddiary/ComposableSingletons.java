/*
 * Builds one shared KeyedLambda at class load around the SingletonBlock instance, under a fixed
 * key.
 */
package io.sumi.griddiary;

public abstract class ComposableSingletons {
    public static final KeyedLambda composableLambda;

    static {
        SingletonBlock block = SingletonBlock.INSTANCE;
        composableLambda = new KeyedLambda(-505750804, block, false);
    }
}
