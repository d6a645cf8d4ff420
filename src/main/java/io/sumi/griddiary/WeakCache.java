/*
 * Holds a singleton and one shared WeakHashMap whose keys are held weakly.
 */
package io.sumi.griddiary;

import java.util.WeakHashMap;

public final class WeakCache {
    public static final WeakCache INSTANCE = new WeakCache();
    public static final WeakHashMap cache = new WeakHashMap();
}
