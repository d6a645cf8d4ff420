package io.sumi.griddiary;

/**
 * Contains a float value and a string representation of that value.
 */
public final class FloatStringHolder {
    /**
     * Mutable fields; nothing here keeps stringValue in step with floatValue.
     */
    public float floatValue;
    public String stringValue;
}
