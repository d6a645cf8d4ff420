/*
 * Single-instance log channel named NOP, whose string form is its class name followed by (NOP).
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class NopMarker implements LogChannel, Serializable {
    /**
     * The class holds no state, so this one object serves every caller.
     */
    public static final NopMarker INSTANCE = new NopMarker();

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final String toString() {
        String name = getClass().getName();
        return name.concat("(NOP)");
    }
}
