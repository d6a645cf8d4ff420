/*
 * Fills, once at class load, a table from ArithmeticOperator ordinals to case numbers 1 through
 * 10, given in alphabetical order of the constant names. The array is sized by values(), so slots
 * for constants not listed stay 0. Each assignment has its own try, so a constant that is absent
 * at run time throws NoSuchFieldError only for its own slot and the rest still fill.
 */
package io.sumi.griddiary;

// Maps operator ordinals to the indices used by switch statements over the operators.
public abstract class OperatorSwitchMap {
	public static final int[] $SwitchMap$io$sumi$griddiary$ArithmeticOperator = new int[ArithmeticOperator.values().length];

	static {
		try {
			// For example, if ADD has ordinal 3, slot 3 holds 1 and a switch over the table jumps
			// to case 1.
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.ADD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.DIVIDE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.MODULUS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.MULTIPLY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.NEGATE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.POST_DECREMENT.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.POST_INCREMENT.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.PRE_DECREMENT.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.PRE_INCREMENT.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$io$sumi$griddiary$ArithmeticOperator[ArithmeticOperator.SUBTRACT.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
	}
}
