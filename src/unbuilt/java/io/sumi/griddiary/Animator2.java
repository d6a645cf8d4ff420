/*
 * Declares one abstract animate method taking a fraction, a time and a PaintState.
 */
package io.sumi.griddiary;

public abstract class Animator2 {
    public abstract void animate(float fraction, long time, PaintState paint);
}
