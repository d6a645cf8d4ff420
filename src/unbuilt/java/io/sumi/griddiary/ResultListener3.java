/*
 * Callback pair that reports a TabItem outcome as either success or failure.
 */
package io.sumi.griddiary;

public interface ResultListener3 {
    void onSuccess(TabItem result);

    void onFailure(TabItem item);
}
