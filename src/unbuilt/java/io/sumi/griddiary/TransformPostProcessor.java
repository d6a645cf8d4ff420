/*
 * Android PostProcessor that runs the rounded-corners transformation on the decoded image's
 * canvas. It converts the returned enum's ordinal into the PixelFormat code the platform expects.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.PostProcessor;

import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation;

public final class TransformPostProcessor implements PostProcessor {
    public final RoundedCornersAnimatedTransformation transformation;

    public TransformPostProcessor(RoundedCornersAnimatedTransformation transformation) {
        this.transformation = transformation;
    }

    @Override // android.graphics.PostProcessor
    public final int onPostProcess(Canvas canvas) {
        int i;
        // Ordinal 0 maps to 0 (PixelFormat.UNKNOWN), 1 to -3 (TRANSLUCENT) and 2 to -1 (OPAQUE),
        // and any other ordinal throws a ChainedCauseException.
        int ordinal = this.transformation.transform(canvas).ordinal();
        if (ordinal == 0) {
            i = 0;
        } else if (ordinal == 1) {
            i = -3;
        } else if (ordinal == 2) {
            i = -1;
        } else {
            throw new ChainedCauseException(11);
        }
        return i;
    }
}
