/*
 * Holds one constant, defaultValue, set to zero in the static initializer.
 */
package io.sumi.griddiary;

public abstract class DefaultFlags {
    public static final int defaultValue;
    static {
        defaultValue = 0;
        DefaultFlags.class.getClassLoader();
    }
}
