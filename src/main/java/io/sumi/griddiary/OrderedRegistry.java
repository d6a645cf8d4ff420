/*
 * Holds one raw LinkedHashMap, whose iteration follows key insertion order.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;

public final class OrderedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
