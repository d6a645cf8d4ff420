/*
 * Four float insets, taken by the constructor in the order left, top, right, bottom. Equality
 * compares each side with FloatComparer.floatEquals, and the hash mixes the bits of all four
 * sides.
 */
package io.sumi.griddiary;

public final class Insets2 {
	public final float bottom;
	public final float left;
	public final float right;
	public final float top;

	public Insets2(float f, float f2, float f3, float f4) {
		this.left = f;
		this.top = f2;
		this.right = f3;
		this.bottom = f4;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof Insets2)) {
			return false;
		}
		Insets2 contentInsets = (Insets2) obj;
		// All four sides must pass, compared in the order left, top, right, bottom.
		if (FloatComparer.floatEquals(this.left, contentInsets.left) &&
		    FloatComparer.floatEquals(this.top, contentInsets.top) &&
		    FloatComparer.floatEquals(this.right, contentInsets.right) &&
		    FloatComparer.floatEquals(this.bottom, contentInsets.bottom)) {
			return true;
		}
		return false;
	}

	public final int hashCode() {
		// left's bit pattern times 31 is combined with top and then with right, and bottom's raw
		// bits are added at the end.
		return Float.floatToIntBits(this.bottom) +
				HashUtil.combine(
						HashUtil.combine(Float.floatToIntBits(this.left) * 31, this.top, 31),
						this.right,
						31);
	}
}
