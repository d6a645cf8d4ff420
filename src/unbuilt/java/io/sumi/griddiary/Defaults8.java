/*
 * Keeps a shared instance plus a default fill spec and marker as static constants.
 */
package io.sumi.griddiary;

public final class Defaults8 {
    public static final Defaults8 instance = new Defaults8();
    public static final ValueKey defaultFill = ColumnChildren.createSpec(0.0f, 0.0f, null, 7);
    public static final DefaultMarker defaultMarker = new DefaultMarker();
}
