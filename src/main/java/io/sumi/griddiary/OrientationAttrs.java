/*
 * Holds a one-element attribute array listing only the platform orientation attribute.
 */
package io.sumi.griddiary;

public abstract class OrientationAttrs {
    public static final int[] ORIENTATION_ATTRS = new int[] {
            android.R.attr.orientation
    };
}
