/*
 * LinearLayout layout params that also carry an animation callback, flags and an interpolator;
 * each constructor only forwards to the matching superclass constructor, so the extra fields start
 * as null or zero.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class TransitionLayoutParams extends LinearLayout.LayoutParams {
    public ViewCallback animation;
    public int flags;
    public Interpolator interpolator;

    public TransitionLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionLayoutParams(int width, int height) {
        super(width, height);
    }

    public TransitionLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }

    public TransitionLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public TransitionLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
