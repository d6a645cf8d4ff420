package io.sumi.griddiary;

/**
 * Every invoke returns the same stored value, boxed as a Float.
 */
public final class ConstantFloatFunction extends AbstractLambda implements ResourceSupplier {

    public final float value;

    public ConstantFloatFunction(float f) {
        super(0);
        this.value = f;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.value);
    }
}
