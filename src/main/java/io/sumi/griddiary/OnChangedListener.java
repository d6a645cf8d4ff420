/*
 * Callback that receives a boolean state together with a float value.
 */
package io.sumi.griddiary;

public interface OnChangedListener {
    void onChanged(boolean state, float value);
}
