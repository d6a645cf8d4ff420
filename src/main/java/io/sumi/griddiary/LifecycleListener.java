/*
 * Adds pause, stop and start methods to the AndroidX lifecycle observer.
 */
package io.sumi.griddiary;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleListener extends DefaultLifecycleObserver {

    void pause();

    void stop();

    void start();
}
