/*
 * A single-method callback that receives a Payload and returns nothing.
 */
package io.sumi.griddiary;

public interface PayloadConsumer {
    void accept(Payload payload);
}
