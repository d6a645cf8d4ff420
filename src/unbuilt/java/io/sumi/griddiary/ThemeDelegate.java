/*
 * Marker8 implementation that only holds a ThemeValue in a final field.
 */
package io.sumi.griddiary;

public final class ThemeDelegate implements Marker8 {
    public final ThemeValue delegate;

    public ThemeDelegate(ThemeValue delegate) {
        this.delegate = delegate;
    }
}
