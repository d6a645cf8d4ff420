/*
 * Wraps one public, untyped LinkedHashMap that keeps entries in insertion order.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;

public final class OrderedStore {
    public final LinkedHashMap entries = new LinkedHashMap();
}
