/*
 * Stores a load request together with its source, timeout, callback and two flags, so that the
 * load can run later as a no-argument function. Invoking it gives the request the source's
 * priority, passes everything to the chain's load method and returns the unit value.
 */
package io.sumi.griddiary;

public final class DeferredLoad extends AbstractLambda implements NullaryFunction {

    public DeferredLoad(Chain loader, LoadRequest request, RequestSource source, long timeout, LoadCallback callback, boolean forceRefresh, boolean keepCached) {
        super(0);
        this.this$0 = loader;
        this.$request = request;
        this.$source = source;
        this.$timeout = timeout;
        this.$callback = callback;
        this.$forceRefresh = forceRefresh;
        this.$keepCached = keepCached;
    }

    public final LoadCallback $callback;

    public final boolean $forceRefresh;

    public final boolean $keepCached;

    public final LoadRequest $request;

    public final RequestSource $source;

    public final long $timeout;

    public final Chain this$0;

    @Override
    public Object invoke() {
        // The priority is read from the source when invoke runs, not when the object is built.
        final LoadRequest data = StreamUtils.withPriority(this.$request, this.$source.getPriority());
        this.this$0.load(data, this.$source, $timeout, $callback, this.$forceRefresh, this.$keepCached);
        return UnitValue.value;
    }
}
