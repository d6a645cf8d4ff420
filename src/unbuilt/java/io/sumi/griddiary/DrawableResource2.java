/*
 * Wraps a drawable as a cached resource that reports its class and a byte size, hands out copies,
 * warms it up before drawing and releases its memory. The type chosen at construction picks the
 * path: type 0 treats the drawable as an AnimatedFrameDrawable and reaches into its frame loader
 * and decoder, while any other type treats it as a plain drawable.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource2 implements Event, Preparable {
    public final int type;
    public final Drawable drawable;

    public DrawableResource2(Drawable drawable, int type) {
        this.type = type;
        Guard.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A drawable with constant state yields a new instance sharing that state on each call;
        // without one, the same wrapped object is returned every time.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    private final void noop() {
    }

    @Override
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                return AnimatedFrameDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override
    public final int getSize() {
        int i;
        switch (this.type) {
            case 0:
                FrameLoader loader = (FrameLoader) ((AnimatedFrameDrawable) this.drawable).state.frameLoader;
                FrameDecoder decoder = loader.frameSource;
                // The animated size adds the raw data's limit, the pixel bytes, four bytes per
                // scratch int and the loader's own byte count; for example, 1000 + 200 + 50*4 +
                // 500 gives 1900.
                i = decoder.rawData.limit() + decoder.pixels.length;
                return decoder.scratch.length * 4 + i + loader.byteSize;
            default:
                i = this.drawable.getIntrinsicWidth();
                int intrinsicHeight = this.drawable.getIntrinsicHeight();
                // Four bytes per pixel of the intrinsic size, floored at 1: a 100x50 drawable
                // gives 20000, while a zero or negative dimension, such as a width of -1 with a
                // height of 50, gives 1.
                return Math.max(1, (intrinsicHeight * i) * 4);
        }
    }

    @Override
    public void prepareToDraw2() {
        switch (this.type) {
            case 0:
                ((FrameLoader) ((AnimatedFrameDrawable) this.drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // Only bitmap-backed and animated drawables are warmed up; other drawable kinds
                // are left as they are.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof AnimatedFrameDrawable) {
                    ((FrameLoader) ((AnimatedFrameDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void recycle() {
        switch (this.type) {
            case 0:
                AnimatedFrameDrawable frameDrawable = (AnimatedFrameDrawable) this.drawable;
                // Teardown stops playback and marks the drawable recycled before its loader and
                // decoder memory is handed back to the pools.
                frameDrawable.stop();
                frameDrawable.isRecycled = true;
                FrameLoader loader = (FrameLoader) frameDrawable.state.frameLoader;
                loader.callbacks.clear();
                Bitmap bitmap = loader.firstFrame;
                if (bitmap != null) {
                    loader.bitmapPool.put(bitmap);
                    loader.firstFrame = null;
                }
                loader.started = false;
                FrameTarget target = loader.currentFrame;
                RequestController requests = loader.requestBuilder;
                // Each of the current, pending and queued frame targets is cleared through the
                // request controller and then nulled when present; null targets are skipped.
                if (target != null) {
                    requests.clear(target);
                    loader.currentFrame = null;
                }
                target = loader.pendingFrame;
                if (target != null) {
                    requests.clear(target);
                    loader.pendingFrame = null;
                }
                target = loader.queuedFrame;
                if (target != null) {
                    requests.clear(target);
                    loader.queuedFrame = null;
                }
                FrameDecoder decoder = loader.frameSource;
                decoder.header = null;
                byte[] bArr = decoder.pixels;
                BufferProvider provider = decoder.provider;
                // The decoder's pixel, scratch and buffer arrays go back to the provider's array
                // recycler and its bitmap to the bitmap recycler, each only if non-null, and the
                // header, raw data and frame info references are dropped.
                if (bArr != null) {
                    ((ArrayRecycler) provider.extra).release(bArr);
                }
                int[] iArr = decoder.scratch;
                if (iArr != null) {
                    ((ArrayRecycler) provider.extra).release(iArr);
                }
                bitmap = decoder.bitmap;
                if (bitmap != null) {
                    ((BitmapRecycler) provider.source).put(bitmap);
                }
                decoder.bitmap = null;
                decoder.rawData = null;
                decoder.frameInfo = null;
                byte[] bArr2 = decoder.buffer;
                if (bArr2 != null) {
                    ((ArrayRecycler) provider.extra).release(bArr2);
                }
                loader.isRunning = true;
                return;
            default:
                return;
        }
    }
}
