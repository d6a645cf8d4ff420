/*
 * Holds one shared ComposableLambda wrapping DefaultsContent.INSTANCE, created when the class
 * loads.
 */
package io.sumi.griddiary;

public abstract class Defaults2 {
    public static final ComposableLambda instance = new ComposableLambda(127448943, DefaultsContent.INSTANCE, false);
}
