/*
 * Gives each grid cell its span from the adapter's item view type.
 */
package io.sumi.griddiary;

public final class GridSpanSizeLookup extends TextSegmenter {
    public final GridItemAdapter adapter;

    public GridSpanSizeLookup(GridItemAdapter adapter) {
        super(5, false);
        this.adapter = adapter;
    }

    @Override
    public final int getCellSize(int position) {
        // View types that are multiples of 6 (0, 6, 12 and so on) take 2 cells; every other type
        // takes 1.
        return this.adapter.getItemViewType(position) % 6 == 0 ? 2 : 1;
    }
}
