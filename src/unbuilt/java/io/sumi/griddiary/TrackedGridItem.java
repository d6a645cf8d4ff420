/*
 * Row and column pair that also carries a mutable position and a fixed listener.
 */
package io.sumi.griddiary;

public final class TrackedGridItem extends IntPair {

    public int position;

    public final GridItemListener listener;

    public TrackedGridItem(int rows, int columns, GridItemListener listener) {
        super(rows, columns);
        this.listener = listener;
    }

}
