/*
 * Continuation object for SuspendIteration.forEach: on resume it stores the result, sets the top
 * bit of label with Integer.MIN_VALUE, and calls forEach again passing itself.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends BaseContinuation {
    public Iterator iterator;

    public Serializable source;

    public Object result;

    public int label;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return SuspendIteration.forEach(null, null, this);
    }
}
