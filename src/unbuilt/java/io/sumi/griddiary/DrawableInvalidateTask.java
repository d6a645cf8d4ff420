/*
 * Runnable with two behaviours, chosen by mode. Mode 0 asks the holder's drawable callback to
 * redraw it. Any other mode takes the holder's semaphore and passes the requested progress to the
 * holder's callback. When DrawableHolder.ENABLED is set and the holder is animating, it also posts
 * a shared mode-0 task to the main thread, so the redraw follows the update.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class DrawableInvalidateTask implements Runnable {
    public final int mode;
    public final DrawableHolder target;

    public DrawableInvalidateTask(DrawableHolder holder, int mode) {
        this.mode = mode;
        this.target = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The holder is itself a Drawable, so it is invalidated through its own callback.
                Drawable drawable = target;
                Drawable.Callback owner = drawable.getCallback();
                // With no callback registered there is no one to notify, so the call is skipped.
                if (owner != null) {
                    owner.invalidateDrawable(drawable);
                }
                return;
            }
            default: {
                DrawableHolder target = this.target;
                Semaphore semaphore = target.semaphore;

                ResultCallback2 callback = target.callback;
                // Without a callback nothing is done and the semaphore is not touched.
                if (callback != null) {
                    try {
                        // Holding the semaphore orders this update with other users of the same
                        // semaphore; the finally block releases it on every path out of the try.
                        semaphore.acquire();
                        callback.accept(target.progressSource.getRequested());
                        if (DrawableHolder.ENABLED && target.animating) {
                            // The handler and the invalidate task are created on first use and
                            // then reused, so repeated updates post the same Runnable to the main
                            // looper.
                            if (target.handler == null) {
                                target.handler = new Handler(Looper.getMainLooper());
                                target.invalidateTask = new DrawableInvalidateTask(target, 0);
                            }

                            target.handler.post(target.invalidateTask);
                        }
                    } catch (InterruptedException e) {
                        // Interrupted while waiting; skip this update.
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            }
        }
    }
}
