/*
 * Zero-argument function over a PlayerContext whose index picks the check. Index 0 reports whether
 * both the source and the target phase are PostExit. Any other index reports whether the state is
 * idle.
 */
package io.sumi.griddiary;

public final class LazyCheck extends AbstractLambda implements ResourceSupplier {
    public final PlayerContext state;
    public final int index;

    public LazyCheck(PlayerContext playerState, int i) {
        super(0);
        this.index = i;
        this.state = playerState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                PlayerContext playerState = this.state;
                return playerState.source.read() == VisibilityPhase.PostExit && playerState.target.getValue() == VisibilityPhase.PostExit;
            default:
                return this.state.isIdle();
        }
    }
}
