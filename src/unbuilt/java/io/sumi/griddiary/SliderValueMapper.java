/*
 * A one-argument mapper whose direction is chosen by action. Action 0 passes the input through
 * RangeUtil.clamp with the holder's min and max before applying forwardMapper. Any other action
 * applies inverseMapper first and clamps its result.
 */
package io.sumi.griddiary;

public final class SliderValueMapper extends AbstractLambda implements Element2 {
    public final int action;
    public final SliderMapperHolder holder;

    public SliderValueMapper(SliderMapperHolder sliderMapperHolder, int i) {
        super(1);
        this.action = i;
        this.holder = sliderMapperHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // Clamping happens before mapping here, so forwardMapper only receives bounded
                // inputs.
                return this.holder.forwardMapper.map(RangeUtil.clamp(((Number) obj).doubleValue(), this.holder.min, this.holder.max));
            default:
                // Here clamping happens after mapping, which bounds the output rather than the
                // input.
                return RangeUtil.clamp(this.holder.inverseMapper.map(((Number) obj).doubleValue()), this.holder.min, this.holder.max);
        }
    }
}
