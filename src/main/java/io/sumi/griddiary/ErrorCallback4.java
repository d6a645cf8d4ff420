/*
 * Callback that receives the Throwable of an operation that failed.
 */
package io.sumi.griddiary;

public interface ErrorCallback4 {
    void onFailure(Throwable t);
}
