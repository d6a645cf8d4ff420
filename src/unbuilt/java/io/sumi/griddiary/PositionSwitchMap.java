/*
 * Fills a table sized to the AttrIds.ids array so that ordinals 3, 4, 2, 5, 6, 0 and 1 map to case
 * numbers 1 through 7.
 */
package io.sumi.griddiary;

// Switch lookup table indexed by ordinal.
public abstract class PositionSwitchMap {
	public static final int[] positionMap;

	static {
		// Every slot beyond ordinal 6 keeps its default of 0.
		int[] map = new int[AttrIds.ids.clone().length];
		positionMap = map;
		try {
			map[3] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[4] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[2] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[5] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[6] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[0] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[1] = 7;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
