/*
 * Always-empty fusion queue whose offer throws and whose other methods do nothing. Its helpers
 * hand INSTANCE to a subscriber, then signal completion or an error.
 */
package io.sumi.griddiary;

public enum EmptySubscription implements QueueFuseable {
    INSTANCE,
    NEVER;

    @Override
    public final int requestFusion(int mode) {
        // Returns 2 whatever mode is requested.
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void dispose() {
    }

    public static void complete(Subscriber s) {
        // onSubscribe is called before the terminal signal, so the subscriber receives INSTANCE
        // first.
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }

    public static void error(Throwable e, Subscriber s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }
}
