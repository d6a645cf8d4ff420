/*
 * Builds a lookup table from each RoundingMode ordinal to a fixed case number from 1 to 8, so a
 * switch over rounding modes can branch on the entry; slots never set stay 0.
 */
package io.sumi.griddiary;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap {
	public static final int[] $SwitchMap$java$math$RoundingMode;

	static {
		int[] map = new int[RoundingMode.values().length];
		$SwitchMap$java$math$RoundingMode = map;
		// Each assignment is guarded on its own, so a constant missing at run time leaves only its
		// slot at 0 and class initialization still succeeds.
		try {
			map[RoundingMode.UNNECESSARY.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[RoundingMode.DOWN.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[RoundingMode.FLOOR.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[RoundingMode.UP.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[RoundingMode.CEILING.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[RoundingMode.HALF_DOWN.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[RoundingMode.HALF_UP.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map[RoundingMode.HALF_EVEN.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
