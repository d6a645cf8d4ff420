/*
 * Serves a version 1 entry's grids to the entry importer by index. Every label is empty, and a
 * grid with no text reads as empty.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.util.data.gdjson1.type.GDEntry;

/** The grids of a version 1 entry: no title of their own (the template gives it), their text. */
public final class GridFetcher implements PageTextSource {
    public final GDEntry gridSource;

    public GridFetcher(GDEntry gridSource) {
        this.gridSource = gridSource;
    }

    @Override
    public String getLabel(int index) {
        return "";
    }

    @Override
    public String getStringByIndex(int index) {
        // The index must lie within the entry's grid list, and the importer asks only for indexes
        // below its size.
        String content = gridSource.getGrids().get(index).getContent();
        return content != null ? content : "";
    }
}
