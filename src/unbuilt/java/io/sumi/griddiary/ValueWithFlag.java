/*
 * Immutable FlaggedValue that holds a value of any type, which may be null, with a boolean flag,
 * both fixed at construction.
 */
package io.sumi.griddiary;

public final class ValueWithFlag implements FlaggedValue {
    public final boolean flagged;
    public final Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isFlagged() {
        return this.flagged;
    }

    public ValueWithFlag(Object value, boolean flagged) {
        this.value = value;
        this.flagged = flagged;
    }
}
