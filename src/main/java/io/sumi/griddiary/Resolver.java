/*
 * Callback contract: resolve a value under a continuation, or accept one directly.
 */
package io.sumi.griddiary;

import kotlin.coroutines.Continuation;

public interface Resolver {
    public Object resolve(Continuation continuation, Object value);

    public void accept(Object value);
}
