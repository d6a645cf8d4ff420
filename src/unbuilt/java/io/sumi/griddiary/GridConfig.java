/*
 * Wraps a list copied through ListUtils.copyOf; INSTANCE is built from an empty immutable list
 * during static initialization.
 */
package io.sumi.griddiary;

import java.util.List;

public final class GridConfig {
    public static final GridConfig INSTANCE;
    public final ListUtils config;

    static {
        ListCursor emptyCursor = ListUtils.EMPTY_CURSOR;
        INSTANCE = new GridConfig(ArrayImmutableList.EMPTY);
        Indices.of(0);
        Indices.of(1);
    }

    public GridConfig(List list) {
        this.config = ListUtils.copyOf(list);
    }
}
