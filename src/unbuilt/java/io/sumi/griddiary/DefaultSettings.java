/*
 * Shared defaults, each assigned once in the static initializer to its type's standard option.
 */
package io.sumi.griddiary;

public abstract class DefaultSettings {
    public static final PolicyOption defaultPolicy;
    public static final ScaleOption defaultScale;
    public static final Context2 defaultSpacing;
    static {
        defaultPolicy = PolicyOption.standard;
        defaultScale = ScaleOption.standard;
        defaultSpacing = Context2.standard;
    }
}
