/*
 * Callback interface that receives two int values when a size changes.
 */
package io.sumi.griddiary;

public interface SizeChangeListener {
    void onSizeChanged(int x, int y);
}
