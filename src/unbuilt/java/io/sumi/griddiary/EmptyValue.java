/*
 * Singleton ValueResult with no error info; equality is by type, so any EmptyValue equals
 * INSTANCE, and the constant hashCode keeps that consistent.
 */
package io.sumi.griddiary;

public final class EmptyValue extends ValueResult {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmptyValue) && true;
    }

    @Override
    public final int hashCode() {
        return -1515560141;
    }

    @Override
    public final String toString() {
        return "Empty";
    }

    @Override // io.sumi.griddiary.ValueResult
    public final ErrorInfo getErrorInfo() {
        return null;
    }
}
