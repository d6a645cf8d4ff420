package io.sumi.griddiary;

import android.util.SparseArray;

/**
 * Immutable holder for an id, a visibility flag, four edge values, gravity, padding, depth and a
 * SparseArray of items, all set once by the constructor.
 */
public final class SparseConfig {
    public final boolean visible;
    public final int id;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int gravity;
    public final int padding;
    public final int depth;
    /**
     * Only the reference is final; the array is stored as given, so edits through another
     * reference show here.
     */
    public final SparseArray items;

    public SparseConfig(int id, boolean visible, int left, int top, int right, int bottom, int gravity, int padding, int depth, SparseArray items) {
        this.id = id;
        this.visible = visible;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.gravity = gravity;
        this.padding = padding;
        this.depth = depth;
        this.items = items;
    }
}
