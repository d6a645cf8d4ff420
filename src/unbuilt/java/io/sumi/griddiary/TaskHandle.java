/*
 * Handle to a task supporting readiness checks, callback registration and disposal.
 */
package io.sumi.griddiary;

public interface TaskHandle {
    void dispose();

    boolean isReady();

    void register(TaskCallback callback);
}
