/*
 * Selector with exactly two kinds, FIRST at index 0 and SECOND at index 1. selectChild maps 0 to
 * the handle's first() and 1 to second(). toString renders the selector through the shared path
 * format.
 */
package io.sumi.griddiary;

public final class TwoStateKind extends BaseSelector {
    public static final Kind[] PATH_VALUES = {Kind.FIRST, Kind.SECOND};

    @Override
    public final Kind valueAt(int index) {
        return PATH_VALUES[index];
    }

    @Override
    public final int size() {
        return 2;
    }

    @Override
    public final String toString() {
        return PathFormats.PATH_FORMAT.format(this);
    }

    @Override
    public final GridSettingsKind selectChild(int index, Handle selectable) {
        if (index != 0) {
            if (index != 1) {
                // Any other index, such as 2 or -1, throws an IndexOutOfBoundsException whose
                // message includes the index.
                throw new IndexOutOfBoundsException(StringUtils.withPrefix(index, "Invalid index: "));
            }
            return selectable.second();
        }
        return selectable.first();
    }

    public TwoStateKind() {}

    public TwoStateKind(TwoStateKind parent, int[] pathSegments) {
        super(parent, pathSegments);
    }
}
