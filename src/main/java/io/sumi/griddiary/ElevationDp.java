/*
 * Five float constants that rise from ZERO at 0 to XLARGE at 8.
 */
package io.sumi.griddiary;

public abstract class ElevationDp {
    public static final float ZERO = (float) 0;
    public static final float SMALL = (float) 1;
    public static final float MEDIUM = (float) 3;
    public static final float LARGE = (float) 6;
    public static final float XLARGE = (float) 8;
}
