/*
 * A duration field for a kind that supports no arithmetic: add, subtract, addWrapped and
 * getDifference all throw an UnsupportedOperationException naming the kind, while getUnitMillis
 * reports 0 and isPrecise and isSupported report false. getInstance shares one instance per kind
 * through a lazily built static map, under the class lock because the method is synchronized.
 * Equality and hashing go by the kind's name, not by the kind object.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationField
extends TimeDurationField
implements Serializable {
    public static HashMap instances;
    public final DurationKind field;

    public UnsupportedDurationField(DurationKind type) {
        this.field = type;
    }

    // One shared instance per duration kind; the cache is created lazily.
    public static synchronized UnsupportedDurationField getInstance(DurationKind type) {
        HashMap hashMap = instances;
        UnsupportedDurationField unsupportedDurationField;
        // On the first call there is no map yet, so the lookup result starts as null and falls
        // through to creation. The same call both builds the map and stores the first instance.
        if (hashMap == null) {
            instances = new HashMap<DurationKind, UnsupportedDurationField>(7);
            unsupportedDurationField = null;
        } else {
            unsupportedDurationField = (UnsupportedDurationField) hashMap.get(type);
        }
        // A miss builds a new field and stores it under the kind, so later calls with an equal key
        // return that same object.
        if (unsupportedDurationField == null) {
            unsupportedDurationField = new UnsupportedDurationField(type);
            instances.put(type, unsupportedDurationField);
        }
        return unsupportedDurationField;
    }

    /**
     * Every arithmetic operation throws this exception, built with the kind in its message.
     */
    public final UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException(this.field + " field is unsupported");
    }

    @Override
    public final long add(long instant, long value) {
        throw this.unsupported();
    }

    @Override
    public final long addWrapped(int n, long instant) {
        throw this.unsupported();
    }

    @Override
    public final int compareTo(Object object) {
        // The cast throws ClassCastException for an argument that is not a duration field. Any
        // duration field compares as equal.
        TimeDurationField other = (TimeDurationField) object;
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof UnsupportedDurationField) {
            // Two fields whose kinds are both named "days" count as equal even when the kind
            // objects differ, and two null names also count as equal.
            String name = ((UnsupportedDurationField) object).field.name;
            DurationKind ownType = this.field;
            if (name == null) {
                return ownType.name == null;
            }
            return name.equals(ownType.name);
        }
        return false;
    }

    @Override
    public final int getDifference(long minuend, long subtrahend) {
        throw this.unsupported();
    }

    @Override
    public final DurationKind getType() {
        return this.field;
    }

    @Override
    public final long getUnitMillis() {
        // Reports a unit size of 0 milliseconds and is never precise.
        return 0L;
    }

    @Override
    public final int hashCode() {
        return this.field.name.hashCode();
    }

    @Override
    public final boolean isPrecise() {
        return false;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final long subtract(long instant, long value) {
        throw this.unsupported();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("UnsupportedDurationField["), this.field.name, ']');
    }
}
