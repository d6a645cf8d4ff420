/*
 * Abstract queries: whether it applies to an owner, and that owner's children.
 */
package io.sumi.griddiary;

public abstract class ChildProvider {
    public abstract ContinuationRef[] getChildren(SharedFlowOwner owner);

    public abstract boolean isApplicable(SharedFlowOwner owner);
}
