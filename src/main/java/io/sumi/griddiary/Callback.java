/*
 * Single-method listener that receives one boolean outcome from an operation.
 */
package io.sumi.griddiary;

public interface Callback {
    void onResult(boolean p0);
}
