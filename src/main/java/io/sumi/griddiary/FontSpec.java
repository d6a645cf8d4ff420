/*
 * Describes a font either by resource ID or by Typeface; whichever form is not given stays zero or
 * null.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;

public final class FontSpec {
	public final int fontResId;
	public final Typeface typeface;

	public FontSpec(int fontResId) {
		this.typeface = null;
		this.fontResId = fontResId;
	}

	public FontSpec(Typeface font) {
		this.typeface = font;
		this.fontResId = 0;
	}
}
