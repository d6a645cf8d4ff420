/*
 * Immutable cache record that reaches its value only through a weak reference, so the value can be
 * collected; a null valueRef.get() must be treated as a miss.
 */
package io.sumi.griddiary;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry {
    public final int keyHash;
    public final Map extras;
    public final long timestamp;
    public final WeakReference valueRef;

    public WeakCacheEntry(int keyHash, WeakReference valueRef, Map extras, long timestamp) {
        this.keyHash = keyHash;
        this.valueRef = valueRef;
        this.extras = extras;
        this.timestamp = timestamp;
    }
}
