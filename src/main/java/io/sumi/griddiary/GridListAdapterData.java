/*
 * Serves two parallel lists by index: grids gives each item's label (its title) and text (its
 * content), while maps gives the matching property map.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Grid;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GridListAdapterData implements PageTextSource, PropertiesFetcher {

    public final ArrayList maps;
    public final ArrayList grids;

    /**
     * Both lists are read with the same index, so they must stay aligned and equally long; an
     * index past either one throws IndexOutOfBoundsException.
     */
    public GridListAdapterData(ArrayList arrayList, ArrayList arrayList2) {
        this.maps = arrayList;
        this.grids = arrayList2;
    }

    @Override
    public final String getLabel(int i) {
        return ((Grid) this.grids.get(i)).getTitle();
    }

    @Override
    public final Map getProperties(int i) {
        // A null entry in maps fails this check with an exception rather than being returned.
        Object properties = this.maps.get(i);
        Intrinsics.checkNotNullExpressionValue(properties, "get(...)");
        return (Map) properties;
    }

    @Override
    public final String getStringByIndex(int i) {
        return ((Grid) this.grids.get(i)).getContent();
    }
}
