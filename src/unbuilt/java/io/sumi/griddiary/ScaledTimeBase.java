package io.sumi.griddiary;

/**
 *  Defines a cumulative duration field. The field is one that
 *  counts a fixed number of another field.
 */
public final class ScaledTimeBase extends DelegatedField {
	public final int scale;

	/**
	 * Constructor.
	 *
	 * @param field the field being wrapped
	 * @param fieldType the field type that this field represents
	 */
	public ScaledTimeBase(DurationField field, FieldType fieldType) {
		super(field, fieldType);
		// scale is always 100 here, so multiplyChecked takes the default branch.
		scale = 100;
	}

	/**
	 * Get the maximum value of this field, based on the maximum value of the
	 * wrapped field, scaled by the scale factor.
	 *
	 * @return the largest number of scaled units for this field
	 */
	@Override public long getMaximumValue() {
		return wrappedField.getMaximumValue() * (long) scale;
	}

	/**
	 * Compares this object with the specified object for equality based
	 * on type, the wrapped field, the field type and the scale.
	 * All ScaledTimeBase objects with the same type, wrapped field, field type and scale
	 * are equal.
	 *
	 * @return true if this object is the same as that being compared to
	 */
	@Override public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object instanceof ScaledTimeBase) {
			ScaledTimeBase field = (ScaledTimeBase) object;
			// fieldType is compared by reference.
			return wrappedField.equals(field.wrappedField) && fieldType == field.fieldType && scale == field.scale;
		}
		return false;
	}

	/**
	 * Multiplies the scalar by the scale, catching any overflow, and passes
	 * the result to the wrapped field.
	 *
	 * @param value the value passed on to the wrapped field
	 * @param scalar the amount to multiply by the scale, may be negative
	 * @return the result of the wrapped field
	 * @throws ArithmeticException if the multiplication overflows
	 */
	@Override public long multiplyChecked(long value, long scalar) {
		switch (scale) {
			case -1: {
				if (scalar == Long.MIN_VALUE) {
					throw new ArithmeticException("Multiplication overflows a long: " + scalar + " * " + scale);
				}
				// Negating Long.MIN_VALUE would overflow, hence the check above.
				scalar = -scalar;
				break;
			}
			case 0: scalar = 0; break;
			case 1: break;
			default: {
				long multiplied = (long) scale * scalar;
				// Dividing back exposes wraparound: scalar 5 gives 500 and passes, while
				// Long.MAX_VALUE / 100 + 1 wraps and throws.
				if (multiplied / scale != scalar) {    // test if overflow occurred
					throw new ArithmeticException("Multiplication overflows a long: " + scalar + " * " + scale);
				}
				scalar = multiplied;
				break;
			}
		}
		return wrappedField.add(value, scalar);
	}

	/**
	 * Get a suitable hash code for this field.
	 *
	 * @return the hash code
	 */
	@Override public int hashCode() {
		long scale = this.scale;
		// The scale is folded to int. 1 << ordinal repeats for ordinals 32 apart, since Java masks
		// int shifts to five bits.
		return wrappedField.hashCode() + (int) (scale ^ (scale >>> 32)) + (1 << fieldType.ordinal);
	}

	@Override public long scaleTo(int value, long instant) {
		// Widening to long before multiplying keeps value 3 as 300, with no int overflow.
		long scaled = (long) value * (long) scale;
		return wrappedField.add(instant, scaled);
	}

	@Override public int unscaleFloor(long start, long end) {
		// Integer division truncates toward zero: a difference of 250 gives 2, -250 gives -2.
		return wrappedField.getDifference(start, end) / scale;
	}

	@Override public long unscaleCeil(long start, long end) {
		// Same truncation as unscaleFloor, on the long difference.
		return wrappedField.getDifferenceAsLong(start, end) / (long) scale;
	}
}
