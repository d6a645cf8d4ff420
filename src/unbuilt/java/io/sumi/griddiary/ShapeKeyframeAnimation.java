/*
 * Blends the two end shapes of a keyframe at fraction f and turns the result into an android Path.
 * Start points and each control point and vertex are lerped into one reused ShapeData2, whose
 * curve list is resized to the shorter input's count. If shapeKeyframes is set, each ShapeMath
 * with a nonzero radius then rounds sharp corners into its own cached ShapeData2. That cached
 * shape replaces the working shape for the next pass. The same Path object is reset and rebuilt on
 * every call, so a returned path is overwritten by the next call.
 */
package io.sumi.griddiary;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * When null, the corner-rounding pass is skipped entirely.
     */
    public ArrayList shapeKeyframes;

    /**
     * Output buffer reused across calls; its curves and start point are overwritten rather than
     * reallocated.
     */
    public final ShapeData2 interpolatedShape = new ShapeData2();
    public final Path path = new Path();

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f) {
        ShapeData2 shapeData22 = (ShapeData2) keyframe.startValue;
        ShapeData2 shapeData23 = (ShapeData2) keyframe.endValue;
        ShapeData2 shapeData24 = this.interpolatedShape;
        // Ensures startPoint exists before it is read by the rounding pass and the path building.
        if (shapeData24.startPoint == null) {
            shapeData24.startPoint = new PointF();
        }
        // Closed if either end is closed, so blending an open shape with a closed one stays closed
        // for the whole animation.
        shapeData24.closed = shapeData22.closed || shapeData23.closed;
        ArrayList arrayList = shapeData22.curves;
        int size = arrayList.size();
        int size2 = shapeData23.curves.size();
        ArrayList arrayList2 = shapeData23.curves;
        // Mismatched counts are tolerated: a warning goes to OnceLogger.warnOnce and only the
        // first min curves of each are blended. For example, 5 and 3 curves give a 3-curve result.
        if (size != size2) {
            OnceLogger.warnOnce("Curves must have the same number of control points. Shape 1: " + arrayList.size() + "\tShape 2: " + arrayList2.size());
        }
        int min = Math.min(arrayList.size(), arrayList2.size());
        ArrayList arrayList3 = shapeData24.curves;
        // Grows or trims the buffer to exactly min segments, so the per-index reads and writes
        // below never run past either input.
        if (arrayList3.size() < min) {
            for (int size3 = arrayList3.size(); size3 < min; size3++) {
                arrayList3.add(new BezierSegment());
            }
        } else if (arrayList3.size() > min) {
            for (int size4 = arrayList3.size() - 1; size4 >= min; size4--) {
                arrayList3.remove(arrayList3.size() - 1);
            }
        }
        PointF pointF = shapeData22.startPoint;
        PointF pointF2 = shapeData23.startPoint;
        float lerp = GeometryUtils.lerp(pointF.x, pointF2.x, f);
        float lerp2 = GeometryUtils.lerp(pointF.y, pointF2.y, f);
        shapeData24.setStartPoint(lerp, lerp2);
        // Walks segments from last to first, writing each control point and vertex as a lerp of
        // the matching inputs. With f 0.25, x going from 0 to 8 gives 2.
        int size5 = shapeData24.curves.size();
        while (true) {
            size5--;
            if (size5 >= 0) {
                BezierSegment bezierSegment = (BezierSegment) arrayList.get(size5);
                BezierSegment bezierSegment2 = (BezierSegment) arrayList2.get(size5);
                PointF pointF3 = bezierSegment.controlPoint1;
                PointF pointF4 = bezierSegment2.controlPoint1;
                ((BezierSegment) arrayList3.get(size5)).controlPoint1.set(GeometryUtils.lerp(pointF3.x, pointF4.x, f), GeometryUtils.lerp(pointF3.y, pointF4.y, f));
                PointF pointF5 = bezierSegment.controlPoint2;
                ((BezierSegment) arrayList3.get(size5)).controlPoint2.set(GeometryUtils.lerp(pointF5.x, bezierSegment2.controlPoint2.x, f), GeometryUtils.lerp(pointF5.y, bezierSegment2.controlPoint2.y, f));
                PointF pointF6 = bezierSegment.vertex;
                ((BezierSegment) arrayList3.get(size5)).vertex.set(GeometryUtils.lerp(pointF6.x, bezierSegment2.vertex.x, f), GeometryUtils.lerp(pointF6.y, bezierSegment2.vertex.y, f));
            } else {
                // Reached only after every segment is interpolated; rounding and path building
                // happen here. Modifiers are applied from the end of the list toward the start.
                List list = this.shapeKeyframes;
                if (list != null) {
                    for (int size6 = list.size() - 1; size6 >= 0; size6--) {
                        ShapeMath shapeMath = (ShapeMath) this.shapeKeyframes.get(size6);
                        shapeMath.getClass();
                        ArrayList arrayList4 = shapeData24.curves;
                        // Shapes of two curves or fewer, and a zero radius, are left unrounded.
                        if (arrayList4.size() > 2) {
                            float floatValue = ((Float) shapeMath.radiusAnimation.getValue()).floatValue();
                            if (floatValue != 0.0f) {
                                boolean z = shapeData24.closed;
                                // Count the segments of the rounded shape: sharp corners become two segments
                                int i3 = 0;
                                for (int size8 = arrayList4.size() - 1; size8 >= 0; size8--) {
                                    BezierSegment bezierSegment3 = (BezierSegment) arrayList4.get(size8);
                                    BezierSegment bezierSegment4 = (BezierSegment) arrayList4.get(ShapeMath.wrapIndex(size8 - 1, arrayList4.size()));
                                    // A vertex is sharp when both neighbouring control points sit
                                    // on it and it is not an end of an open shape. At index 0 of
                                    // an open shape, the start point stands in for the wrapped
                                    // last vertex. A closed square of 4 sharp corners gives i3 =
                                    // 8.
                                    PointF pointF7 = (size8 != 0 || z) ? bezierSegment4.vertex : shapeData24.startPoint;
                                    PointF pointF8 = (size8 != 0 || z) ? bezierSegment4.controlPoint2 : pointF7;
                                    PointF pointF9 = bezierSegment3.controlPoint1;
                                    int i = !shapeData24.closed && (size8 == 0 || size8 == arrayList4.size() - 1) ? 1 : 0;
                                    if (pointF8.equals(pointF7) && pointF9.equals(pointF7) && i == 0) {
                                        i3 += 2;
                                    } else {
                                        i3++;
                                    }
                                }
                                ShapeData2 shapeData25 = shapeMath.shapeData;
                                // The cached shape is rebuilt only when its segment count changes,
                                // so an unchanged layout reuses the same objects on later calls.
                                if (shapeData25 == null || shapeData25.curves.size() != i3) {
                                    ArrayList arrayList5 = new ArrayList(i3);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        arrayList5.add(new BezierSegment());
                                    }
                                    shapeMath.shapeData = new ShapeData2(new PointF(0.0f, 0.0f), false, arrayList5);
                                }
                                ShapeData2 shapeData26 = shapeMath.shapeData;
                                shapeData26.closed = z;
                                PointF pointF10 = shapeData24.startPoint;
                                shapeData26.setStartPoint(pointF10.x, pointF10.y);
                                ArrayList arrayList6 = shapeData26.curves;
                                boolean z2 = shapeData24.closed;
                                int i5 = 0;
                                // i5 indexes the output. It advances by 2 for a rounded corner and
                                // by 1 otherwise, matching the count i3 from the first pass.
                                for (int i6 = 0; i6 < arrayList4.size(); i6++) {
                                    BezierSegment bezierSegment5 = (BezierSegment) arrayList4.get(i6);
                                    BezierSegment bezierSegment6 = (BezierSegment) arrayList4.get(ShapeMath.wrapIndex(i6 - 1, arrayList4.size()));
                                    BezierSegment bezierSegment7 = (BezierSegment) arrayList4.get(ShapeMath.wrapIndex(i6 - 2, arrayList4.size()));
                                    PointF pointF11 = (i6 != 0 || z2) ? bezierSegment6.vertex : shapeData24.startPoint;
                                    PointF pointF12 = (i6 != 0 || z2) ? bezierSegment6.controlPoint2 : pointF11;
                                    PointF pointF13 = bezierSegment5.controlPoint1;
                                    PointF pointF14 = bezierSegment7.vertex;
                                    int i7 = !shapeData24.closed && (i6 == 0 || i6 == arrayList4.size() - 1) ? 1 : 0;
                                    if (pointF12.equals(pointF11) && pointF13.equals(pointF11) && i7 == 0) {
                                        // pointF14 is the vertex before the corner and pointF15
                                        // the one after. Each cut fraction is radius over edge
                                        // length, capped at 0.5 so the two corners on one edge
                                        // cannot overlap. A radius of 10 on an edge of length 40
                                        // gives 0.25, and on an edge of length 15 it is capped at
                                        // 0.5.
                                        float f2 = pointF11.x;
                                        float f3 = f2 - pointF14.x;
                                        float f4 = pointF11.y;
                                        float f5 = f4 - pointF14.y;
                                        PointF pointF15 = bezierSegment5.vertex;
                                        float f6 = pointF15.x - f2;
                                        float f7 = pointF15.y - f4;
                                        float hypot = (float) Math.hypot(f3, f5);
                                        float hypot2 = (float) Math.hypot(f6, f7);
                                        float min2 = Math.min(floatValue / hypot, 0.5f);
                                        float min3 = Math.min(floatValue / hypot2, 0.5f);
                                        float f8 = pointF11.x;
                                        float lerpOffset = FilePathUtils.lerpOffset(pointF14.x, f8, min2, f8);
                                        float f9 = pointF11.y;
                                        float lerpOffset2 = FilePathUtils.lerpOffset(pointF14.y, f9, min2, f9);
                                        float lerpOffset3 = FilePathUtils.lerpOffset(pointF15.x, f8, min3, f8);
                                        float lerpOffset4 = FilePathUtils.lerpOffset(pointF15.y, f9, min3, f9);
                                        // Each control point lies between its cut point and the
                                        // corner, 0.5519 of the way toward the corner: cut minus
                                        // (cut minus corner) times 0.5519.
                                        float f10 = lerpOffset - ((lerpOffset - f8) * 0.5519f);
                                        float f11 = lerpOffset2 - ((lerpOffset2 - f9) * 0.5519f);
                                        float f12 = lerpOffset3 - ((lerpOffset3 - f8) * 0.5519f);
                                        float f13 = lerpOffset4 - ((lerpOffset4 - f9) * 0.5519f);
                                        // The corner becomes two output segments. The previous
                                        // output segment now ends at the first cut point, segment
                                        // i5 curves to the second cut point, and segment i5+1
                                        // starts from there.
                                        BezierSegment bezierSegment8 = (BezierSegment) arrayList6.get(ShapeMath.wrapIndex(i5 - 1, arrayList6.size()));
                                        BezierSegment bezierSegment9 = (BezierSegment) arrayList6.get(i5);
                                        bezierSegment8.controlPoint2.set(lerpOffset, lerpOffset2);
                                        bezierSegment8.vertex.set(lerpOffset, lerpOffset2);
                                        // For the first vertex the start point moves to the first
                                        // cut point, so the outline begins on the rounded edge.
                                        if (i6 == 0) {
                                            shapeData26.setStartPoint(lerpOffset, lerpOffset2);
                                        }
                                        bezierSegment9.controlPoint1.set(f10, f11);
                                        BezierSegment bezierSegment10 = (BezierSegment) arrayList6.get(i5 + 1);
                                        bezierSegment9.controlPoint2.set(f12, f13);
                                        bezierSegment9.vertex.set(lerpOffset3, lerpOffset4);
                                        bezierSegment10.controlPoint1.set(lerpOffset3, lerpOffset4);
                                        i5 += 2;
                                    } else {
                                        // A corner that is not rounded copies the original
                                        // previous controlPoint2 and vertex and this segment's
                                        // controlPoint1 unchanged.
                                        BezierSegment bezierSegment11 = (BezierSegment) arrayList6.get(ShapeMath.wrapIndex(i5 - 1, arrayList6.size()));
                                        BezierSegment bezierSegment12 = (BezierSegment) arrayList6.get(i5);
                                        bezierSegment11.controlPoint2.set(bezierSegment6.controlPoint2.x, bezierSegment6.controlPoint2.y);
                                        bezierSegment11.vertex.set(bezierSegment6.vertex.x, bezierSegment6.vertex.y);
                                        bezierSegment12.controlPoint1.set(bezierSegment5.controlPoint1.x, bezierSegment5.controlPoint1.y);
                                        i5++;
                                    }
                                }
                                // The rounded shape feeds the next ShapeMath and the path
                                // building. interpolatedShape itself is not altered by rounding.
                                shapeData24 = shapeData26;
                            }
                        }
                    }
                }
                Path path = this.path;
                path.reset();
                PointF pointF16 = shapeData24.startPoint;
                path.moveTo(pointF16.x, pointF16.y);
                // GeometryUtils.ORIGIN is written to hold the current pen position while segments
                // are emitted.
                PointF pointF17 = GeometryUtils.ORIGIN;
                pointF17.set(pointF16.x, pointF16.y);
                for (int i7 = 0; i7 < shapeData24.curves.size(); i7++) {
                    BezierSegment bezierSegment13 = (BezierSegment) shapeData24.curves.get(i7);
                    PointF pointF18 = bezierSegment13.controlPoint1;
                    PointF pointF19 = bezierSegment13.controlPoint2;
                    PointF pointF20 = bezierSegment13.vertex;
                    // A segment whose first control point is at the pen and whose second is at its
                    // vertex is drawn with lineTo. The edges between rounded corners take this
                    // path because their control points were set to the cut points.
                    if (pointF18.equals(pointF17) && pointF19.equals(pointF20)) {
                        path.lineTo(pointF20.x, pointF20.y);
                    } else {
                        path.cubicTo(pointF18.x, pointF18.y, pointF19.x, pointF19.y, pointF20.x, pointF20.y);
                    }
                    pointF17.set(pointF20.x, pointF20.y);
                }
                // Closed shapes get a final segment back to the start point.
                if (shapeData24.closed) {
                    path.close();
                }
                return path;
            }
        }
    }
}
