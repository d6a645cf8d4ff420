/*
 * Mutable record with no behavior that groups a transition's name, target view, window id,
 * animator, transition set and listener.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class ViewTransitionState
{
    public String transitionName;
    public View target;
    public WindowId windowId;
    public Animator animator;
    public TransitionSet transitionSet;
    public TransitionListener listener;
}
