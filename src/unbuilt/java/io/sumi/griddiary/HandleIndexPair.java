/*
 * Pairs a handle with an int index. The handle goes through checkNotNull before it is stored, and
 * the index is kept as given with no range check.
 */
package io.sumi.griddiary;

public final class HandleIndexPair {
    public final ConnectionFailure handle;
    public final int index;

    public HandleIndexPair(ConnectionFailure handle, int index) {
        AppDatabaseHolder.checkNotNull(handle);
        this.handle = handle;
        this.index = index;
    }
}
