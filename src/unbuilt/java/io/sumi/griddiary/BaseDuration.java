/*
 * Gives durations value semantics from their millisecond count: every method casts to
 * MillisDuration and reads millis, so any other subclass fails with ClassCastException.
 */
package io.sumi.griddiary;

import java.io.IOException;

public abstract class BaseDuration implements Comparable {

    @Override
    public final int compareTo(Object obj) {
        BaseDuration other = (BaseDuration) obj;
        long thisFlags = ((MillisDuration) this).millis;
        long otherFlags = ((MillisDuration) other).millis;
        // Compares explicitly rather than by subtraction, which could overflow for widely
        // separated longs; the order is ascending by millis.
        return (thisFlags < otherFlags ? -1 : (thisFlags == otherFlags ? 0 : 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BaseDuration) {
            BaseDuration other = (BaseDuration) obj;
            return ((MillisDuration) this).millis == ((MillisDuration) other).millis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long flags = ((MillisDuration) this).millis;
        // Folds the high 32 bits into the low 32, the same mixing Long.hashCode uses.
        return (int) (flags ^ (flags >>> 32));
    }

    @Override
    public final String toString() {
        long flags = ((MillisDuration) this).millis;
        StringBuffer sb = new StringBuffer();
        sb.append("PT");

        boolean negate = flags < 0;

        int intFlags = (int) flags;
        try {
            if (intFlags == flags) {
                DigitParser.appendInteger(sb, intFlags);
            } else {
                ((Appendable) sb).append(Long.toString(flags));
            }
        } catch (IOException e) {
            // a StringBuffer does not throw
        }

        // pad so that at least one digit stands before the milliseconds
        while (sb.length() < (negate ? 7 : 6)) {
            // For 5 ms, "PT5" grows to "PT0005"; 1500 ms stays "PT1500"; a negative value is
            // padded after its sign, at index 3.
            sb.insert((negate ? 3 : 2), "0");
        }
        // Whole seconds drop the three trailing zeros (2000 gives "PT2S"); otherwise a point
        // splits seconds from millis (5 gives "PT0.005S", 1500 gives "PT1.500S").
        if (flags / 1000 * 1000 == flags) {
            sb.setLength(sb.length() - 3);
        } else {
            sb.insert(sb.length() - 3, ".");
        }
        sb.append('S');
        return sb.toString();
    }

}
