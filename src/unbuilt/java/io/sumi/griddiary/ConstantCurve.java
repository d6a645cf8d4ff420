/*
 * Curve whose output does not depend on position: each lookup ignores the position argument and
 * reads the values array, and the derivatives are always zero. getValueArray is the exception,
 * because it returns a new one-element array built from the separate value field.
 */
package io.sumi.griddiary;

public final class ConstantCurve extends ParametricCurve {
    public double value;
    public double[] values;


    @Override
    public double[] getValueArray() {
        double[] result = new double[1];
        result[0] = this.value;
        return result;
    }

    @Override
    public double getFirst(double position) {
        double[] values = this.values;
        return values[0];
    }

    @Override
    public void copyValues(double position, double[] target) {
        double[] values = this.values;
        // target must hold at least values.length entries, because the whole array is copied
        // whatever the position.
        System.arraycopy(values, 0, target, 0, values.length);
    }

    @Override
    public void copyValuesAsFloat(double position, float[] target) {
        for (int index = 0; index < values.length; ++index) {
            target[index] = (float) this.values[index];
        }
    }

    @Override
    public void fillZeroDerivatives(double position, double[] target) {
        // A constant curve has zero slope, so only the first values.length slots are zeroed and
        // any extra slots of target keep their contents.
        int count = this.values.length;
        for (int index = 0; index < count; ++index) {
            target[index] = 0.0;
        }
    }

}
