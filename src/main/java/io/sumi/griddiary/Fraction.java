/*
 * A fraction of two longs that prints as "numerator/denominator". A zero denominator becomes 0/1,
 * so no instance ever stores a division by zero.
 */
package io.sumi.griddiary;

public final class Fraction {
    public final long denominator;
    public final long numerator;

    public Fraction(long numerator, long denominator) {
        // Example: new Fraction(5, 0) stores numerator 0 and denominator 1.
        if (denominator == 0) {
            numerator = 0;
            denominator = 1;
        }
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final String toString() {
        return this.numerator + "/" + this.denominator;
    }
}
