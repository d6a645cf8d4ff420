/*
 * Deferred action that places the owner's layout node at a fixed offset. It takes the placement
 * scope from the owner's layout coordinator when one is available, and otherwise from the supplied
 * scope source.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementLayerInvoker extends Lambda implements Function0 {

    public final NodeCoordinator owner;
    public final ScopeSource scopeSource;
    public final long offset;

    public PlacementLayerInvoker(NodeCoordinator owner, ScopeSource scopeSource, long offset) {
        super(0);
        this.owner = owner;
        this.scopeSource = scopeSource;
        this.offset = offset;
    }
    public final Object invoke() {
        PlacementScope placementScope;
        NodeCoordinator owner = this.owner;
        // Attached nodes read the scope straight from the layout node's coordinator. Detached
        // nodes first go through the coordinator's node reference.
        if (ComposeUtilsKt2.isAttachedNode(owner.node)) {
            LayoutCoordinator coordinator = owner.getLayoutNode().coordinator;
            placementScope = coordinator != null ? coordinator.placementScope : null;
        } else {
            LayoutNodeOwner layoutNode = owner.getLayoutNode().coordinator;
            if (layoutNode != null) {
                LayoutCoordinator coordinator = layoutNode.getNodeRef();
                placementScope = coordinator != null ? coordinator.placementScope : null;
            } else {
                placementScope = null;
            }
        }
        // Both lookup paths can end in null, so the scope source, which must be a
        // PlacementScopeProvider, is the last resort.
        if (placementScope == null) {
            placementScope = ((PlacementScopeProvider) this.scopeSource).getPlacementScope();
        }
        NodeRef nodeRef = owner.getLayoutNode().getNodeRef();
        // Throws when the layout node has no node reference, so invoke may only run once one
        // exists.
        Intrinsics.checkNotNull(nodeRef);
        PlacementScope.placeAt(placementScope, nodeRef, this.offset);
        return Unit.INSTANCE;
    }
}
