/*
 * One method through which a failure is handed to the caller.
 */
package io.sumi.griddiary;

/**
 * Callback that receives a failure.
 */
public interface FailureListener {
    void onError(Exception exc);
}
