/*
 * Declares four operations on long values; two return a long directly, and two suspend through a
 * Continuation.
 */
package io.sumi.griddiary;

import kotlin.coroutines.Continuation;

public interface ValueOps {
    long combine(int i, long j, long j2);

    Object mapRange(long j, long j2, Continuation continuation);

    long shift(int i, long j);

    Object wrapValue(long j, Continuation continuation);
}
