/*
 * Callback interface receiving a ConnectionFailure through its single onResult method.
 */
package io.sumi.griddiary;

public interface ResultListener2 {
    void onResult(ConnectionFailure failure);
}
