/*
 * Exposes one shared TransitionSpec built from Curve.STANDARD and LazyThreadSafety.PRIMARY.
 */
package io.sumi.griddiary;

public abstract class ThemeDefaults {
    public static final TransitionSpec DEFAULT_TRANSITION = new TransitionSpec(Curve.STANDARD, LazyThreadSafety.PRIMARY);
}
