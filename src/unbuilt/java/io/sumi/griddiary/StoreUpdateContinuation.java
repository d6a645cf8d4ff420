/*
 * Suspend lambda that writes one key into a store's editable snapshot. invoke builds a fresh
 * instance bound to the scope through create, then runs invokeSuspend. invokeSuspend sets the
 * value under the key, or removes the key when the value is null, then commits the accessor
 * through StoreCleanup. invokeSuspend returns Unit without suspending, and invoke returns Unit.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class StoreUpdateContinuation extends SuspendFunctionRef implements Function2 {
    public Object scope;
    public final Object value;
    public final NamedKey key;
    public final StoreCleanup store;

    public StoreUpdateContinuation(Object value, NamedKey namedKey, StoreCleanup store, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = namedKey;
        this.store = store;
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Continuation create(Object scope, Continuation continuation) {
        NamedKey namedKey = this.key;
        StoreCleanup storeCleanup = this.store;
        StoreUpdateContinuation storeUpdateContinuation = new StoreUpdateContinuation(this.value, namedKey, storeCleanup, continuation);
        // The scope is set only here, so invokeSuspend needs an instance built by create rather
        // than by the constructor alone.
        storeUpdateContinuation.scope = scope;
        return storeUpdateContinuation;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a SourceAccessor, or this cast throws ClassCastException.
        StoreUpdateContinuation storeUpdateContinuation = (StoreUpdateContinuation) create((SourceAccessor) scope, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        storeUpdateContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the store is touched.
        Results.throwOnFailure(result);
        SourceAccessor sourceAccessor = (SourceAccessor) this.scope;
        NamedKey namedKey = this.key;
        Object newValue = this.value;
        // a null value removes the key
        if (newValue != null) {
            sourceAccessor.getClass();
            Intrinsics.checkNotNullParameter(namedKey, "key");
            sourceAccessor.set(namedKey, newValue);
        } else {
            sourceAccessor.remove(namedKey);
        }
        // The commit runs after both branches, so a removal is committed the same way as a write.
        StoreCleanup.commit(this.store, sourceAccessor);
        return UnitValue.INSTANCE;
    }
}
