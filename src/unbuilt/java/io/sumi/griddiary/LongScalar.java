/*
 * Scalar over a FieldType with a fixed long multiplier. applyInt and combine scale an amount by
 * the multiplier and add it to a base through LazyKt.sum. divide reverses this with a
 * LazyKt.difference and an integer division. isConstant always returns true, and equality compares
 * the type and the multiplier.
 */
package io.sumi.griddiary;

public final class LongScalar extends BaseScalar {

	public final long multiplier;

	public LongScalar(FieldType field, long multiplier) {
		super(field);
		this.multiplier = multiplier;
	}

	@Override
	public long getMultiplier() {
		return this.multiplier;
	}

	@Override
	public long applyInt(int value, long diff) {
		// value is widened to long first, so the multiplication is done in 64 bits.
		return LazyKt.sum(diff, (((long) value) * this.multiplier));
	}

	@Override
	public long combine(long nominal, long index) {
		long nominal2 = this.multiplier;
		// A multiplier of 1 leaves index unchanged, index 1 gives the multiplier, and a zero on
		// either side gives 0. Any other pair is multiplied with an overflow check.
		if (nominal2 != 1) {
			if (index == 1) {
				index = nominal2;
			} else {
				long result = 0L;
				if (!(index == 0 || nominal2 == 0)) {
					long result2 = index * nominal2;
					// A product that wraps fails the division test: 2^62 × 4 wraps to 0, and 0/4 ≠
					// 2^62. MIN_VALUE × -1 passes that test, because MIN_VALUE / -1 is MIN_VALUE
					// again, so it is checked explicitly.
					if (result2 / nominal2 != index || (index == Long.MIN_VALUE && nominal2 == -1) ||
					    (nominal2 == Long.MIN_VALUE && index == -1)) {
						throw new ArithmeticException(
								HashUtils.startMessage(index,
								                       "Multiplication overflows a long: ",
								                       " * ").append(nominal2).toString());
					}
					result = result2;
				}
				index = result;
			}
		}
		return LazyKt.sum(nominal, index);
	}

	@Override
	public long divide(long nominal, long extended) {
		// Long division truncates toward zero: a difference of 7 with a multiplier of 2 gives 3.
		return LazyKt.difference(nominal, extended) / this.multiplier;
	}

	@Override
	public boolean isConstant() {
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LongScalar)) {
			return false;
		}
		LongScalar that = (LongScalar) o;
		return this.type == that.type && this.multiplier == that.multiplier;
	}

	@Override
	public int hashCode() {
		long longMultiplier = multiplier;
		// The multiplier's high and low 32-bit halves are XOR-folded; with a multiplier of 1 and a
		// bitWidth of 3 the hash is 8 + 1 = 9.
		return (1 << this.type.bitWidth) + ((int) ((longMultiplier >>> 32) ^ longMultiplier));
	}
}
