/*
 * Groups an initialization flag, a KeySet built with 0, and an initially empty HashMap.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public final class PendingRegistry {
    public boolean initialized = false;
    public final KeySet gate = new KeySet(0);
    public final HashMap map = new HashMap<>();
}
