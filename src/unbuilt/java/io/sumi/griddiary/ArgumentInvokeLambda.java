package io.sumi.griddiary;

/**
 * One-argument callback that converts its argument to an int, passes it to the target's setValue
 * and returns the unit value.
 */
public final class ArgumentInvokeLambda extends AbstractLambda implements ResultCallback {

    public final int kind;
    public final Target target;

    public ArgumentInvokeLambda(Target valueSetter, int i) {
        super(1);
        this.kind = i;
        this.target = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a Number and target a ValueSetter; otherwise the casts throw
                // ClassCastException, and a null obj throws NullPointerException.
                int i = ((Number) obj).intValue();
                ((ValueSetter) this.target).setValue(i);
                return UnitValue.INSTANCE;
            default:
                int i2 = ((Number) obj).intValue();
                ((ValueSetter) this.target).setValue(i2);
                return UnitValue.INSTANCE;
        }
    }
}
