/*
 * Lookup table for switching over StateKind. It is sized to the number of constants and maps array
 * indices 0 through 3 to case numbers 1 through 4; any slot left unset stays 0.
 */
package io.sumi.griddiary;

public abstract class EnumSwitchMap4 {

	public static final int[] $SwitchMap$io$sumi$griddiary$StateKind = new int[StateKind.values().length];

	static {
		// Each store has its own try block, so a NoSuchFieldError in one store leaves that entry
		// at 0 and the other stores still run.
		try {
			$SwitchMap$io$sumi$griddiary$StateKind[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$io$sumi$griddiary$StateKind[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$io$sumi$griddiary$StateKind[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$io$sumi$griddiary$StateKind[3] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
