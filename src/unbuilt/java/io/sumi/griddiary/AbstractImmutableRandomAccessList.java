/*
 * Abstract base marking immutable lists as RandomAccess, always passing false to
 * ImmutableCollectionBase.
 */
package io.sumi.griddiary;

import java.util.RandomAccess;

public abstract class AbstractImmutableRandomAccessList extends ImmutableCollectionBase implements ListContract, RandomAccess {
    protected AbstractImmutableRandomAccessList() {
        super(false);
    }
}
