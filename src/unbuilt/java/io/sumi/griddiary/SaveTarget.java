/*
 * Combines SharedStream and Emitter with cache reset and a non-suspending offer.
 */
package io.sumi.griddiary;

public interface SaveTarget extends SharedStream, Emitter {
    @Override
    Object emit(Object obj, Continuation continuation);

    void resetCache();

    boolean offer(Object obj);
}
