/*
 * Exposes the grid titles and texts of a template or entry to PageTextSource. Both getters go
 * through grid, which casts obj by kind on every call.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.util.data.gdjson2.type.Entry;
import io.sumi.griddiary.util.data.gdjson2.type.Grid;
import io.sumi.griddiary.util.data.gdjson2.type.Template;

import java.util.List;

/** The grids of a GridDiary.json template (kind 0) or entry (any other kind): title and text. */
public final class SlotCallback implements PageTextSource {
    public final Object obj;
    public final int kind;

    public SlotCallback(Object obj, int kind) {
        this.obj = obj;
        this.kind = kind;
    }

    private Grid grid(int index) {
        // obj must match kind or the cast throws ClassCastException. An index outside the grid
        // list also throws.
        List<Grid> grids = kind == 0 ? ((Template) obj).getGrids() : ((Entry) obj).getGrids();
        return grids.get(index);
    }

    @Override
    public String getLabel(int index) {
        return grid(index).getTitle();
    }

    @Override
    public String getStringByIndex(int index) {
        return grid(index).getContent();
    }
}
