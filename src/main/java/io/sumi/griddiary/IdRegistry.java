/*
 * Wraps an attribute map; the static AtomicLong counter is shared across every instance.
 */
package io.sumi.griddiary;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class IdRegistry {
    public static final AtomicLong idCounter = new AtomicLong();
    public final Map attributes;

    public IdRegistry(Map attributes) {
        this.attributes = attributes;
    }
}
