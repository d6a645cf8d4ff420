/*
 * Draws a rounded corner as a quarter arc on the path builder. It resets the builder, appends a
 * 90-degree arc starting at 180 degrees inside a square at the origin, and records an ArcShadow
 * for that arc. It then leaves the current angle at 270 and the last point at the arc's end.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ArcCapStyle extends ColorFactory {
    @Override
    public final void buildCornerPath(PathRotationBuilder pathBuilder, float oval4, float ov24) {
        pathBuilder.reset(ov24 * oval4, 180.0f, 90.0f);
        // The square's side is twice the radius ov24*oval4; for example, oval4=1 and ov24=10 give
        // d=20.
        float d = ov24 * 2.0f * oval4;
        PathArc pathArc = new PathArc(0.0f, 0.0f, d, d);
        pathArc.startAngle = 180.0f;
        pathArc.sweepAngle = 90.0f;
        ((ArrayList) pathBuilder.commands).add(pathArc);
        ArcShadow arcShadow = new ArcShadow(pathArc);
        pathBuilder.rotateTo(180.0f);
        ((ArrayList) pathBuilder.animations).add(arcShadow);
        pathBuilder.currentAngle = 270.0f;
        // End point of the arc: center of the bounding box plus the radius at 270 degrees.
        float f = (d + 0.0f) * 0.5f;
        float f2 = (d - 0.0f) / 2.0f;
        // With d=20, the center and radius are both 10, and cos(270)≈0, sin(270)=-1, so the last
        // point is about (10, 0), the top middle of the box.
        pathBuilder.lastX = (((float) Math.cos(Math.toRadians((double) 270.0f))) * f2) + f;
        pathBuilder.lastY = (f2 * ((float) Math.sin(Math.toRadians((double) 270.0f)))) + f;
    }
}
