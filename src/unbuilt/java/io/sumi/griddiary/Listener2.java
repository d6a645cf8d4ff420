/*
 * A callback that receives a single Outcome through onResult.
 */
package io.sumi.griddiary;

public interface Listener2 {
    void onResult(Outcome outcome);
}
