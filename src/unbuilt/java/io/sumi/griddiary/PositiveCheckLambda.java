/*
 * Zero-argument lambda that returns, as a Boolean, whether the number in state.value is greater
 * than zero.
 */
package io.sumi.griddiary;

public final class PositiveCheckLambda extends AbstractLambda implements Action {

    public final int variant;
    public final Writer2 state;

    /**
     * The int argument is stored as variant and the Writer2 as state; invoke returns the same
     * result for every variant.
     */
    public PositiveCheckLambda(Writer2 mediaViewerState, int state) {
        super(0);

        this.variant = state;
        this.state = mediaViewerState;

    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }

        return Boolean.valueOf(((Number) state.value.getValue()).floatValue() > 0.0f);
    }
}
