/*
 * Cancellation callback whose behaviour depends on type: type 0 clears the value of a JobHandle
 * target, and any other type resets and then reapplies an empty size on the target PaintData's
 * transform, skipping each call while that transform is null.
 */
package io.sumi.griddiary;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {

    public final int    type;
    public final Object target;

    /**
     * The target must match type, a JobHandle for 0 and otherwise a PaintData or null, or the cast
     * in onCancel fails.
     */
    public CancelListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        switch (this.type) {
            case 0:
                ((JobHandle) this.target).setValue(null);
                return;
            default:
                PaintData paintData = (PaintData) this.target;
                if (paintData != null) {
                    TransformMatrix transform = paintData.transform;
                    if (transform != null) {
                        transform.resetSize(SpanHelpers.EMPTY);
                    }

                    TransformMatrix currentTransform = paintData.transform;
                    if (currentTransform != null) {
                        currentTransform.applySize(SpanHelpers.EMPTY);
                    }
                }
                return;
        }
    }
}
