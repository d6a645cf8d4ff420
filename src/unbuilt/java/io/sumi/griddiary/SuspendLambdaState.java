/*
 * Continuation frame for ListLoader.load; its fields hold the loader's locals across suspensions.
 * invokeSuspend stores the resumed value, sets the sign bit of resultFlags and calls load again
 * with this frame.
 */
package io.sumi.griddiary;

import java.util.List;

public final class SuspendLambdaState extends BaseContinuation {
    public ItemCollector collector;
    public int count;
    public int index;
    public List items;
    public Object result;
    public int resultFlags;
    public final ListLoader delegate;
    public ListLoader owner;

    public SuspendLambdaState(ListLoader delegate, BaseContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.load(this);
    }
}
