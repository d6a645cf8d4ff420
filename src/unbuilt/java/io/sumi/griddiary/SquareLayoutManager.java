/*
 * Linear layout manager tied to the host's list view. a0 smooth-scrolls with a
 * CenterSmoothScroller aimed at the requested position, and d0 fills both output slots with a
 * single side of the list view.
 */
package io.sumi.griddiary;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SquareLayoutManager extends LinearLayoutManager {
    public final ItemHost host;
    public final int orientation;

    public SquareLayoutManager(ItemHost host, int i, int i2) {
        // The first int goes to the superclass; only the second is stored, and it picks the side
        // used in d0.
        super(i);
        this.host = host;
        this.orientation = i2;
    }

    @Override
    public final void a0(RecyclerView view, int position) {
        ScrollerBase scroller = new CenterSmoothScroller(view.getContext());
        scroller.targetPosition = position;
        b0(scroller);
    }

    @Override
    public final void d0(RecyclerState state, int[] outDimensions) {
        // Orientation 0 uses the list width for both entries and any other value uses the height;
        // a list 1080 pixels wide at orientation 0 yields {1080, 1080}.
        if (this.orientation == 0) {
            outDimensions[0] = this.host.listView.getWidth();
            outDimensions[1] = this.host.listView.getWidth();
        } else {
            outDimensions[0] = this.host.listView.getHeight();
            outDimensions[1] = this.host.listView.getHeight();
        }
    }
}
