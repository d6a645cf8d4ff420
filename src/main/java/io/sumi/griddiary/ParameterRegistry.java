/*
 * Process-wide singleton map: put stores a value under its key, replacing any earlier value, and
 * throws when the value (not the key) is null.
 */
package io.sumi.griddiary;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterRegistry {
    public static final ParameterRegistry instance = new ParameterRegistry();
    public final HashMap values = new HashMap();

    public final void put(Object value, String key) {
        Intrinsics.checkNotNullParameter(value, "value");
        values.put(key, value);
    }
}
