/*
 * Plain mutable holder for a count, an index and a float weight.
 */
package io.sumi.griddiary;

public final class PointState {
    public int count;
    public int index;
    public float weight;
}
