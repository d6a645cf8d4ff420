/*
 * Image-load target that keeps the delivered bitmap and queues a handler message carrying itself,
 * so the handler can pick the bitmap up at a set time.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapHandlerTarget extends BaseTarget {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap bitmap;

    public BitmapHandlerTarget(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public final void onResourceReady(Object obj) {
        this.bitmap = (Bitmap) obj;
        // Message code 1 with this target as obj is queued for targetTime, which is on the
        // SystemClock.uptimeMillis clock, not wall time.
        this.handler.sendMessageAtTime(this.handler.obtainMessage(1, this), this.targetTime);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Drops the reference once the loader clears the resource, so a message handled later sees
        // null.
        this.bitmap = null;
    }
}
