/*
 * Day-count period value, printed in the form P<n>D. fromValue returns shared instances for 0
 * through 7 and for Integer.MAX_VALUE and MIN_VALUE, and builds a new one for any other count.
 * fromPair gets the count as the days between two Length values and passes it through fromValue.
 * Both kind accessors always report days.
 */
package io.sumi.griddiary;

public final class ExposureLevel extends SingleFieldPeriod {
    public static final ExposureLevel FIVE;
    public static final ExposureLevel FOUR;
    public static final ExposureLevel MAX;
    public static final ExposureLevel MIN;
    public static final ExposureLevel ONE;
    public static final ExposureLevel SEVEN;
    public static final ExposureLevel SIX;
    public static final ExposureLevel THREE;
    public static final ExposureLevel TWO;
    public static final ExposureLevel ZERO;

    static {
        ZERO = new ExposureLevel(0);
        ONE = new ExposureLevel(1);
        TWO = new ExposureLevel(2);
        THREE = new ExposureLevel(3);
        FOUR = new ExposureLevel(4);
        FIVE = new ExposureLevel(5);
        SIX = new ExposureLevel(6);
        SEVEN = new ExposureLevel(7);
        MAX = new ExposureLevel(Integer.MAX_VALUE);
        MIN = new ExposureLevel(Integer.MIN_VALUE);
        // None of these results is kept; the formatter is only touched by getClass, which throws
        // if it is null.
        PeriodFormat formatter = ColorUtils.standardFormat();
        PeriodKind.days();
        formatter.getClass();
    }

    /**
     * Example: fromValue(3) returns the shared THREE, while fromValue(8) builds a fresh instance
     * on each call, so identity comparison matches only for the cached counts.
     */
    public static ExposureLevel fromValue(int i) {
        switch (i) {
            case Integer.MAX_VALUE:
                return MAX;
            case Integer.MIN_VALUE:
                return MIN;
            default:
                switch (i) {
                    case 0:
                        return ZERO;
                    case 1:
                        return ONE;
                    case 2:
                        return TWO;
                    case 3:
                        return THREE;
                    case 4:
                        return FOUR;
                    case 5:
                        return FIVE;
                    case 6:
                        return SIX;
                    case 7:
                        return SEVEN;
                    default:
                        return new ExposureLevel(i);
                }
        }
    }

    public static ExposureLevel fromPair(Length length, Length length2) {
        return fromValue(SingleFieldPeriod.between(length, length2, DurationKind.DAYS));
    }

    @Override // io.sumi.griddiary.SingleFieldPeriod
    public final PeriodKind getKindName() {
        return PeriodKind.days();
    }

    @Override // io.sumi.griddiary.SingleFieldPeriod
    public final DurationKind getKind() {
        return DurationKind.DAYS;
    }

    public ExposureLevel(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        // Example: a value of 5 prints as P5D, and MIN prints with its sign, as P-2147483648D.
        StringBuilder sb = new StringBuilder("P");
        sb.append(this.value);
        sb.append('D');
        return sb.toString();
    }
}
