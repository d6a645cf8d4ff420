/*
 * Acts as a modifier element whose check, then and fold all pass this object itself along, with a
 * ScopeNode created around it.
 */
package io.sumi.griddiary;

public final class ScopeHolder2 implements Completable {
    public boolean flag;
    public ViewEventHandler source;
    public ScopeOwner owner;
    public final ScopeNode self = new ScopeNode(this);

    @Override
    public final boolean check(ResultCallback predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Modifier then(Modifier other) {
        return IntrinsicMeasureUtils.appendUnlessEmpty(this, other);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
