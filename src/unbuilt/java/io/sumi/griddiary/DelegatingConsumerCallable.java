/*
 * Adapts one delegate object to two interfaces. In accept, kind chooses how the delegate is cast
 * and invoked. execute ignores kind, treats the delegate as an ExecutorHolder2 and reschedules the
 * contexts that its config returns.
 */
package io.sumi.griddiary;

public final class DelegatingConsumerCallable implements Handler2, Flusher {
    public final int kind;
    public final Object delegate;

    public DelegatingConsumerCallable(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // io.sumi.griddiary.Handler2
    public void accept(Object value) {
        // Kinds 0 to 2 go to a Sender; kind 4 and every other kind, including 3, go to a
        // Callback10.
        switch (this.kind) {
            case 0:
                ((Sender) this.delegate).invoke(value);
                return;
            case 1:
                ((Sender) this.delegate).invoke(value);
                return;
            case 2:
                ((Sender) this.delegate).invoke(value);
                return;
            case 4:
                ((Callback10) this.delegate).invoke(value);
                return;
            default:
                ((Callback10) this.delegate).invoke(value);
                return;
        }
    }

    @Override // io.sumi.griddiary.Flusher
    public Object execute() {
        ExecutorHolder2 holder = (ExecutorHolder2) this.delegate;
        ByteBufferRecycler3 byteBufferRecycler3 = (ByteBufferRecycler3) holder.config;
        // Passes each context found by the query to the holder's scheduler with 1 and false; an
        // empty result schedules nothing, and execute still returns null.
        for (SchedulingContext context : (Iterable<SchedulingContext>) byteBufferRecycler3.query(new DbTaskDispatcher(13))) {
            holder.scheduler.schedule(context, 1, false);
        }
        return null;
    }
}
