/*
 * Base for values that carry an expiry time in milliseconds, compared with
 * System.currentTimeMillis. Instances are ordered, and judged equal, by that expiry. Several
 * methods cast this to MenuBuilder2, so those methods work only on that subclass.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Expirable implements Comparable {
    public abstract long getExpiry();
    public abstract Handle getValue();

    public final boolean isExpired() {
        AtomicReference clock = TimeUtil.clock;
        // True once the expiry is strictly in the past; at the exact current millisecond neither
        // isExpired nor isFuture holds.
        return ((MenuBuilder2)this).getExpiry() < System.currentTimeMillis();
    }

    public final boolean isBefore(Expirable other) {
        AtomicReference clock = TimeUtil.clock;
        return ((MenuBuilder2)this).getExpiry() < other.getExpiry();
    }

    public final boolean isFuture() {
        AtomicReference clock = TimeUtil.clock;
        return ((MenuBuilder2)this).getExpiry() > System.currentTimeMillis();
    }

    public Length snapshot() {
        MenuBuilder2 menu = (MenuBuilder2)this;
        return new Length(menu.amount, menu.getValue().getThrowStyle());
    }

    public ExpiryKey toKey() {
        return new ExpiryKey(getExpiry());
    }

    @Override
    public final int compareTo(Object o) {
        Expirable other = (Expirable)o;
        if (this == other) {
            return 0;
        }

        // Orders by ascending expiry, so 100 comes before 200. Equal expiries compare as 0 even
        // when the values differ, unlike equals.
        long theseExpire = other.getExpiry();
        long thisExpire = getExpiry();
        if (thisExpire == theseExpire) {
            return 0;
        }
        return thisExpire < theseExpire ? -1 : 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Expirable)) {
            return false;
        }

        Expirable expiry = (Expirable)o;

        return getExpiry() == expiry.getExpiry()
                && LazyKt.valuesEqual(getValue(), expiry.getValue());
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit expiry into 32 bits as Long.hashCode does, then adds the value's hash,
        // so getValue must not return null here.
        int hash = (int) (getExpiry() ^ (getExpiry() >>> 32));
        Handle value = getValue();
        hash += value.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        return DateFormats.formatter.format(this);
    }
}
