package io.sumi.griddiary;

/**
 * Base for a request that loads its value from the store off the main thread and hands the outcome
 * to an optional listener.
 */
public abstract class AbstractRequest {

    public final String key;
    public final RequestContext context;
    public final RequestHandler handler;
    public final RequestStore store;

    public RequestListener listener;

    public AbstractRequest(final String key,
                           final RequestContext context,
                           final RequestHandler handler,
                           final RequestStore store) {
        // Only the context is checked; key, handler and store are stored as given.
        Checks.checkNotNullParameter(context, "context");

        this.key = key;
        this.context = context;
        this.handler = handler;
        this.store = store;
    }

    public final void dispatchResult(final RequestResult result) {

        Checks.checkNotNullParameter(result, "result");

        // Read once into a local so the null check and the call see the same listener.
        final RequestListener listener = this.listener;
        if (listener != null) {
            listener.onResult(result);

            // The failure's error is checked only after the listener has run, and only when a
            // listener is set.
            if (result instanceof FailedResult) {
                Checks.checkNotNullParameter(((FailedResult) result).error, "e");
            }
        }
    }

    public final void start() {

        // Loading runs on the background scheduler; the observer below moves delivery onto the
        // main thread.
        final AsyncSource source = store.load(key).runOn(SchedulerProvider.background);
        final TaskScheduler mainThread = MainThreadScheduler.get();
        final IndexedConsumer requestConsumer = new IndexedConsumer(this, 21);
        final RequestResultMapper resultMapper = new RequestResultMapper(this, 0);
        final IndexedConsumer resultConsumer = new IndexedConsumer(resultMapper, 22);
        final CallbackObserver observer = new CallbackObserver(resultConsumer, requestConsumer, 0);

        try {
            source.subscribe(new ThreadSwitchingObserver(observer, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown at once; everything else is reported globally before being
            // wrapped.
            FatalErrors.throwIfFatal(e);
            GlobalErrorHandler.handle(e);
            // Wrap so that the failure can leave this method without a checked exception.
            final NullPointerException wrapped =
                    new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
