/*
 * One-argument callback that copies the current slider value from the shared Writer2 state into
 * the given target. Every kind takes the same path: the argument is cast to LayerScopeImpl and
 * setValue receives the value as read at call time, so later slider changes reach the target only
 * on the next call.
 */
package io.sumi.griddiary;

public final class SliderValueSetter extends AbstractLambda implements ResultCallback {
    public final int kind;
    public final Writer2 state;

    public SliderValueSetter(Writer2 writer2, int i) {
        super(1);
        this.kind = i;
        this.state = writer2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextSource source = (TextSource) obj;
                // Reading through Number accepts any numeric type; an Integer 3, for example,
                // becomes 3.0f.
                float fF = ((Number) this.state.sliderValue.getValue()).floatValue();
                ((LayerScopeImpl) source).setValue(fF);
                return UnitValue.INSTANCE;

            case 1:
                TextSource source2 = (TextSource) obj;
                float fF2 = ((Number) this.state.sliderValue.getValue()).floatValue();
                ((LayerScopeImpl) source2).setValue(fF2);
                return UnitValue.INSTANCE;

            default:
                TextSource source3 = (TextSource) obj;
                float fF3 = ((Number) this.state.sliderValue.getValue()).floatValue();
                ((LayerScopeImpl) source3).setValue(fF3);
                return UnitValue.INSTANCE;
        }
    }
}
