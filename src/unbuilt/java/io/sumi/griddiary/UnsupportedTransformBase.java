/*
 * Base for ItemSorter implementations that support none of its operations. Each of the four
 * methods throws IllegalStateException carrying the message given at construction.
 */
package io.sumi.griddiary;

import java.util.List;

public abstract class UnsupportedTransformBase implements ItemSorter {
    public final String errorMsg;

    public UnsupportedTransformBase(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public final int compareItems(ItemContext context, List row, int index) {
        // errorMsg.toString() dereferences the field, so a null message makes these calls throw
        // NullPointerException instead of IllegalStateException.
        throw new IllegalStateException(errorMsg.toString());
    }

    @Override
    public final int findItem(ItemContext context, List row, int index) {
        throw new IllegalStateException(errorMsg.toString());
    }

    @Override
    public final int indexOfItem(ItemContext context, List row, int index) {
        throw new IllegalStateException(errorMsg.toString());
    }

    @Override
    public final int countItems(ItemContext context, List row, int index) {
        throw new IllegalStateException(errorMsg.toString());
    }
}
