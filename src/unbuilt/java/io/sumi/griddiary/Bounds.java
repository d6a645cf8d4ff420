/*
 * Holds shared font constants created once at class load: monospace, sans-serif and serif
 * NamedFontFamily instances, plus a SYSTEM_DEFAULT Pool.
 */
package io.sumi.griddiary;

public abstract class Bounds {
	public static final NamedFontFamily MONOSPACE = new NamedFontFamily("monospace", "FontFamily.Monospace");
	public static final NamedFontFamily SANS_SERIF = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
	public static final Pool SYSTEM_DEFAULT = new Pool();
	public static final NamedFontFamily SERIF = new NamedFontFamily("serif", "FontFamily.Serif");
}
