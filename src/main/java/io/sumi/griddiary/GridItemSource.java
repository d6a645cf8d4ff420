/*
 * Supplies a page's label and text by index from a diary's grids. diary is kept as Object and cast
 * to TypeBody.Diary on every call, so a value of another type fails with ClassCastException.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.api.types.TypeBody;

public final class GridItemSource implements PageTextSource {
    public final Object diary;

    public GridItemSource(Object diary) {
        this.diary = diary;
    }

    @Override
    public final String getLabel(int index) {
        return ((TypeBody.Diary) this.diary).getGrids().get(index).getTitle();
    }

    @Override
    public final String getStringByIndex(int index) {
        return ((TypeBody.Diary) this.diary).getGrids().get(index).getContent();
    }
}
