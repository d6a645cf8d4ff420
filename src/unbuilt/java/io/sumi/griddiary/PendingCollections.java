/*
 * Groups two raw hash sets, for added and removed keys, with the owner they belong to; both sets
 * start empty.
 */
package io.sumi.griddiary;

import java.util.HashSet;

public final class PendingCollections {
    public final HashSet addedKeys = new HashSet();
    public final HashSet removedKeys = new HashSet();
    public final PendingOwner owner;

    public PendingCollections(PendingOwner owner) {
        this.owner = owner;
    }
}
