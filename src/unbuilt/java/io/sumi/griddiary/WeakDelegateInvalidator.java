/*
 * Forwards name-set updates to a delegate held only weakly, so this wrapper does not keep the
 * delegate reachable. It registers with the delegate's names. On apply, if the delegate has been
 * collected it asks owner to remove this wrapper; otherwise it passes the set on unchanged.
 */
package io.sumi.griddiary;

import java.lang.ref.WeakReference;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class WeakDelegateInvalidator extends NameSetHandler {
    public final ConditionHolder owner;
    public final WeakReference delegateRef;

    public WeakDelegateInvalidator(ConditionHolder observer, NameSetDelegate delegate) {
        super(delegate.names);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.owner = observer;
        // Only the weak reference to the delegate is kept; owner is held strongly.
        this.delegateRef = new WeakReference<>(delegate);
    }

    @Override // io.sumi.griddiary.NameSetHandler
    public final void apply(Set set) {
        Intrinsics.checkNotNullParameter(set, "tables");
        NameSetHandler handler = (NameSetHandler) this.delegateRef.get();
        if (handler == null) {
            // The delegate was collected, so this wrapper unregisters itself.
            this.owner.remove(this);
        } else {
            handler.apply(set);
        }
    }
}
