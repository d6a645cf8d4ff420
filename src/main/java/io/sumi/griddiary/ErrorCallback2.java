package io.sumi.griddiary;

/**
 * Callback that receives a failure.
 */
public interface ErrorCallback2 {
    void onError(Exception exc);
}
