/*
 * Suspend lambda that marks data as loaded and publishes the captured bytes to a MutableState,
 * finishing without ever suspending.
 */
package io.sumi.griddiary;

public final class PersistCoroutine extends SuspendFunctionRef implements Function2 {
    public final MutableState $isDataLoaded;
    public final MutableState $data;
    public final byte[] $dataFromFile;

    public PersistCoroutine(MutableState isDataLoaded, MutableState data, byte[] dataFromFile, Continuation continuation) {
        super(2, continuation);
        this.$isDataLoaded = isDataLoaded;
        this.$data = data;
        this.$dataFromFile = dataFromFile;
    }

    /**
     * Each create gives a fresh instance with the same captured states and bytes, bound to the new
     * continuation; the scope argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState data = this.$data;
        byte[] dataFromFile = this.$dataFromFile;
        return new PersistCoroutine(this.$isDataLoaded, data, dataFromFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. Otherwise isDataLoaded is set to true
        // before data receives the byte array.
        LazyKt.throwOnFailure(obj);
        Boolean loaded = Boolean.TRUE;
        this.$isDataLoaded.setValue(loaded);
        this.$data.setValue(this.$dataFromFile);
        return UnitValue.instance;
    }
}
