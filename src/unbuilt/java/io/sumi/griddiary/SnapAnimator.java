/*
 * Tracks the viewport size reported through setDuration. When that size shrinks along the active
 * orientation, it checks whether the tracked layout needed no scroll before but does now, and if
 * so starts a snap animation coroutine. Orientation ordinal 0 uses the vertical axis (low 32 bits
 * of the packed size, top and bottom), ordinal 1 the horizontal axis (high 32 bits, left and
 * right). computeSnapOffset picks a target rectangle from the requests held in velocityTracker, or
 * the tracked layout while a snap is pending, and returns the Stepper's scroll distance for it.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class SnapAnimator extends LoadRequest implements DurationListener, SnapResponder {
    public Orientation orientation;
    public final ScrollableController flingConfig;
    public boolean snapEnabled;
    public final Signal velocityTracker;
    public Stepper interpolator;
    /**
     * Packed size from the last setDuration call; it stays 0 until the first one, and
     * computeSnapOffset then returns 0.
     */
    public long currentPosition;
    public boolean animating;
    /**
     * Set when setDuration launches a snap; while it is set, no further snap is launched from
     * there and findSnapTarget serves as the fallback target in computeSnapOffset.
     */
    public boolean snapPending;
    public PlacedLayout currentView;
    /**
     * Target bounds recorded on the previous shrink, used to test whether the layout needed no
     * scroll at the old size.
     */
    public Rect2D lastSnapTarget;

    public SnapAnimator(Orientation orientation, ScrollableController flingConfig, boolean snapEnabled, Stepper interpolator) {
        this.orientation = orientation;
        this.flingConfig = flingConfig;
        this.snapEnabled = snapEnabled;
        this.interpolator = interpolator;
        this.velocityTracker = new Signal(11);
        this.currentPosition = 0L;
    }

    @Override
    public final void setDuration(long duration) {
        long previousPosition = this.currentPosition;
        this.currentPosition = duration;

        // Ordinal 0 compares the low halves, ordinal 1 the high halves, and any other ordinal
        // throws. Example: an old height of 800 and a new one of 600 give a negative result and
        // the snap check runs; growth or no change returns early.
        int comparison;
        switch (this.orientation.ordinal()) {
            case 0:
                comparison = Intrinsics.compare((int) (duration & 0xFFFFFFFFL), (int) (previousPosition & 0xFFFFFFFFL));
                break;
            case 1:
                comparison = Intrinsics.compare((int) (duration >> 32), (int) (previousPosition >> 32));
                break;
            default:
                throw new ChainedCauseException(11);
        }

        if (comparison >= 0) return;

        Rect2D currentTarget = this.findSnapTarget();
        if (currentTarget != null) {
            Rect2D target = this.lastSnapTarget;
            // On the first shrink that finds a target there is no earlier one, so the current
            // bounds stand in.
            if (target == null) target = currentTarget;

            if (!this.animating && !this.snapPending) {
                // Snaps only when the target needed no scroll at the old size but does at the new
                // one, so a layout that was already out of view is left alone.
                if (this.isWithinSnapThreshold(target, previousPosition) && !this.isWithinSnapThreshold(currentTarget, duration)) {
                    this.snapPending = true;
                    this.launchAnimation();
                }
            }
            this.lastSnapTarget = currentTarget;
        }
    }

    @Override
    public final boolean canSnap() {
        return false;
    }

    @Override
    public final void setCallback(PlacedLayout callback) {
    }

    /**
     * Returns null when this node is detached, no layout is tracked, or the tracked layout is no
     * longer attached; otherwise it returns that layout's bounds in this node's coordinates.
     */
    public final Rect2D findSnapTarget() {
        if (!attached) return null;
        Chain provider = VersionChecker.coordinatesOf(this);

        PlacedLayout currentView = this.currentView;
        if (currentView == null) return null;
        if (!currentView.isAttached()) currentView = null;
        if (currentView == null) return null;

        return provider.boundsOf(currentView, false);
    }

    /**
     * True only when both components of the needed scroll offset are within 0.5; for example an
     * offset of (0, 0.4) passes and (0, 0.6) fails.
     */
    public final boolean isWithinSnapThreshold(Rect2D snapTarget, long position) {
        long offset = computeDistance(snapTarget, position);

        float distance = DurationValue.xOf(offset);
        if (Math.abs(distance) > 0.5f) return false;

        float distance2 = DurationValue.yOf(offset);
        return Math.abs(distance2) <= 0.5f;
    }

    public final void launchAnimation() {
        // Prefers the Stepper given to the constructor and otherwise reads the one provided
        // through StepperLocals.LOCAL_STEPPER.
        Stepper calculator = this.interpolator != null ? this.interpolator : (Stepper) CoroutineSupport.currentValueOf(this, StepperLocals.LOCAL_STEPPER);
        if (!this.animating) {
            TodoCheckState state = new TodoCheckState(calculator.animationSpec());
            CoroutineLauncher.launch(this.getScope(), null, CoroutineStart.UNDISPATCHED, new SnapAnimationBlock(this, state, calculator, null), 1);
        } else {
            // Throws when an animation is already marked as running.
            throw new IllegalStateException("launchAnimation called when previous animation was running");
        }
    }

    /**
     * Asks the Stepper for a scroll distance from the target's start, its length along the axis
     * and the viewport length on that axis, then packs the result as an offset whose other
     * component is zero.
     */
    public final long computeDistance(Rect2D snapTarget, long position) {
        long currentValue = Toasts.unpackLongHigh(position);

        switch (this.orientation.ordinal()) {
            case 0:
                float dy = snapTarget.bottom - snapTarget.top;
                Stepper calculator = this.interpolator != null ? this.interpolator : (Stepper) CoroutineSupport.currentValueOf(this, StepperLocals.LOCAL_STEPPER);
                float distance = calculator.scrollDistance(snapTarget.top, dy, SizeMath.height(currentValue));
                return AppDatabaseHolder.offsetOf(0.0f, distance);

            case 1:
                float dx = snapTarget.right - snapTarget.left;
                Stepper calculator2 = this.interpolator != null ? this.interpolator : (Stepper) CoroutineSupport.currentValueOf(this, StepperLocals.LOCAL_STEPPER);
                float distance2 = calculator2.scrollDistance(snapTarget.left, dx, SizeMath.width(currentValue));
                return AppDatabaseHolder.offsetOf(distance2, 0.0f);

            default:
                throw new ChainedCauseException(11);
        }
    }

    public static final float computeSnapOffset(SnapAnimator snapAnimator, Stepper interpolator) {
        // A zero packed size has no viewport length to scroll within, so there is no offset.
        if (PackedSizes.areEqual(snapAnimator.currentPosition, 0L)) return 0.0f;

        Signal tracker = snapAnimator.velocityTracker;

        ViewList tracker2 = (ViewList) tracker.delegate;
        Rect2D targetRect = null;
        // The walk keeps the last fitting rectangle it sees, which makes the result the oldest
        // fitting request newer than the first oversized one; if the newest request is already
        // oversized, it is used on its own. Example: requests A, B (too big), C, D, oldest to
        // newest, give C. Requests whose bounds are null are skipped.
        int index = tracker2.size;
        if (index > 0) {
            Object[] dataArray = tracker2.content;
            index--;
            // Walk the pending requests from the newest down and stop at the first one larger than the viewport.
            do {
                Rect2D rect = (Rect2D) ((SnapRequest) dataArray[index]).bounds.invoke();
                int comparison = 0;
                if (rect != null) {
                    long value = PackedOffsetUtils.sizeOf(rect.getWidth(), rect.getHeight());
                    long position = Toasts.unpackLongHigh(snapAnimator.currentPosition);

                    switch (snapAnimator.orientation.ordinal()) {
                        case 0:
                            comparison = Float.compare(SizeMath.height(value), SizeMath.height(position));
                            break;

                        case 1:
                            comparison = Float.compare(SizeMath.width(value), SizeMath.width(position));
                            break;

                        default:
                            throw new ChainedCauseException(11);
                    }

                    if (comparison > 0) {
                        if (targetRect == null) {
                            targetRect = rect;
                        }
                        break;
                    }

                    targetRect = rect;
                }
            } while (--index >= 0);
        }

        // With no usable request, the tracked layout is used only while a snap launched by
        // setDuration is pending.
        Rect2D targetRect2 = targetRect != null ? targetRect : (snapAnimator.snapPending ? snapAnimator.findSnapTarget() : null);

        if (targetRect2 == null) return 0.0f;

        long currentValue = Toasts.unpackLongHigh(snapAnimator.currentPosition);

        // Same axis rule as computeDistance, but it returns the raw distance from the Stepper
        // passed in.
        switch (snapAnimator.orientation.ordinal()) {
            case 0:
                return interpolator.scrollDistance(targetRect2.top, targetRect2.bottom - targetRect2.top, SizeMath.height(currentValue));

            case 1:
                return interpolator.scrollDistance(targetRect2.left, targetRect2.right - targetRect2.left, SizeMath.width(currentValue));

            default:
                throw new ChainedCauseException(11);
        }
    }
}
