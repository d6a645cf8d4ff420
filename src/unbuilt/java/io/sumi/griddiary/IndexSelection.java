/*
 * Pairs a Table with a list of integer indices into it and gives the pair value equality. The
 * constructor checks bounds before storing anything, so an instance never holds an index outside 0
 * to dimensions.size - 1. It keeps ListUtils.copyOf of the list it is given. equals and hashCode
 * both combine the table with that index list.
 */
package io.sumi.griddiary;

import java.util.Collections;
import java.util.List;

public final class IndexSelection {
    public final Table dimensions;
    public final ListUtils indices;
    static {
        Config.assertValid(0);
        Config.assertValid(1);
    }

    public IndexSelection(Table dimensions, List indices) {
        // An empty list skips the check. Otherwise the smallest index must be at least 0 and the
        // largest below dimensions.size. For example, size 3 accepts [0, 2] and rejects [1, 3].
        // Elements are cast to Integer.
        if (indices.isEmpty() || ((Integer)Collections.min(indices)).intValue() >= 0 && ((Integer)Collections.max(indices)).intValue() < dimensions.size) {
            this.dimensions = dimensions;
            this.indices = ListUtils.copyOf(indices);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class type = obj.getClass();
                if (IndexSelection.class == type) {
                    IndexSelection other = (IndexSelection)obj;
                    if (!this.dimensions.equals(other.dimensions)) {
                        return false;
                    }

                    if (!this.indices.equals(other.indices)) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.dimensions.hashCode();
        // The hash is indices hash * 31 + table hash, built from the same two fields that equals
        // compares.
        result = this.indices.hashCode() * 31 + result;
        return result;
    }
}
