/*
 * Shared easing curves, each a cubic Bezier defined by two control points; for example,
 * standardEasing uses (0.4, 0) and (0.2, 1). There is also one IndexedLambda built with 3.
 */
package io.sumi.griddiary;

public abstract class MotionTokens {
    public static final BezierEasing standardEasing = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final BezierEasing decelerateEasing = new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final BezierEasing accelerateEasing = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final IndexedLambda cycleCount3 = new IndexedLambda(3);
}
