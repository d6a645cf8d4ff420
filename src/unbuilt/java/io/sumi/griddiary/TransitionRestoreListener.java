/*
 * Transition listener that, when a transition starts, has its TransitionHelper call replaceTargets
 * for the before and after values with their stored target lists. It removes itself when the
 * transition ends, so it acts for one run; pause, resume and cancel do nothing.
 */
package io.sumi.griddiary;

import android.transition.Transition;

import java.util.ArrayList;

public final class TransitionRestoreListener implements Transition.TransitionListener {
    public final TransitionHelper owner;
    public final Object beforeValue;
    public final ArrayList beforeTargets;
    public final Object afterValue;
    public final ArrayList afterTargets;

    public TransitionRestoreListener(TransitionHelper transitionHelper, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.owner = transitionHelper;
        this.beforeValue = obj;
        this.beforeTargets = arrayList;
        this.afterValue = obj2;
        this.afterTargets = arrayList2;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        TransitionHelper transitionHelper = this.owner;
        Object obj = this.beforeValue;
        // The two values are handled independently: a null before value still lets the after
        // targets be replaced.
        if (obj != null) {
            transitionHelper.replaceTargets(obj, this.beforeTargets, null);
        }
        Object obj2 = this.afterValue;
        if (obj2 != null) {
            transitionHelper.replaceTargets(obj2, this.afterTargets, null);
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }
}
