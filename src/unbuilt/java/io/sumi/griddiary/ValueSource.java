/*
 * A source with a plain peek and a fetch that takes a SuspendFunctionRef continuation.
 */
package io.sumi.griddiary;

public interface ValueSource extends BaseSource {
    Object peek();

    Object fetch(SuspendFunctionRef continuation);
}
