/*
 * Polynomial over a Galois field, stored as coefficients from the highest degree down to the
 * constant term, with field products delegated to GaloisField.multiply and addition done as XOR.
 * The constructor normalises every instance by dropping leading zeros, so the first coefficient is
 * nonzero except in the zero polynomial {0}, and getDegree and isZero depend on that. Arithmetic
 * methods return new normalised instances or an existing one and never change this one; combining
 * polynomials from different fields throws IllegalArgumentException.
 */
package io.sumi.griddiary;

public final class FiniteFieldPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public FiniteFieldPolynomial(GaloisField genericGF, int[] coefficients) {
        // An empty array has no degree, so it is refused before normalisation.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = genericGF;
        int length = coefficients.length;
        int newLength = 1;
        // Leading zero coefficients are stripped
        if (length <= 1 || coefficients[0] != 0) {
            // When nothing needs stripping, including a lone {0}, the caller's array is kept by
            // reference rather than copied.
            this.coefficients = coefficients;
            return;
        }
        // Counts leading zeros: for {0, 0, 3, 5} the loop stops at newLength 2, leaving {3, 5}
        // with degree 1.
        while (newLength < length && coefficients[newLength] == 0) {
            newLength++;
        }
        // An array of only zeros collapses to the canonical zero {0}.
        if (newLength == length) {
            this.coefficients = new int[]{0};
        } else {
            int[] newCoefficients = new int[(length - newLength)];
            this.coefficients = newCoefficients;
            System.arraycopy(coefficients, newLength, newCoefficients, 0, newCoefficients.length);
        }
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Checking the first entry is enough because normalisation leaves a leading zero only in
        // {0}.
        return this.coefficients[0] == 0;
    }

    public final int getCoefficient(int i) {
        int[] coefficients = this.coefficients;
        // Index i counts degree up from the constant term, so it is read from the array's end: in
        // {3, 5}, degree 0 gives 5 and degree 1 gives 3.
        return coefficients[coefficients.length - 1 - i];
    }

    public final int evaluateAt(int a) {
        GaloisField galoisField;
        int length;
        // At 0 every term but the constant one vanishes.
        if (a == 0) {
            return getCoefficient(0);
        }
        int[] coefficients = this.coefficients;
        int size = coefficients.length;
        int coefficient;
        int multiply;
        // At 1 every power of x is 1, so the value is the XOR of all coefficients.
        if (a == 1) {
            coefficient = 0;
            for (int value : coefficients) {
                galoisField = GaloisField.defaultField;
                coefficient ^= value;
            }
            return coefficient;
        }
        // Otherwise Horner's rule from the top coefficient: for {c0, c1, c2} the loop yields (a·c0
        // ^ c1)·a ^ c2.
        multiply = coefficients[0];
        for (length = 1; length < size; length++) {
            multiply = this.field.multiply(a, multiply) ^ coefficients[length];
        }
        return multiply;
    }

    public final FiniteFieldPolynomial multiply(FiniteFieldPolynomial other) {
        GaloisField galoisField = other.field;
        GaloisField galoisField2 = this.field;
        if (galoisField2.equals(galoisField)) {
            int i = 0;
            // A zero factor returns the field's shared zero polynomial without allocating.
            if (isZero() || other.isZero()) {
                return galoisField2.zero;
            }
            int[] coefficients = this.coefficients;
            int length = coefficients.length;
            int[] otherCoefficients = other.coefficients;
            int otherLength = otherCoefficients.length;
            // Schoolbook convolution: degrees m and n give m + n + 1 slots, and each term product
            // for positions i and j is XORed into slot i + j.
            int[] product = new int[((length + otherLength) - 1)];
            while (i < length) {
                int coefficient = coefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int index = i + j;
                    product[index] = galoisField2.multiply(coefficient, otherCoefficients[j]) ^ product[index];
                }
                i++;
            }
            return new FiniteFieldPolynomial(galoisField2, product);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public final FiniteFieldPolynomial multiplyByScalar(int i) {
        GaloisField galoisField = this.field;
        // Scalar 0 returns the shared zero and scalar 1 returns this instance itself, so neither
        // case allocates.
        if (i == 0) {
            return galoisField.zero;
        }
        if (i == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int j = 0; j < length; j++) {
            product[j] = galoisField.multiply(this.coefficients[j], i);
        }
        return new FiniteFieldPolynomial(galoisField, product);
    }

    /**
     * Multiplies by i·x^degree: the scaled coefficients fill the front of a longer array and the
     * trailing zeros become the low terms, so {3, 5} with degree 2 becomes {3i, 5i, 0, 0}.
     */
    public final FiniteFieldPolynomial multiplyByMonomial(int degree, int i) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField galoisField = this.field;
        if (i == 0) {
            return galoisField.zero;
        }
        int length = this.coefficients.length;
        int[] product = new int[(degree + length)];
        for (int j = 0; j < length; j++) {
            product[j] = galoisField.multiply(this.coefficients[j], i);
        }
        return new FiniteFieldPolynomial(galoisField, product);
    }

    public final FiniteFieldPolynomial add(FiniteFieldPolynomial other) {
        GaloisField galoisField = other.field;
        GaloisField galoisField2 = this.field;
        if (!galoisField2.equals(galoisField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] coefficients = this.coefficients;
            int[] otherCoefficients = other.coefficients;
            int[] larger;
            int[] smaller;
            if (coefficients.length <= otherCoefficients.length) {
                larger = otherCoefficients;
                smaller = coefficients;
            } else {
                larger = coefficients;
                smaller = otherCoefficients;
            }
            int[] sum = new int[larger.length];
            // The arrays line up at their constant ends: with lengths 4 and 2, lengthDiff is 2,
            // the top two terms are copied from the longer array and the last two are XORed.
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = smaller[i - lengthDiff] ^ larger[i];
            }
            // The constructor strips any leading terms that cancelled to zero, so equal-degree
            // sums can come out shorter.
            return new FiniteFieldPolynomial(galoisField2, sum);
        }
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        // Terms are written from the highest degree down, with zero coefficients skipped and each
        // remaining coefficient written as a power of a looked up in the field's log table.
        StringBuilder stringBuilder = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        stringBuilder.append("-");
                    } else {
                        stringBuilder.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (stringBuilder.length() > 0) {
                    stringBuilder.append(" + ");
                }
                // A coefficient of 1 stays implicit except on the constant term, so 1·x^2 prints
                // as x^2.
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient != 0) {
                        coefficient = galoisField.logTable[coefficient];
                        // Log 0 means the element 1 and log 1 means a itself, so both are printed
                        // without an exponent.
                        if (coefficient == 0) {
                            stringBuilder.append('1');
                        } else if (coefficient == 1) {
                            stringBuilder.append('a');
                        } else {
                            stringBuilder.append("a^");
                            stringBuilder.append(coefficient);
                        }
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
                if (degree == 0) {
                    continue;
                } else if (degree == 1) {
                    stringBuilder.append('x');
                } else {
                    stringBuilder.append("x^");
                    stringBuilder.append(degree);
                }
            }
        }
        return stringBuilder.toString();
    }
}
