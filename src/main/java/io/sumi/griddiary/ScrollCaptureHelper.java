package io.sumi.griddiary;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.AttachedSurfaceControl;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.SurfaceControl;
import android.view.View;

/**
 * Static wrappers, each forwarding its arguments to a single platform call: building a
 * ScrollCaptureTarget, applying a SurfaceControl transaction on the next draw, marking a JobInfo
 * builder as expedited, and setting a RenderNode's effect. None of them checks the SDK level, so
 * callers may use them only where the platform provides these APIs.
 */
public abstract class ScrollCaptureHelper {
    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Always passes true; no method here clears the flag again.
        builder.setExpedited(true);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }
}
