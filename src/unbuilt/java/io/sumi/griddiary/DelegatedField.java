/*
 * A field that wraps another field, rejecting a null or unsupported one at construction. It
 * forwards the maximum value and leniency to the wrapped field and passes the range type to the
 * superclass.
 */
package io.sumi.griddiary;

public abstract class DelegatedField extends BaseUnitField {

    public final UnitField wrappedField;

    public DelegatedField(final UnitField wrappedField,
                                 final UnitFieldType range) {
        super(range);
        if (wrappedField == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        if (wrappedField.isSupported() == false) {
            throw new IllegalArgumentException("The field must be supported");
        }
        this.wrappedField = wrappedField;
    }

    /**
     * Subclasses may override the maximum, while isLenient is final and always follows the wrapped
     * field.
     */
    @Override
    public long getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    @Override
    public final boolean isLenient() { return wrappedField.isLenient(); }

}
