/*
 * Evaluates a two-piece rational curve split at asymmetry, with shapeParameter setting its bend.
 * evaluateFirstPart returns the derivative of evaluateSecondPart on the same side of the split.
 */
package io.sumi.griddiary;

public final class RationalEasing extends BaseEasing {
    public double shapeParameter;
    public double asymmetry;

    @Override
    public final double evaluateFirstPart(double d) {
        double d3 = this.shapeParameter;
        double d4 = this.asymmetry;
        if (d < d4) {
            double d6 = (d4 - d) * d3 + d;
            return d3 * d4 * d4 / (d6 * d6);
        }
        double d8 = d4 - 1.0d;
        double d9 = (d4 - d) * -d3 - d + 1.0d;
        return d8 * d3 * d8 / (d9 * d9);
    }

    @Override
    public final double evaluateSecondPart(double d) {
        if (d < this.asymmetry) {
            double d2 = this.asymmetry * d;
            double d4 = (this.asymmetry - d) * this.shapeParameter + d;
            return d2 / d4;
        }
        double d5 = (d - 1.0d) * (1.0d - this.asymmetry);
        double d7 = (1.0d - d) - ((this.asymmetry - d) * this.shapeParameter);
        return d5 / d7;
    }

    public RationalEasing(int i) {
        super(i);
    }
}
