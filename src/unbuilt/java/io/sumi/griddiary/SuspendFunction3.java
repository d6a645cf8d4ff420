/*
 * Call taking a string, an sj0 and a continuation, returning Object.
 */
package io.sumi.griddiary;

public interface SuspendFunction3 {
    Object call(String str, sj0 callback, BaseContinuation continuation);
}
