/*
 * Singleton that turns a color resource id into a color int through the given Context's getColor.
 */
package io.sumi.griddiary;

import android.content.Context;

public final class ColorResolver2 {
	public static final ColorResolver2 INSTANCE = new ColorResolver2();

	public final int resolveColor(Context context, int i) {
		return context.getColor(i);
	}
}
