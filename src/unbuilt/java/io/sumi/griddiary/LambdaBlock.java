/*
 * One ResultCallback whose behavior is chosen by caseIndex, fixed at construction. Cases 0 to 2
 * run body for its effect and return UnitValue. Case 3 builds a SpringSpec from body's number and
 * hands it to PREFERENCE_KEY. Case 4 packs body's rounded number into a TimeBox, and any other
 * index returns body's duration in a new DurationValue.
 */
package io.sumi.griddiary;

public final class LambdaBlock extends AbstractLambda implements ResultCallback {
    public final int caseIndex;
    public final Action body;

    public LambdaBlock(int i, Action action) {
        super(1);
        this.caseIndex = i;
        this.body = action;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        UnitValue result;
        UnitValue unit = UnitValue.INSTANCE;
        Action action = this.body;
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException before body runs if the argument is not a
                // DurationValue.
                long j = ((DurationValue) obj).value;
                action.invoke();
                result = unit;
                return result;
            case 1:
                Throwable throwable = (Throwable) obj;
                action.invoke();
                result = unit;
                return result;
            case 2:
                long j2 = ((DurationValue) obj).value;
                action.invoke();
                result = unit;
                return result;
            case 3:
                PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
                // Body must return a Number here; its float becomes the spring value, with the
                // range fixed at 0 to 1.
                SpringSpec springSpec = new SpringSpec(((Number) action.invoke()).floatValue(), new Range(0.0f, 1.0f));
                PreferenceValue[] values = PreferenceValues.VALUES;
                PreferenceKeyParameterized preferenceKey = PreferenceKeys.PREFERENCE_KEY;
                PreferenceValue preferenceValue = PreferenceValues.VALUES[1];
                preferenceKey.dispatchTo(preferenceEditor, springSpec);
                result = unit;
                return result;
            case 4:
                PointerInputScope scope = (PointerInputScope) obj;
                // The rounded result of body goes in the first slot and 0 in the second.
                long packIntPair = DrawableDecoderUtil.packIntPair(Toasts.roundFloatToInt(((Number) action.invoke()).floatValue()), 0);
                return new TimeBox(packIntPair);
            // Covers every index other than 0 to 4; body must return a DurationValue, whose long
            // is wrapped again.
            default:
                PointerInputScope pointerScope = (PointerInputScope) obj;
                long j3 = ((DurationValue) action.invoke()).value;
                return new DurationValue(j3);
        }
    }
}
