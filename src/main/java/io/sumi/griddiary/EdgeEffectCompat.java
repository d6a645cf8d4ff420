/*
 * Passes a pull distance and a touch position straight to EdgeEffect.onPull, unchanged.
 */
package io.sumi.griddiary;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    public static void pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }

}
