package io.sumi.griddiary;

/**
 * Two-argument callback that captures a full set of layout inputs: an action, content, a modifier,
 * four value and alpha functions, a pointer, four long times, a fraction, an easing curve and
 * three flag ints. When invoked it forwards them to LayoutFunctions.layout together with the scope
 * argument, then returns the unit value.
 */
public final class ParamsInvokeLambda2 extends AbstractLambda implements TwoArgFunction {
    public final Action receiver;
    public final ComposableContent state;
    public final ElementModifier measure;
    public final TwoArgFunction startValue;
    public final TwoArgFunction endValue;
    public final TwoArgFunction startAlpha;
    public final TwoArgFunction endAlpha;
    public final Pointer motion;
    public final long timeA;
    public final long timeB;
    public final long timeC;
    public final long timeD;
    public final float fraction;
    public final EasingCurve easing;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ParamsInvokeLambda2(Action action, ComposableContent composable, ElementModifier modifier, TwoArgFunction startValueFn, TwoArgFunction endValueFn, TwoArgFunction startAlphaFn, TwoArgFunction endAlphaFn, Pointer pointer, long timeAValue, long timeBValue, long timeCValue, long timeDValue, float fractionValue, EasingCurve easingValue, int flagsAValue, int flagsBValue, int flagsCValue) {
        super(2);
        this.receiver = action;
        this.state = composable;
        this.measure = modifier;
        this.startValue = startValueFn;
        this.endValue = endValueFn;
        this.startAlpha = startAlphaFn;
        this.endAlpha = endAlphaFn;
        this.motion = pointer;
        this.timeA = timeAValue;
        this.timeB = timeBValue;
        this.timeC = timeCValue;
        this.timeD = timeDValue;
        this.fraction = fractionValue;
        this.easing = easingValue;
        this.flagsA = flagsAValue;
        this.flagsB = flagsBValue;
        this.flagsC = flagsCValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposeContent, and it is the only invocation argument passed on.
        ComposeContent composeScope = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // flagsA gets bit 0 set before it is normalized, flagsB is normalized as it is, and flagsC
        // is passed raw; e.g. flagsA 4 becomes 5 before BitUtil.normalize.
        LayoutFunctions.layout(this.receiver, this.state, this.measure, this.startValue, this.endValue, this.startAlpha, this.endAlpha, this.motion, this.timeA, this.timeB, this.timeC, this.timeD, this.fraction, this.easing, composeScope, BitUtil.normalize(this.flagsA | 1), BitUtil.normalize(this.flagsB), this.flagsC);
        return UnitValue.INSTANCE;
    }
}
