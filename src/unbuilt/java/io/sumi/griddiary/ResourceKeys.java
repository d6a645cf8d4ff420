/*
 * Holds two shared composable lambdas, each built once from a ConfigSource entry.
 */
package io.sumi.griddiary;

public abstract class ResourceKeys {

    public static final ComposableLambda firstKey = new ComposableLambda(-342480789, ConfigSource.first, false);

    public static final ComposableLambda secondKey = new ComposableLambda(352166218, ConfigSource.second, false);
}
