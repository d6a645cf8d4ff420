/*
 * Base listener whose only required method is onComplete; other hooks do nothing by default, and
 * onEvent just forwards to onStarted.
 */
package io.sumi.griddiary;

public abstract class EventCallback {
    public abstract void onComplete();

    public void onEvent(int i, int i2, Object obj) {
        onStarted();
    }

    public void onFinished() {
    }

    public void onPageChanged(int i, int i2) {
    }

    public void onProgress(int i, int i2) {
    }

    public void onScrolled(int i, int i2) {
    }

    public void onStarted() {
    }
}
