/*
 * Holds one shared ConstraintValue whose value is -1, built once at class load.
 */
package io.sumi.griddiary;

public abstract class ConstraintDefaults {
    public static final ConstraintValue UNSET;

    static {
        ConstraintValue value = new ConstraintValue();
        value.value = -1;
        UNSET = value;
    }
}
