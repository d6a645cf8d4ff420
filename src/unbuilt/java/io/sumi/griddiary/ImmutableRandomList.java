/*
 * A base for immutable lists that also declare fast indexed access, and it passes false to the
 * shared immutable-list base.
 */
package io.sumi.griddiary;

import java.util.RandomAccess;

public abstract class ImmutableRandomList
        extends AbstractImmutableList
        implements RandomAccess, Marker {

    protected ImmutableRandomList() {
        super(false);
    }
}
