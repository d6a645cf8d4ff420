/*
 * Turns a keyframe whose start and end values are points into a Path that moves from start to end,
 * built once when the object is made. The path is a straight line when either control point is
 * missing or both have zero length, and a cubic curve otherwise. When either end is null, or start
 * equals end, no path is built and the field keeps its earlier value.
 */
package io.sumi.griddiary;

import android.graphics.Path;
import android.graphics.PointF;

public final class CurvedConnectorPath extends KeyframeState {
    public Path path;
    public final KeyframeState source;

    public CurvedConnectorPath(AnimationComposition composition, KeyframeState keyframeState) {
        super(composition, keyframeState.startValue, keyframeState.endValue, keyframeState.interpolator, keyframeState.xInterpolator, keyframeState.yInterpolator, keyframeState.startFrame, keyframeState.endFrame);
        this.source = keyframeState;
        updatePath();
    }

    public final void updatePath() {
        Path path;
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        // True when start and end are the same point, which needs no path.
        boolean z = endValue != null && startValue != null && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        if (startValue != null && endValue != null && !z) {
            PointF f = (PointF) startValue;
            PointF f2 = (PointF) endValue;
            PathHelper pathHelper = PathUtils.helper;
            Path path2 = new Path();
            path2.moveTo(f.x, f.y);
            KeyframeState keyframeState = this.source;
            PointF pointF = keyframeState.pathControlPoint1;
            PointF pointF2 = keyframeState.pathControlPoint2;
            if (pointF == null || pointF2 == null || (pointF.length() == 0.0f && pointF2.length() == 0.0f)) {
                path2.lineTo(f2.x, f2.y);
                path = path2;
            }
            else {
                // The control points are offsets, the first from start and the second from end.
                // E.g. start (0,0) with a first control point of (10,0) bends toward (10,0).
                path2.cubicTo(f.x + pointF.x, f.y + pointF.y, f2.x + pointF2.x, f2.y + pointF2.y, f2.x, f2.y);
                path = path2;
            }
            this.path = path;
        }
    }
}
