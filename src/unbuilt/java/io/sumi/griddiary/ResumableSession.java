/*
 * Contract for a session that attaches to a lifecycle context and can start, pause and resume.
 */
package io.sumi.griddiary;

public interface ResumableSession {
    Object attach(LifecycleContext context);

    void onPause2();

    void onResume2();

    void start();
}
