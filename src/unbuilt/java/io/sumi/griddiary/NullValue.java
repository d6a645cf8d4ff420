/*
 * Represents a script null: it converts to 0, "null" and false, rejects any method call with an
 * IllegalStateException naming the method, and every instance equals every other.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements JsValue {
    @Override
    public final Double asNumber() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final JsValue call(String str, BillingFlowParamsBuilder scope, ArrayList arrayList) {
        throw new IllegalStateException("null has no function ".concat(str));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing consistent with equals, which treats all instances alike.
        return 1;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final JsValue nextValue() {
        // Gives the shared UNDEFINED value instead of a new object.
        return JsValue.UNDEFINED;
    }
}
