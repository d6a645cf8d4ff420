/*
 * Holds layout constants: MARGIN is taken from SizeTokens.large and FLAGS is 1.
 */
package io.sumi.griddiary;

public abstract class LayoutDefaults2 {

	public static final float MARGIN = SizeTokens.large;
	public static final int FLAGS;

	static {
		FLAGS = 1;
		float medium = SizeTokens.medium;
		float small = SizeTokens.small;
	}
}
