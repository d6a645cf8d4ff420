/*
 * Tracks a scroll position and its maximum as observable float states, and shifts the position so
 * a target anchor rectangle stays in view. updateSize refreshes the maximum, shifts toward new
 * anchors along the given orientation, then clamps the position into range. SAVER pairs the save
 * and restore lambdas for state saving.
 */
package io.sumi.griddiary;

public final class ScrollerPosition {
    public static final StateSaver SAVER = Savers.listSaver(SaverLambdas.SAVE_SCROLLER, RestoreLambdas.RESTORE_SCROLLER);
    public final FloatState position;
    public final FloatState sizeValue;
    public Rect2D anchors;
    public long lastFrameTime;
    public final ValueState gestureState;

    public ScrollerPosition(Orientation orientation, float initialPositionPx) {
        this.position = StateFactory.floatStateOf(initialPositionPx);
        this.sizeValue = StateFactory.floatStateOf(0.0f);
        this.anchors = Rect2D.ZERO;
        this.lastFrameTime = Sizes.ZERO;
        this.gestureState = Lazies.stateOf(orientation, LazyThreadSafety.STRUCTURAL);
    }

    public final void updateSize(Orientation orientationForSize, Rect2D newAnchors, int controllerSize, int totalSize) {
        float limit2;
        this.sizeValue.setValue(totalSize - controllerSize);
        Rect2D oldAnchors = this.anchors;
        FloatState positionState = this.position;
        float value = newAnchors.left;
        float value2 = newAnchors.top;
        // Only a change in the anchors' left or top triggers a shift; a change to right or bottom
        // alone leaves both the position and the stored anchors as they are.
        if (value != oldAnchors.left || value2 != oldAnchors.top) {
            float f3 = (orientationForSize == Orientation.Vertical ? 1 : 0) != 0 ? value2 : value;
            if ((orientationForSize == Orientation.Vertical ? 1 : 0) != 0) {
                limit2 = newAnchors.bottom;
            } else {
                limit2 = newAnchors.right;
            }
            float invoke = positionState.getValue();
            float f4 = controllerSize;
            float limit21 = invoke + f4;
            // Shift the position so the anchor range stays inside the visible controller area
            float limit = limit2 > limit21 || f3 < invoke && (limit2 - f3) > f4 ? limit2 - limit21 : f3 < invoke && (limit2 - f3) <= f4 ? f3 - invoke : 0.0f;
            positionState.setValue(positionState.getValue() + limit);
            this.anchors = newAnchors;
        }
        // Runs on every call, clamping the position into the range 0 to totalSize -
        // controllerSize.
        positionState.setValue(BoxLayout.coerceIn(positionState.getValue(), 0.0f, (float) (totalSize - controllerSize)));
    }
}
