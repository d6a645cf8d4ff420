/*
 * Continuation state for a suspended ResourceLoader.load call. On resume it stores the incoming
 * result, sets the resumed bit in stateFlags, and re-enters load on its owner, passing itself as
 * the continuation.
 */
package io.sumi.griddiary;

public final class SuspendResumeState extends ContinuationImpl {
    public int stateFlags;
    public ResultCallback upstream;
    public Object lastResult;
    public final ResourceLoader owner;

    public SuspendResumeState(ResourceLoader resourceLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The sign bit marks this continuation as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, 0.0f, null, this);
    }
}
