/*
 * Delegating date-time field with a public mutable offset that starts at zero.
 */
package io.sumi.griddiary;

public final class CachedOffsetField extends DelegatedDateTimeField {
    public long offset = 0L;

    public CachedOffsetField(DateTimeFieldSource source) {
        super(source);
    }
}
