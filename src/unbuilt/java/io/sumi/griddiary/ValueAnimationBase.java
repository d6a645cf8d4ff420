/*
 * Turns keyframes into an animated value. setProgress clamps progress into the keyframe range,
 * stores it and notifies listeners when the wrapper's update reports a change. getValue then asks
 * the subclass for the value at the current keyframe: through getValueInternal with eased
 * progress, or getValueSplitDimension when the keyframe has both x and y interpolators. The range
 * bounds are read lazily, with -1 meaning not yet read, and the last value is cached.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public abstract class ValueAnimationBase {
    public final ArrayList listeners = new ArrayList(1);
    public final Interpolator2 keyframesWrapper;
    /**
     * When true, linear keyframe progress is reported as 0.
     */
    public boolean isDiscrete = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    public float startProgress = -1.0f;
    public float endProgress = -1.0f;
    public FeatureFlags valueCallback;

    public ValueAnimationBase(List<? extends AnimationFrame> keyframes) {
        // Picks the wrapper by keyframe count: none, exactly one, or several, each case getting
        // its own implementation.
        keyframesWrapper = keyframes.isEmpty() ? new ObjectDispatch(24) : keyframes.size() == 1 ? new SingleKeyframeInterpolator(keyframes) : new KeyframeInterpolator(keyframes);
    }

    public final void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float newProgress) {
        Interpolator2 keyframesWrapper = this.keyframesWrapper;
        // With no keyframes, progress is never stored and listeners never fire.
        if (keyframesWrapper.isEmpty()) {
            return;
        }
        if (startProgress == -1.0f) {
            startProgress = keyframesWrapper.getStart();
        }
        // Example: with start 0.2 and end 0.8, 0.1 becomes 0.2, 0.9 becomes 0.8, and 0.5 stays.
        if (newProgress < startProgress) {
            if (this.startProgress == -1.0f) {
                this.startProgress = keyframesWrapper.getStart();
            }
            newProgress = this.startProgress;
        } else {
            if (newProgress > this.getEndProgress()) {
                newProgress = this.getEndProgress();
            }
        }
        // Setting the same progress again skips the wrapper update and notifications.
        if (newProgress == this.progress) {
            return;
        }
        this.progress = newProgress;
        // Listeners fire only when update returns true for the new progress.
        if (keyframesWrapper.update(newProgress)) {
            this.notifyListeners();
        }
    }

    public final float getInterpolatedCurrentKeyframeProgress() {
        AnimationFrame keyframe = this.keyframesWrapper.getCurrentSegment();
        float interpolated = 0.0f;
        // A hold keyframe or a missing current keyframe gives 0 eased progress.
        if (keyframe != null && !keyframe.isHold()) {
            interpolated = keyframe.interpolator.getInterpolation(this.getLinearCurrentKeyframeProgress());
        }
        return interpolated;
    }

    public float getEndProgress() {
        if (this.endProgress == -1.0f) {
            this.endProgress = this.keyframesWrapper.getEnd();
        }
        return this.endProgress;
    }

    public final float getLinearCurrentKeyframeProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        } else {
            AnimationFrame keyframe = this.keyframesWrapper.getCurrentSegment();
            if (keyframe.isHold()) {
                return 0.0f;
            } else {
                // Fraction through the current keyframe, e.g. progress 0.5 in a keyframe from 0.4
                // to 0.6 gives 0.1 / 0.2 = 0.5; unlike the eased version, this assumes a current
                // keyframe exists.
                return (progress - keyframe.startProgress()) / (keyframe.endProgress() - keyframe.startProgress());
            }
        }
    }

    public Object getValue() {
        float linearProgress = this.getLinearCurrentKeyframeProgress();
        FeatureFlags valueCallback = this.valueCallback;
        Interpolator2 keyframesWrapper = this.keyframesWrapper;
        // Reuses the cached value only when no callback is set and the wrapper reports no change
        // at this progress.
        if (valueCallback == null && keyframesWrapper.isUnchanged(linearProgress)) {
            return this.cachedValue;
        }
        AnimationFrame currentSegment = keyframesWrapper.getCurrentSegment();
        Object value;
        // Both split interpolators must be set to take this path; subclasses that do not override
        // getValueSplitDimension throw here.
        if(currentSegment.xInterpolator != null && currentSegment.yInterpolator != null) {
            value = this.getValueSplitDimension(currentSegment, linearProgress, currentSegment.xInterpolator.getInterpolation(linearProgress), currentSegment.yInterpolator.getInterpolation(linearProgress));
        }
        else value = getValueInternal(currentSegment, this.getInterpolatedCurrentKeyframeProgress());

        this.cachedValue = value;
        return value;
    }

    public void notifyListeners() {
        // Calls listeners in the order they were added.
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onAnimationUpdate();
        }
    }

    /**
     * @param keyframe     The current keyframe
     * @param keyframeProgress The progress into this keyframe already adjusted for its interpolator.
     */
    public abstract Object getValueInternal(AnimationFrame keyframe, float keyframeProgress);

    public Object getValueSplitDimension(AnimationFrame keyframe, float linearKeyframeProgress, float xInterpolatedProgress, float yInterpolatedProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public final void setValueCallback(FeatureFlags valueCallback) {
        if(this.valueCallback != null) {
            this.valueCallback.getClass();
        }
        this.valueCallback = valueCallback;
    }
}
