/*
 * Evaluates a piecewise curve chosen by type, each switching at a breakpoint between a linear part
 * and a power part built from CurveParams. Type 2 and any other type map forward. Each branch of
 * types 0 and 1 is the algebraic inverse of the matching branch of type 2 or the default case,
 * with the threshold moved to breakpoint times slope.
 */
package io.sumi.griddiary;

public final class CurveFunction implements Transform {
    public final int type;
    public final CurveParams params;

    public CurveFunction(CurveParams params, int i) {
        this.type = i;
        this.params = params;
    }

    @Override
    public final double evaluate(double d) {
        // Example with breakpoint 0.5, slope 0.5, scale 1, offset 0 and gamma 2: type 2 maps 0.8
        // to 0.64 and 0.2 to 0.1, and type 0 maps 0.64 back to 0.8 and 0.1 back to 0.2.
        switch (this.type) {
            case 0:
                CurveParams params = this.params;
                double d2 = params.breakpoint;
                double d3 = params.slope;
                if (d >= d2 * d3) {
                    return (Math.pow(d, 1.0d / params.gamma) - params.offset) / params.scale;
                }
                return d / d3;
            case 1:
                CurveParams params2 = this.params;
                double d4 = params2.scale;
                double d5 = params2.breakpoint;
                double d6 = params2.slope;
                if (d >= d5 * d6) {
                    return (Math.pow(d - params2.addend, 1.0d / params2.gamma) - params2.offset) / d4;
                }
                return (d - params2.constant) / d6;
            case 2:
                CurveParams params3 = this.params;
                return d >= params3.breakpoint ? Math.pow((params3.scale * d) + params3.offset, params3.gamma) : d * params3.slope;
            default:
                CurveParams params4 = this.params;
                double d7 = params4.scale;
                return d >= params4.breakpoint ? Math.pow((d7 * d) + params4.offset, params4.gamma) + params4.addend : (d * params4.slope) + params4.constant;
        }
    }
}
