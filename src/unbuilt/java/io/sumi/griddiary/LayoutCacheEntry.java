/*
 * Mutable holder for a cached value, its timestamp, a source and three input fields, all set by
 * callers.
 */
package io.sumi.griddiary;

public final class LayoutCacheEntry {
    public Object value;
    public long timestamp;
    public LayoutSource source;
    public LayoutInput first;
    public LayoutMeasure second;
    public TextStyleSpec third;
}
