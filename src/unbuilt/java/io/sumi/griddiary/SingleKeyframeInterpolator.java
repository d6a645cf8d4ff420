/*
 * Keyframe source backed by one keyframe, returning that keyframe for any progress and only
 * tracking whether progress changed.
 */
package io.sumi.griddiary;

import java.util.List;

/**
 * Interpolator over the first keyframe of the given list only.
 */
public final class SingleKeyframeInterpolator implements Interpolator2 {

    public final Keyframe keyframe;
    /**
     * Starts at -1 so a first call with any other value counts as a change.
     */
    public float lastProgress = -1f;

    public SingleKeyframeInterpolator(List keyframes) {
        // An empty list throws IndexOutOfBoundsException here, and keyframes after the first are
        // ignored.
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public boolean updateProgress(float progress) {
        // Returns true when progress repeats the last value and false when it changes, recording
        // the new value; for example, 0.5 then 0.5 gives false then true.
        if (lastProgress == progress) {
            return true;
        }
        lastProgress = progress;
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        return keyframe;
    }

    @Override
    public boolean isFinishedAt(float from) {
        // The argument is ignored, and the answer depends only on whether the keyframe is static.
        return !keyframe.isStatic();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float getStartProgress() {
        return keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return keyframe.getEndProgress();
    }
}
