/*
 * Builds a flow once, at construction, from a suspending wrapper around the given supplier, bound
 * to the given scope, and keeps its transform.
 */
package io.sumi.griddiary;

public final class FlowHolder {
    public final FlowTransform flow;

    public FlowHolder(Scope scope, ResourceSupplier resourceSupplier) {
        this.flow = new FlowBuilder(new SuspendingAction(resourceSupplier, null), null, scope).transform;
    }
}
