/*
 * Contract that exposes a source Modifier and a readiness flag, advances a long value by a step,
 * and transforms with a Continuation.
 */
package io.sumi.griddiary;

public interface ResultProcessor {
    Modifier getSource();

    boolean isReady();

    long advance(long j, int i, ScopeStep scopeStep);

    Object transform(long j, DelayedSumCoroutine delayedSumCoroutine, Continuation continuation);
}
