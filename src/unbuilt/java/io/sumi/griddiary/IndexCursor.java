/*
 * Wraps a DateTimeFieldHandler and shifts values at or below zero by one, so the wrapped field's
 * zero is skipped or created depending on the variant. The constructor fixes the variant and
 * derives a shifted limit from the wrapped maximum. addField undoes the shift before delegating,
 * and getYear applies it to what the wrapped field returns. For variant 0, reading wrapped year 0
 * gives -1, and adding -1 sends 0 back to the wrapped field.
 */
package io.sumi.griddiary;

public final class IndexCursor extends AbstractCursor {

    public final int variant;

    // Bound of the wrapped field, shifted around zero depending on the variant.
    public final transient int limit;

    /**
     * Case 1 moves a negative maximum up by one and turns a maximum of 1 into 0, so -5 becomes -4.
     * Every other variant moves a negative maximum down by one and turns 0 into 1, so -5 becomes
     * -6.
     */
    public IndexCursor(DateTimeFieldHandler wrapped, int i) {
        super(wrapped, null, null);
        this.variant = i;
        switch (i) {
            case 1:
                int maximum = this.field.getMaximumValue();
                if (maximum < 0) {
                    this.limit = maximum + 1;
                    return;
                } else if (maximum == 1) {
                    this.limit = 0;
                    return;
                } else {
                    this.limit = maximum;
                    return;
                }
            default:
                int maximum2 = this.field.getMaximumValue();
                if (maximum2 < 0) {
                    this.limit = maximum2 - 1;
                    return;
                } else if (maximum2 == 0) {
                    this.limit = 1;
                    return;
                } else {
                    this.limit = maximum2;
                    return;
                }
        }
    }

    @Override
    public final long addField(int i, long j) {
        switch (this.variant) {
            case 0:
                DateTimeFieldHandler wrapped = this.field;
                CoreUtils.validate(this, i, this.limit, wrapped.getMaxDigits());
                // Variant 0 has no zero: -1 becomes 0, -3 becomes -2, and 0 itself is rejected
                // with a FIELD_TYPE error.
                if (i <= 0) {
                    if (i != 0) {
                        i++;
                    } else {
                        throw new ParseError2(Kind.FIELD_TYPE, Integer.valueOf(i), null, null);
                    }
                }
                return wrapped.addField(i, j);
            default:
                DateTimeFieldHandler wrapped2 = this.field;
                CoreUtils.validate(this, i, this.limit, wrapped2.getMaxDigits());
                // 0 becomes -1 and -2 becomes -3, the inverse of the default branch of getYear.
                return wrapped2.addField(i <= 0 ? i - 1 : i, j);
        }
    }

    @Override
    public final int getYear(long j) {
        switch (this.variant) {
            case 0:
                int year = this.field.getYear(j);
                // Year 0 reads as -1 and -4 as -5, so zero never appears in variant 0.
                if (year <= 0) {
                    return year - 1;
                }
                return year;
            default:
                int year2 = this.field.getYear(j);
                // -1 reads as 0 and -4 as -3.
                if (year2 < 0) {
                    return year2 + 1;
                }
                return year2;
        }
    }

    @Override
    public final int getMaximumValue() {
        switch (this.variant) {
            case 0:
                return this.limit;
            default:
                return this.limit;
        }
    }
}
