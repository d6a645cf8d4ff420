/*
 * Runnable that sets a frame range on a LottieDrawable's animator. While the drawable has no base
 * layer, it instead queues an equal callback on pendingRuns.
 */
package io.sumi.griddiary;

public final class DeferredCallback implements TaskRunnable {
    public final LottieDrawable drawable;
    public final int frame;
    public final int index;

    public DeferredCallback(LottieDrawable drawable, int frame, int index) {
        this.drawable = drawable;
        this.frame = frame;
        this.index = index;
    }

    @Override
    public final void run() {
        LottieDrawable lottieDrawable = this.drawable;
        BaseLayer baseLayer = lottieDrawable.baseLayer;
        int frame = this.frame;
        int index = this.index;
        if (baseLayer == null) {
            lottieDrawable.pendingRuns.add(new DeferredCallback(lottieDrawable, frame, index));
        } else {
            // The end value is index plus 0.99; for example, frame 10 and index 20 set progress
            // from 10.0 to 20.99.
            lottieDrawable.animator.setProgress((float) frame, ((float) index) + 0.99f);
        }
    }
}
