/*
 * Holds one shared ComposableContent built from PreviewComposables.spec in the static initializer.
 */
package io.sumi.griddiary;

public abstract class SpringDefaults {
    public static final ComposableContent DEFAULT_SPRING;

    static {
        PreviewComposables spec = PreviewComposables.spec;
        DEFAULT_SPRING = new ComposableContent(983945872, spec, false);
    }

}
