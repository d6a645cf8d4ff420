package io.sumi.griddiary;

/**
 * Holds a ThemeValue in a final field behind the Marker8 interface.
 */
public final class SourceWrapper2 implements Marker8 {
    public final ThemeValue source;

    public SourceWrapper2(ThemeValue themeValue) {
        this.source = themeValue;
    }
}
