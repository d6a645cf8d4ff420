package io.sumi.griddiary;

import java.io.Serializable;

/**
 * Serializable holder for a single mutable value.
 */
public final class FlowState implements Serializable {

    /**
     * Null by default; toString then gives "null".
     */
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
