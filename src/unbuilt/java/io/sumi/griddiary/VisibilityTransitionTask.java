/*
 * Animation listener with two behaviors chosen by the constructor: one shows a view on start and
 * applies a saved visibility on end unless cancelled, the other forwards a batch's start once and
 * its end only after every item has ended. index and done are reused with a different meaning in
 * each mode.
 */
package io.sumi.griddiary;

import android.view.View;

public final class VisibilityTransitionTask extends XmlAttributeReader {

    // 0: shows a view and applies the final visibility; 1: tracks the end of an animation batch
    public final int mode;
    public final Object target;
    /**
     * In mode 0 this is the visibility to apply at end; in mode 1 it counts the items that have
     * ended.
     */
    public int index;
    /**
     * In mode 0 cancel sets this; in mode 1 it is set once the batch listener's start has fired.
     */
    public boolean done;

    public VisibilityTransitionTask(ViewWrapper glView, int visibility) {
        super();
        mode = 0;
        target = glView;
        index = visibility;
        done = false;
    }

    @Override
    public final void start() {
        switch (mode) {
            case 0:
                ((ViewWrapper) target).view.setVisibility(View.VISIBLE);
                return;
            default:
                // done keeps endListener.start from firing again while the batch runs.
                if (!done) {
                    done = true;
                    BatchListener endListener = ((AnimationBatch) target).endListener;
                    if (endListener != null) {
                        endListener.start();
                    }
                }
                return;
        }
    }

    @Override
    public void cancel() {
        switch (mode) {
            case 0:
                done = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void end() {
        switch (mode) {
            case 0:
                // After cancel, the saved visibility is not applied and the view keeps the state
                // it has.
                if (!done) {
                    ((ViewWrapper) target).view.setVisibility(index);
                }
                return;
            default:
                {
                    // Example: with three items, the third end brings index to 3, fires
                    // endListener.end and resets index, done and batch.started for the next run.
                    int finished = ++index;
                    AnimationBatch batch = (AnimationBatch) target;
                    if (finished == batch.items.size()) {
                        BatchListener endListener = batch.endListener;
                        if (endListener != null) {
                            endListener.end();
                        }
                        index = 0;
                        done = false;
                        batch.started = false;
                    }
                    return;
                }
        }
    }

    public VisibilityTransitionTask(AnimationBatch glViewGroup) {
        super();
        mode = 1;
        target = glViewGroup;
        done = false;
        index = 0;
    }
}
