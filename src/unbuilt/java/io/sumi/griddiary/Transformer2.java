/*
 * Declares one transform call over a producer input that also takes a continuation.
 */
package io.sumi.griddiary;

public interface Transformer2 {
    Object transform(ProducerInput producerScope, Continuation continuation);
}
