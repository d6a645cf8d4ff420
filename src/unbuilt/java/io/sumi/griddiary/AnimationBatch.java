/*
 * Groups AnimationItem view animations so they start and cancel together, applying a shared delay,
 * interpolator and update listener at start. The started flag makes start3 act only from the
 * stopped state and cancel act only from the started state, so each takes effect once per cycle.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationBatch {
    public Interpolator interpolator;
    public boolean started;
    public final ArrayList items = new ArrayList();
    /**
     * -1 means unset; only values of 0 or above are passed to the items.
     */
    public long startDelay = -1L;
    public final VisibilityTransitionTask updateListener = new VisibilityTransitionTask(this);

    public final void start3() {
        if (this.started) {
            return;
        }
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AnimationItem animationItem = (AnimationItem) it.next();
            long j = this.startDelay;
            if (j >= 0) {
                animationItem.setStartDelay(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // An item whose view reference yields null is skipped both for the interpolator
                // and for starting.
                View view = (View) animationItem.view.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // The shared update listener is attached only when startListeners is non-null.
            if (startListeners != null) {
                animationItem.setUpdateListener(this.updateListener);
            }
            View view2 = (View) animationItem.view.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.started = true;
    }

    public final void cancel() {
        if (!this.started) {
            return;
        }
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((AnimationItem) it.next()).cancel();
        }
        this.started = false;
    }

    public XmlAttributeReader startListeners;
}
