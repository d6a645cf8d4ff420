/*
 * Drives frame-by-frame playback of an animated image: loadNextFrame asks the image request
 * pipeline to decode the frame source's next frame into a BitmapHandlerTarget timed by the current
 * frame's delay, and onFrameReady handles the result. Flags gate the cycle: nothing loads until
 * started is set, loadPending blocks a second concurrent request, and a frame that arrives before
 * start is parked in queuedFrame. Showing a frame invalidates each registered
 * AnimatedFrameDrawable, advances its loop count, and posts the replaced frame to the main-thread
 * handler as message 2.
 */
package io.sumi.griddiary;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class AnimationFrameLoader {

	public final ImageRequestManager glide;
	public final BitmapPool bitmapPool;
	public final Handler handler;
	public final ArrayList callbacks;
	public ImageRequestBuilder requestBuilder;
	public final FrameSource frameSource;

	public boolean isRunning;

	public boolean started;

	public boolean loadPending;
	public BitmapHandlerTarget currentFrame;
	public BitmapHandlerTarget queuedFrame;
	public BitmapHandlerTarget pendingFrame;
	public Bitmap firstFrame;
	public int byteSize;
	public int width;
	public int height;

	public AnimationFrameLoader(com.bumptech.glide.if_ GlideS,
					 FrameSource gifDecoder,
					 int width,
					 int height,
					 Bitmap firstFrame) {
		ContextWrapper glideContext = GlideS.default__2;
		ImageRequestManager requestManager = com.bumptech.glide.if_.else__2(glideContext.getBaseContext());
		// Frames skip both disk and memory caches and are sized to the first frame's width and
		// height, so each frame is decoded afresh at a fixed size.
		ImageRequestBuilder frameRequest = com.bumptech.glide.if_.else__2(glideContext.getBaseContext()).asBitmap().apply(new AppSingleton()
						.diskCacheStrategy(DiskCachePolicy.NONE)
						.dontAnimate()
						.skipMemoryCache(true)
						.override(width, height));
		this.callbacks = new ArrayList<>();
		this.glide = requestManager;
		// Runs on the main looper, so posted frame messages are handled on the UI thread.
		this.handler = new Handler(Looper.getMainLooper(), new MainHandlerCallback(this, 2));
		this.bitmapPool = GlideS.switch__2;

		this.requestBuilder = frameRequest;
		this.frameSource = gifDecoder;
		// Installs the identity transformation and records the first frame's size; a null
		// firstFrame fails the not-null check.
		setFrameTransformation(IdentityDecorator.INSTANCE, firstFrame);
	}

	public final void setFrameTransformation(
			Decorator transformation, Bitmap firstFrame) {
		ColumnChildren.checkNotNull(transformation, "Argument must not be null");
		ColumnChildren.checkNotNull(firstFrame, "Argument must not be null");
		this.firstFrame = firstFrame;
		this.requestBuilder =
				this.requestBuilder.apply(new AppSingleton().transform(transformation, true));
		byteSize = CharTable.sizeOf(firstFrame);
		width = firstFrame.getWidth();
		height = firstFrame.getHeight();
	}

	public final void onFrameReady(BitmapHandlerTarget delayedTarget) {
		loadPending = false;
		// While isRunning is set, the frame goes straight back to the handler as message 2 and no
		// further load starts.
		if (isRunning) {
			handler.obtainMessage(2, delayedTarget).sendToTarget();
			return;
		}

		// Before start, the frame is kept, and loadNextFrame replays it through onFrameReady once
		// started.
		if (!started) {
			queuedFrame = delayedTarget;
			return;
		}

		// A frame with no bitmap is not shown, but the next load is still requested below.
		if (delayedTarget.bitmap != null) {
			// The initial frame is returned to the pool once a decoded frame replaces it.
			if (firstFrame != null) {
				bitmapPool.put(firstFrame);
				firstFrame = null;
			}

			BitmapHandlerTarget previous = currentFrame;
			currentFrame = delayedTarget;
			// Notify the drawables in reverse order.
			for (int i = callbacks.size() - 1; i >= 0; i--) {
				AnimatedFrameDrawable drawable = (AnimatedFrameDrawable) callbacks.get(i);
				// Walk up to the outermost callback that is not itself a drawable.
				Drawable.Callback callback;
				for (callback = drawable.getCallback(); callback instanceof Drawable;
						callback = ((Drawable) callback).getCallback()) {
				}
				// No root callback means the drawable is detached from any view, so it stops.
				if (callback == null) {
					drawable.stop();
					drawable.invalidateSelf();
				} else {
					drawable.invalidateSelf();
					AnimationFrameLoader loader = (AnimationFrameLoader) drawable.state.frameLoader;
					BitmapHandlerTarget shown = loader.currentFrame;
					// A loop is complete once the last frame is shown.
					if ((shown != null ? shown.index : -1) == loader.frameSource.header.frameCount - 1) {
						drawable.loopCount++;
					}
					int maxLoopCount = drawable.maxLoopCount;
					// A maxLoopCount of -1 means unbounded. With 3, the drawable stops on the
					// third display of the last frame.
					if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
						drawable.stop();
					}
				}
			}

			if (previous != null) {
				handler.obtainMessage(2, previous).sendToTarget();
			}
		}

		loadNextFrame();
	}

	public final void loadNextFrame() {
		if (!started || loadPending) {
			return;
		}
		if (queuedFrame != null) {
			BitmapHandlerTarget temp = queuedFrame;
			queuedFrame = null;
			onFrameReady(temp);
			return;
		}
		loadPending = true;

		FrameSource source = frameSource;
		AnimationHeader header = source.header;
		int frameCount = header.frameCount;
		int pointer = source.framePointer;
		// Uses the delay of the frame at the current pointer. It is 0 when there are no frames or
		// the pointer is negative, and -1 when the pointer is past the end. For example, pointer 2
		// with a 100 ms delay targets now plus 100.
		int delay = frameCount > 0 && pointer >= 0
				? (pointer < frameCount ? ((AnimationFrame) header.frames.get(pointer)).delay : -1) : 0;
		long targetTime = SystemClock.uptimeMillis() + (long) delay;
		// Advance the source to the next frame.
		int nextIndex = source.framePointer = (source.framePointer + 1) % source.header.frameCount;
		pendingFrame = new BitmapHandlerTarget(handler, nextIndex, targetTime);

		// A random signature makes each request distinct, so the pipeline does not hand back an
		// earlier frame's result.
		ImageRequestBuilder request = requestBuilder
				.apply(new AppSingleton().signature(new ObjectSignature(Math.random())));
		request.model = source;
		request.isModelSet = true;
		request.into(pendingFrame, request, CallbackExecutors.DEFAULT);
	}
}
