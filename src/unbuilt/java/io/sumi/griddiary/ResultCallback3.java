/*
 * Callback interface, itself a ViewRef, that receives a Chain through onResult.
 */
package io.sumi.griddiary;

public interface ResultCallback3 extends ViewRef {

    void onResult(Chain chain);
}
