/*
 * Callback interface with three index-based notifications; the last one also carries a float
 * value.
 */
package io.sumi.griddiary;

public interface ValueListener2 {
    void onBreak(int index);

    void onCase(int index);

    void onCatch(int index, float value);
}
