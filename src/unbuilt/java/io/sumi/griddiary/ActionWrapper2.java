/*
 * Runs the stored action on each applied scope; action must be set and be an Element2.
 */
package io.sumi.griddiary;

public final class ActionWrapper2 extends LoadRequest implements ScopeApplier {
    public AbstractLambda action;

    @Override // io.sumi.griddiary.ScopeApplier
    public final void apply(ApplyScope scope) {
        ((Element2) this.action).invoke(scope);
    }
}
