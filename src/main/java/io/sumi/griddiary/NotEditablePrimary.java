/*
 * Stateless value type: any two instances are equal, all share one fixed hash code, and each
 * prints as PrimaryNotEditable.
 */
package io.sumi.griddiary;

public final class NotEditablePrimary {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NotEditablePrimary)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1790663445;
    }

    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
