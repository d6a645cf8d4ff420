/*
 * Defines a single-method callback that is handed an Exception.
 */
package io.sumi.griddiary;

public interface ErrorCallback3 {
    void onError(Exception exc);
}
