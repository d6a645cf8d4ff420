/*
 * A contract for a startable source that reports readiness and current Layer.
 */
package io.sumi.griddiary;

public interface FrameSource {
    Layer getState();
    boolean isReady();
    void start();
}
