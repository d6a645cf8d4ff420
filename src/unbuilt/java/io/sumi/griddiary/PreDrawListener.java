/*
 * Waits for a view's size across pre-draw passes. Each pass asks ViewSizes for a size. Once one
 * exists, the listener unregisters itself and resumes the continuation with that size exactly
 * once.
 */
package io.sumi.griddiary;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    // Guards against resuming the continuation more than once.
    public boolean resumed;
    public final PreDrawAwaiter viewHolder;
    public final ViewTreeObserver observer;
    public final Task continuation;

    public PreDrawListener(PreDrawAwaiter preDrawAwaiter, ViewTreeObserver viewTreeObserver, Task task) {
        this.viewHolder = preDrawAwaiter;
        this.observer = viewTreeObserver;
        this.continuation = task;
    }

    @Override
    public final boolean onPreDraw() {
        Size size = ViewSizes.getSize(this.viewHolder);
        // A null size leaves the listener registered, so the next pre-draw pass tries again.
        if (size != null) {
            // An observer that is no longer alive can't remove listeners, so removal goes through
            // the image view's current observer instead.
            if (this.observer.isAlive()) {
                this.observer.removeOnPreDrawListener(this);
            } else {
                this.viewHolder.imageView.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets every draw go ahead, whether or not a size was found.
        return true;
    }
}
