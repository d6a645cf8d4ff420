/*
 * Callback that receives one untyped result.
 */
package io.sumi.griddiary;

public interface ResultCallback2 {
    void onResult(Object obj);
}
