/*
 * Holds one shared default ColorRole, created once when the class loads.
 */
package io.sumi.griddiary;

public abstract class DefaultsHolder2 {
    public static final ColorRole DEFAULT = new ColorRole(CompositionKey.INSTANCE, xL1.b);
}
