package io.sumi.griddiary;

/**
 * Receives four bounds values and a selection update.
 */
public interface MeasureCallback {

    void setBounds(int a, int b, int c, int d);

    void setSelected(int cameraInfo, int cameraId, int numberOfCameras, boolean m);

}
