/*
 * withContext ignores both arguments, runs nothing and returns the receiver itself.
 */
package io.sumi.griddiary;

import kotlin.coroutines.Continuation;

public abstract class PagingEvent {
    public Object withContext(Function2 function2, Continuation continuation) {
        return this;
    }

}
