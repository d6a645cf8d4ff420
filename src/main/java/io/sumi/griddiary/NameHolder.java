/*
 * Immutable holder for a single string value, which may be null.
 */
package io.sumi.griddiary;

public final class NameHolder {
    public final String value;

    public NameHolder(String value) {
        this.value = value;
    }
}
