/*
 * Callback taking per-device, per-source, per-axis pixel deltas and start flags.
 */
package io.sumi.griddiary;

public interface MeasureCallback {

    void setBounds(int inputDeviceId, int source, int axis, int deltaInPixels);

    void setSelected(int inputDeviceId, int source, int axis, boolean isStart);

}
