/*
 * Stores a count and a list of items, and sets up two lazy values under LazyMode.NONE, each built
 * by a LazyInitializer given this object and index 0 or 1.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class LazyPair {

    public final Object firstLazy;
    public final Object secondLazy;
    public final int count;

    public LazyPair(int count, ArrayList items) {
        // items and count are set before this is handed to the initializers.
        this.items = items;
        this.count = count;
        LazyMode mode = LazyMode.NONE;
        this.firstLazy = LazyFactory.lazy(mode, new LazyInitializer(this, 0));
        this.secondLazy = LazyFactory.lazy(mode, new LazyInitializer(this, 1));
    }

    public final ArrayList items;
}
