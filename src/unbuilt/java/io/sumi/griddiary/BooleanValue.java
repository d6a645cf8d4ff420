/*
 * Script boolean value backed by a primitive. A null Boolean becomes false, it converts to 1 or 0
 * as a number, and copy returns a new instance with the same value. Its only callable method is
 * toString.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements JsValue {

    public final boolean value;

    public BooleanValue(Boolean value) {
        // Null is stored as false rather than left unset, because the field is a primitive.
        if (value == null) {
            this.value = false;
            return;
        }
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public String asString() {
        return Boolean.toString(value);
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public int hashCode() {
        // This hash matches Boolean's own hash, so equal values give equal hashes.
        return Boolean.valueOf(value).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue other = (BooleanValue)obj;
        return (value == other.value);
    }

    @Override
    public Double asNumber() {
        // true gives 1.0 and false gives 0.0.
        return value ? Double.valueOf(1) : Double.valueOf(0);
    }

    @Override
    public JsValue copy() {
        return new BooleanValue(Boolean.valueOf(value));
    }

    @Override
    public JsValue callMethod(String methodName, BillingFlowParamsBuilder caller, ArrayList args) {
        // Only toString is supported, and it returns the text form wrapped in a StringValue.
        if ("toString".equals(methodName)) {
            return new StringValue(Boolean.toString(value));
        }
        // For example, calling foo on true fails with "true.foo is not a function."
        throw new IllegalArgumentException(MessageBuilder2
                .build(Boolean.toString(value), ".", methodName, " is not a function."));
    }
}
