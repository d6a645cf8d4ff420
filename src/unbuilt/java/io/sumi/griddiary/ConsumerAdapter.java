/*
 * Adapts a two-argument Consumer2 to a ConsumerFunction: it casts the first argument to
 * ReplicationSnapshot and ignores the second.
 */
package io.sumi.griddiary;

public final class ConsumerAdapter implements Consumer2 {
    public final ConsumerFunction consumer;

    public ConsumerAdapter(ConsumerFunction consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object snapshotArg, Object argsArg) {
        ReplicationSnapshot snapshot = (ReplicationSnapshot) snapshotArg;
        this.consumer.doIt(snapshot);
    }
}
