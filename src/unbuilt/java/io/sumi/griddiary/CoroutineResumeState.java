/*
 * Continuation frame for ConnectionCallbacksAdapter.process: on resume it stores the result and
 * re-enters process, passing itself as the continuation.
 */
package io.sumi.griddiary;

public final class CoroutineResumeState extends BaseContinuation {
    public int state;
    public ConnectionCallbacksAdapter savedAdapter;
    public Object result;
    public final ConnectionCallbacksAdapter this$0;

    public CoroutineResumeState(ConnectionCallbacksAdapter adapter, BaseContinuation completion) {
        super(completion);
        this$0 = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks this call as a resumption.
        state |= Integer.MIN_VALUE;
        return this$0.process(0, null, this);
    }
}
