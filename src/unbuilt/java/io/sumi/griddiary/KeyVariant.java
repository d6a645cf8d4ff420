/*
 * Represents a whole-month period held as a single int in the superclass, reporting MONTHS as its
 * unit and a months period kind. between counts the months between two Length values with
 * SingleFieldPeriod.countBetween and returns a shared constant when the count is 0 to 12 or one of
 * the int extremes; any other count allocates a new instance. toString prints the stored count in
 * the ISO-8601 month form.
 */
package io.sumi.griddiary;

public final class KeyVariant extends SingleFieldPeriod {
    /**
     * Shared instances handed out by between, so two calls that yield the same count in this range
     * return the same reference.
     */
    public static final KeyVariant ZERO = new KeyVariant(0);
    public static final KeyVariant ONE = new KeyVariant(1);
    public static final KeyVariant TWO = new KeyVariant(2);
    public static final KeyVariant THREE = new KeyVariant(3);
    public static final KeyVariant FOUR = new KeyVariant(4);
    public static final KeyVariant FIVE = new KeyVariant(5);
    public static final KeyVariant SIX = new KeyVariant(6);
    public static final KeyVariant SEVEN = new KeyVariant(7);
    public static final KeyVariant EIGHT = new KeyVariant(8);
    public static final KeyVariant NINE = new KeyVariant(9);
    public static final KeyVariant TEN = new KeyVariant(10);
    public static final KeyVariant ELEVEN = new KeyVariant(11);
    public static final KeyVariant TWELVE = new KeyVariant(12);
    /**
     * Constants for the int extremes, so between returns a shared instance for those two counts as
     * well.
     */
    public static final KeyVariant MAX_KIND = new KeyVariant(Integer.MAX_VALUE);
    public static final KeyVariant MIN_KIND = new KeyVariant(Integer.MIN_VALUE);

    public KeyVariant(int i) {
        super(i);
    }

    // Returns a cached instance for common values, a new one otherwise.
    public static KeyVariant between(Length startUtil, Length endUtil) {
        KeyVariant keyVariant;
        // Whatever countBetween yields picks the result: a count of 3 returns THREE, while 15 or
        // -1 falls through to the default branch.
        int months = SingleFieldPeriod.countBetween(startUtil, endUtil, DurationUnitType.MONTHS);
        // The extremes are tested before the switch because its cases only cover 0 through 12.
        if (months != Integer.MIN_VALUE) {
            if (months != Integer.MAX_VALUE) {
                switch (months) {
                    case 0:
                        keyVariant = ZERO;
                        break;
                    case 1:
                        keyVariant = ONE;
                        break;
                    case 2:
                        keyVariant = TWO;
                        break;
                    case 3:
                        keyVariant = THREE;
                        break;
                    case 4:
                        keyVariant = FOUR;
                        break;
                    case 5:
                        keyVariant = FIVE;
                        break;
                    case 6:
                        keyVariant = SIX;
                        break;
                    case 7:
                        keyVariant = SEVEN;
                        break;
                    case 8:
                        keyVariant = EIGHT;
                        break;
                    case 9:
                        keyVariant = NINE;
                        break;
                    case 10:
                        keyVariant = TEN;
                        break;
                    case 11:
                        keyVariant = ELEVEN;
                        break;
                    case 12:
                        keyVariant = TWELVE;
                        break;
                    default:
                        // Negative counts and counts above 12, other than the extremes, get a
                        // fresh object on every call, so instances for such values must be
                        // compared by value, not by reference.
                        keyVariant = new KeyVariant(months);
                        break;
                }
            } else {
                keyVariant = MAX_KIND;

            }
        } else {
            keyVariant = MIN_KIND;
        }
        return keyVariant;
    }

    @Override // io.sumi.griddiary.SingleFieldPeriod
    public final DurationUnitType getRange() {
        return DurationUnitType.MONTHS;
    }

    @Override // io.sumi.griddiary.SingleFieldPeriod
    public final PeriodKind getChronology() {
        return PeriodKind.months();
    }

    @Override
    public final String toString() {
        // A stored count of 5 prints as P5M.
        return "P" + String.valueOf(this.suspended) + "M";
    }

    static {
        // Runs during class initialization; holder.getClass() only dereferences the result,
        // throwing NullPointerException if standardPeriodFormat returns null.
        MultiTypeHolder holder = ColorUtils.standardPeriodFormat();
        PeriodKind.months();
        holder.getClass();
    }
}
