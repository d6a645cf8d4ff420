/*
 * Holds one JSON scalar, a non-null Boolean, Number or String, and converts between these on
 * demand. Numeric getters parse strings, string getters format numbers, and getAsNumber wraps a
 * string in LazyNumber. equals treats numbers by value rather than by boxed type, so Integer 1
 * equals Long 1. Integral values hash through their long form, so such pairs hash alike.
 */
package io.sumi.griddiary;

import j$.util.Objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class JsonPrimitive extends JsonElementValue {

    public final Serializable value;

    public JsonPrimitive(Boolean bln) {
        // Each constructor rejects null, so value is set to a non-null Boolean, Number or String.
        Objects.requireNonNull(bln);
        this.value = bln;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    /**
     * Counts only BigInteger and the Long, Integer, Short and Byte boxes as integral; a digit
     * string, a Double or a BigDecimal is not.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable value = primitive.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    public final boolean getAsBoolean() {
        Serializable value = this.value;
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // A non-Boolean value goes through its string form, so only the text true, in any letter
        // case, yields true.
        return Boolean.parseBoolean(getAsString());
    }

    public final double getAsDouble() {
        // Strings are parsed with Double.parseDouble, which throws NumberFormatException on text
        // that is not a number.
        return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    public final Number getAsNumber() {
        Serializable value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            // A string is wrapped in LazyNumber rather than parsed here; a Boolean value reaches
            // the throw below.
            return new LazyNumber((String)value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final String getAsString() {
        Serializable value =  this.value;
        if (value instanceof String) {
            return (String)value;
        }
        if (value instanceof Number) {
            return getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean)value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || JsonPrimitive.class != object.getClass()) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) object;
        Serializable objectValue = this.value;
        Serializable valueObj = other.value;
        if (objectValue == null) {
            return valueObj == null;
        }
        // Two integral values compare exactly: through BigInteger when either side is one,
        // otherwise through their long values.
        if (isIntegral(this) && isIntegral(other)) {
            if ((objectValue instanceof BigInteger) || (valueObj instanceof BigInteger)) {
                return getAsBigInteger().equals(other.getAsBigInteger());
            }
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        } else if (!(objectValue instanceof Number) || !(valueObj instanceof Number)) {
            return objectValue.equals(valueObj);
        } else {
            // Unless both sides are BigDecimal, numbers compare as doubles, with NaN taken as
            // equal to NaN; for example Integer 1 and Double 1.0 are equal.
            if (!(objectValue instanceof BigDecimal) || !(valueObj instanceof BigDecimal)) {
                double d = getAsDouble();
                double value1 = other.getAsDouble();
                if (d == value1 || (Double.isNaN(d) && Double.isNaN(value1))) {
                    return true;
                } else {
                    return false;
                }
            }
            // Both sides are BigDecimal here, and compareTo ignores scale, so 1.0 and 1.00 are
            // equal.
            return (objectValue instanceof BigDecimal ? (BigDecimal) objectValue : MathUtils.toBigDecimal(getAsString())).compareTo(valueObj instanceof BigDecimal ? (BigDecimal) valueObj : MathUtils.toBigDecimal(other.getAsString())) == 0;
        }
    }

    @Override
    public final int hashCode() {
        Serializable valueObj = this.value;
        if (valueObj == null) {
            return 31;
        }
        // Integral values hash by folding the high and low halves of their long, matching the long
        // comparison in equals.
        if (isIntegral(this)) {
            long j = getAsNumber().longValue();
            return (int) (j ^ (j >>> 32));
        }
        if (!(valueObj instanceof Number)) {
            return valueObj.hashCode();
        }
        // Other numbers hash from the bits of their double value.
        long bits = Double.doubleToLongBits(getAsNumber().doubleValue());
        return (int) ((bits >>> 32) ^ bits);
    }

    @Override
    public final int getAsInt() {
        // Strings are parsed with Integer.parseInt, so text such as 1.5 throws
        // NumberFormatException.
        return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    public final BigInteger getAsBigInteger() {
        Serializable serializable = value;
        BigInteger integer;
        if (serializable instanceof BigInteger) {
            integer = (BigInteger) serializable;
        } else if (isIntegral(this)) {
            integer = BigInteger.valueOf(getAsNumber().longValue());
        } else {
            String text = getAsString();
            MathUtils.checkNumber(text);
            integer = new BigInteger(text);
        }
        return integer;
    }
}
