/*
 * Animator listener that relays events of one Animator to an AnimatorHost's StateListener list,
 * with kind deciding which event is relayed: kind 0 forwards starts and kind 1 forwards ends,
 * while any other pairing only runs the adapter's default. Listeners are skipped when the host has
 * no list or ignoreCallbacks is set.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorCallbackForwarder extends AnimatorListenerAdapter {
    /**
     * Selects the relayed event; values other than 0 and 1 relay nothing.
     */
    public final int kind;
    public final AnimatorHost owner;

    public AnimatorCallbackForwarder(AnimatorHost animatorHost, int i) {
        this.kind = i;
        this.owner = animatorHost;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.kind;
        AnimatorHost animatorHost = this.owner;
        switch (i) {
            case 0:
                super.onAnimationStart(animator);
                ArrayList<StateListener> arrayList = animatorHost.animationCallbacks;
                if (arrayList != null && !animatorHost.ignoreCallbacks) {
                    for (StateListener listener : arrayList) {
                        listener.onAnimationStart(animatorHost);
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int i = this.kind;
        AnimatorHost animatorHost = this.owner;
        switch (i) {
            case 1:
                super.onAnimationEnd(animator);
                // The host's hide-end handling runs before any listener, even when callbacks are
                // ignored or no list exists.
                AnimatorHost.onHideAnimationEnd(animatorHost);
                ArrayList<StateListener> arrayList = animatorHost.animationCallbacks;
                if (arrayList != null && !animatorHost.ignoreCallbacks) {
                    for (StateListener listener : arrayList) {
                        listener.onAnimationEnd(animatorHost);
                    }
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}
