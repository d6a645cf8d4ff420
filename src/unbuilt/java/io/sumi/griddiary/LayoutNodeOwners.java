/*
 * Holds a shared ProgressShape made once at class load, plus a lookup that returns a layout node's
 * owner or fails.
 */
package io.sumi.griddiary;

public abstract class LayoutNodeOwners {
    public static final ProgressShape ownerLocal = StreamUtils.newProgressShape();

    public static final NodeOwner requireOwner(LayoutTreeNode layoutNode) {
        OwnerView owner = layoutNode.owner;
        if (owner == null) {
            // If this call ever returns, the following throw null raises NullPointerException.
            ErrorUtils.throwIllegalState("LayoutNode should be attached to an owner");
            throw null;
        }
        return owner;
    }
}
