/*
 * Integer-valued ordering with shared instances for 0 to 3 and for both int extremes. compare
 * returns a shared instance when one matches and otherwise allocates a new one. The domain and the
 * order are always the defaults.
 */
package io.sumi.griddiary;

public final class Ordering2 extends OrderingBase {
    public static final Ordering2 ZERO;
    public static final Ordering2 ONE;
    public static final Ordering2 TWO;
    public static final Ordering2 THREE;
    public static final Ordering2 LARGEST;
    public static final Ordering2 SMALLEST;

    public Ordering2(int value) {
        super(value);
    }

    static {
        ZERO = new Ordering2(0);
        ONE = new Ordering2(1);
        TWO = new Ordering2(2);
        THREE = new Ordering2(3);
        LARGEST = new Ordering2(Integer.MAX_VALUE);
        SMALLEST = new Ordering2(Integer.MIN_VALUE);
        // Initialize the shared defaults together with this class.
        SpanUtils.getDefault();
        FieldFilter.createDefault();
    }

    @Override
    public final String toString() {
        // For example, value 2 prints as P2W.
        return "P" + value + "W";
    }

    public static Ordering2 compare(Length left, Length right) {
        int result =
                OrderingBase.compareWith(
                        left, right, FieldType.NORMAL);
        // The extremes are checked first so that they reuse LARGEST and SMALLEST. A result such as
        // 5 reaches the default branch, so two results of 5 are distinct objects; compare them by
        // value, not identity.
        if (result == Integer.MIN_VALUE) return SMALLEST;
        if (result == Integer.MAX_VALUE) return LARGEST;
        switch (result) {
            case 0:
                return ZERO;
            case 1:
                return ONE;
            case 2:
                return TWO;
            case 3:
                return THREE;
            default:
                return new Ordering2(result);
        }
    }

    @Override
    public final FieldFilter getDomain() {
        // Returns the default filter, the same call the static initializer makes.
        return FieldFilter.createDefault();
    }

    @Override
    public final FieldType getOrder() {
        return FieldType.NORMAL;
    }
}
