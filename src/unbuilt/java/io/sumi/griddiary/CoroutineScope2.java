/*
 * Declares one accessor, getCoroutineContext, that returns a Callback3.
 */
package io.sumi.griddiary;

public interface CoroutineScope2 {
   Callback3 getCoroutineContext();
}
