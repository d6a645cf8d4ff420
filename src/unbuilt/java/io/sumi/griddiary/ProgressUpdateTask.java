/*
 * A task that applies a fraction to a DrawableHolder. Kind 0 sets the maximum frame, kind 1 sets
 * the minimum frame, and any other kind sets progress directly. When no composition is loaded,
 * kinds 0 and 1 add a copy of themselves to the holder's pendingTasks instead of acting.
 */
package io.sumi.griddiary;

public final class ProgressUpdateTask implements CompositionTask {
    public final int kind;
    public final DrawableHolder owner;
    public final float value;

    public final void run() {
        float fraction = this.value;
        DrawableHolder drawableHolder = this.owner;
        switch (this.kind) {
            case 0:
                AnimationComposition composition = drawableHolder.composition;
                if (composition == null) {
                    // The queued copy carries the same fraction and kind.
                    drawableHolder.pendingTasks.add(new ProgressUpdateTask(drawableHolder, fraction, 0));
                    return;
                } else {
                    // The fraction is mapped onto the composition's frame range. For example,
                    // start 0, end 100 and fraction 0.25 give 25 as the new maximum, and the
                    // animator's current minimum is kept.
                    float floatValue = GeometryUtils.lerp(composition.startFrame, composition.endFrame, fraction);
                    FrameAnimator animator = drawableHolder.animator;
                    animator.setMinAndMaxFrames(animator.minFrame, floatValue);
                    return;
                }
            case 1:
                AnimationComposition currentComposition = drawableHolder.composition;
                if (currentComposition == null) {
                    drawableHolder.pendingTasks.add(new ProgressUpdateTask(drawableHolder, fraction, 1));
                    return;
                } else {
                    // The int cast truncates, so a frame of 24.9 becomes 24.
                    drawableHolder.setMinFrame((int) GeometryUtils.lerp(currentComposition.startFrame, currentComposition.endFrame, fraction));
                    return;
                }
            default:
                // Progress needs no composition, so this branch is never deferred.
                drawableHolder.setProgress(fraction);
                return;
        }
    }

    /**
     * Arguments come in the order holder, fraction, kind.
     */
    public ProgressUpdateTask(DrawableHolder drawableHolder, float f, int i) {
        this.kind = i;
        this.owner = drawableHolder;
        this.value = f;
    }
}
