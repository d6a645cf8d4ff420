/*
 * Keeps the state of a suspended Loader.load call. On resume it stores the result, sets the sign
 * bit of label as a flag, and calls load again with null arguments and itself.
 */
package io.sumi.griddiary;

public final class LoadContinuation extends BaseContinuation {
    public String key;
    public Loader loader;
    public int label;
    public final Loader owner;
    public Object result;

    public LoadContinuation(Loader loader, BaseContinuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
