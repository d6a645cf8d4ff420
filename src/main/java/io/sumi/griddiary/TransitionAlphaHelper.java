/*
 * Static pass-throughs that read and write a view's transition alpha, which Android applies on top
 * of its regular alpha.
 */
package io.sumi.griddiary;

import android.view.View;

public abstract class TransitionAlphaHelper {
    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
