/*
 * Iteration walks the public map's live entry set in insertion order. Changing map during
 * iteration may make the iterator throw.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Properties of a semantics node by key, in the order they were set. */
public class SemanticsConfiguration implements Iterable<Map.Entry> {
    public final LinkedHashMap map = new LinkedHashMap();

    @Override
    public Iterator<Map.Entry> iterator() {
        return map.entrySet().iterator();
    }
}
