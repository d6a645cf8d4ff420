/*
 * Wraps an int style code. The code 0 prints as Normal, 1 prints as Italic and any other code
 * prints as Invalid, and equality and hashing use that int directly.
 */
package io.sumi.griddiary;

public final class FontSpec2 {

	public final int value;

	public FontSpec2(int value) {
		this.value = value;
	}

	public static String toStyleName(int style) {
		// Each check goes through isSameStyle, the same test that equals uses.
		if (isSameStyle(style, 0)) {
			return "Normal";
		}
		if (isSameStyle(style, 1)) {
			return "Italic";
		}
		return "Invalid";
	}

	public static final boolean isSameStyle(int lhs, int rhs) {
		return lhs == rhs;
	}

	@Override
	public String toString() {
		return toStyleName(value);
	}

	@Override
	public boolean equals(Object o) {
		return (o instanceof FontSpec2) && isSameStyle(value, ((FontSpec2) o).value);
	}

	@Override
	public int hashCode() {
		// Equal styles hold the same int, so using the int itself as the hash stays consistent
		// with equals.
		return value;
	}
}
