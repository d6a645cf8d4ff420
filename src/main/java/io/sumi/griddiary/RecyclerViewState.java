/*
 * Mutable holder of a scroll position, offset, active flag, pending count and the RecyclerView it
 * describes, with public fields and no logic.
 */
package io.sumi.griddiary;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewState {
    public int scrollPosition;
    public int offset;
    public boolean isActive;
    public int pendingCount;
    public RecyclerView recyclerView;
}
