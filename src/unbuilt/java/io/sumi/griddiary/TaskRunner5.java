/*
 * Interface exposing a dispatcher and a method that runs a block with a continuation.
 */
package io.sumi.griddiary;

public interface TaskRunner5 {
    FlowTransform getDispatcher();

    Object runBlock(Function2 function2, BaseContinuation baseContinuation);
}
