/*
 * Exposes one shared DefaultsProvider instance through a static field.
 */
package io.sumi.griddiary;

public abstract class ComposeDefaults {
    public static final DefaultsProvider defaultsProvider = new DefaultsProvider();
}
