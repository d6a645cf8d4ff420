/*
 * Holds four Bound values as an immutable value object whose equality and hash cover all four
 * fields. Each field may be null. Comparisons treat two nulls as equal, and a null field
 * contributes 0 to the hash.
 */
package io.sumi.griddiary;

public final class TimelineBounds {
    public final Bound startValue;
    public final Bound endValue;
    public final Bound stepValue;
    public final Bound limitValue;

    public TimelineBounds(Bound startValue, Bound endValue, Bound stepValue, Bound limitValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepValue = stepValue;
        this.limitValue = limitValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            // self check
            return true;
        }
        // null check
        if (object == null) {
            return false;
        }
        // type check and cast
        if (!(object instanceof TimelineBounds)) {
            return false;
        }
        TimelineBounds MinChangeBoundsTransition = (TimelineBounds) object;
        // field comparison
        Bound start = MinChangeBoundsTransition.startValue;
        // Objects.equals is null-safe, so a pair of null bounds compares as equal.
        if (!java.util.Objects.equals(this.startValue, start)) {
            return false;
        }
        if (!java.util.Objects.equals(this.endValue, MinChangeBoundsTransition.endValue)) {
            return false;
        }
        if (!java.util.Objects.equals(this.stepValue, MinChangeBoundsTransition.stepValue)) {
            return false;
        }
        if (!java.util.Objects.equals(this.limitValue, MinChangeBoundsTransition.limitValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bound start = this.startValue;
        // Uses the usual 31-multiplier combination in field order, so swapping two bounds usually
        // changes the hash. For example, a start hash of 1 with the other three null gives
        // ((1*31)*31)*31 = 29791, while all four null give 0.
        int result = (start != null ? start.hashCode() : 0);
        result = 31 * result + (this.endValue != null ? this.endValue.hashCode() : 0);
        result = 31 * result + (this.stepValue != null ? this.stepValue.hashCode() : 0);
        result = 31 * result + (this.limitValue != null ? this.limitValue.hashCode() : 0);
        return result;
    }
}
