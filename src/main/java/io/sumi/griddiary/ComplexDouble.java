/*
 * Mutable pair of doubles for a complex value, with equality and hashing defined field by field so
 * that equal instances always share a hash.
 */
package io.sumi.griddiary;

public final class ComplexDouble {
    public double _imaginary;
    public double _real;

    public ComplexDouble(double real, double imaginary) {
        this._real = real;
        this._imaginary = imaginary;
    }

    public final String toString() {
        return "ComplexDouble(_real=" + this._real + ", _imaginary=" + this._imaginary + ')';
    }

    public final int hashCode() {
        // Folds each double's 64 bits into 32 the way Double.hashCode does, then mixes real and
        // imaginary with the usual 31 multiplier; both parts 0.0 give 0.
        long doubleToLongBits = Double.doubleToLongBits(this._real);
        int i = (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        long doubleToLongBits2 = Double.doubleToLongBits(this._imaginary);
        return (i * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble complexDouble = (ComplexDouble) obj;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // keeps equals consistent with the bit-based hashCode.
        if (Double.compare(this._real, complexDouble._real) != 0) {
            return false;
        }
        return Double.compare(this._imaginary, complexDouble._imaginary) == 0;
    }
}
