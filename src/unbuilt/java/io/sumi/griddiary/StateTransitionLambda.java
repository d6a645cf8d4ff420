/*
 * Picks a transition action for a Frame according to the phase change it matches, using the enter
 * or exit transition held by the owner. Kind 0 returns the effect's action, falling back to
 * NO_ACTION. Any other kind returns the slide's animationSpec, falling back to DEFAULT_ACTION.
 */
package io.sumi.griddiary;

public final class StateTransitionLambda extends AbstractLambda implements ResultCallback {
    public final int kind;
    public final TransitionOwner owner;

    public StateTransitionLambda(TransitionOwner transitionOwner, int i) {
        super(1);
        this.kind = i;
        this.owner = transitionOwner;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        boolean z;
        TransitionSpec spec;
        switch (this.kind) {
            case 0:
                // PreEnter to Visible uses the enter transition, and Visible to PostExit uses the
                // exit transition.
                Frame frame = (Frame) obj;
                VisibilityPhase phase = VisibilityPhase.PreEnter;
                VisibilityPhase phase2 = VisibilityPhase.Visible;
                z = frame.matches(phase, phase2);
                TransitionOwner transitionOwner = this.owner;
                if (z) {
                    TransitionEffect transitionEffect = ((EnterTransition) transitionOwner.enterTransition).data.effect;
                    spec = transitionEffect != null ? transitionEffect.action : null;
                } else {
                    z = frame.matches(phase2, VisibilityPhase.PostExit);
                    // Starts at NO_ACTION, so a frame matching neither pair yields no action.
                    spec = TransitionDefaults.NO_ACTION;
                    if (z) {
                        TransitionEffect transitionEffect2 = ((ExitTransition) transitionOwner.exitTransition).data.effect;
                        spec = transitionEffect2 != null ? transitionEffect2.action : null;
                    }
                }
                // A missing effect, or an effect with a null action, also yields NO_ACTION.
                return spec == null ? TransitionDefaults.NO_ACTION : spec;
            default:
                Frame frame2 = (Frame) obj;
                VisibilityPhase phase3 = VisibilityPhase.PreEnter;
                VisibilityPhase phase4 = VisibilityPhase.Visible;
                z = frame2.matches(phase3, phase4);
                TransitionOwner transitionOwner2 = this.owner;
                if (z) {
                    SlideAnimation slideAnimation = ((EnterTransition) transitionOwner2.enterTransition).data.slide;
                    // A missing slide or a null spec falls back to DEFAULT_ACTION, unlike kind 0.
                    return (slideAnimation == null || (spec = slideAnimation.animationSpec) == null) ? TransitionDefaults.DEFAULT_ACTION : spec;
                } else if (frame2.matches(phase4, VisibilityPhase.PostExit)) {
                    SlideAnimation slideAnimation2 = ((ExitTransition) transitionOwner2.exitTransition).data.slide;
                    return (slideAnimation2 == null || (spec = slideAnimation2.animationSpec) == null) ? TransitionDefaults.DEFAULT_ACTION : spec;
                } else {
                    return TransitionDefaults.DEFAULT_ACTION;
                }
        }
    }
}
