/*
 * WrappedList variant that adds the RandomAccess marker and passes multimap, key, delegate and
 * ancestor straight to its base.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList implements RandomAccess {
    public RandomAccessList(MultimapBase multimap, Object key, List delegate, WrappedList ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
