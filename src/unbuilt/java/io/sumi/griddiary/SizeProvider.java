/*
 * Contract for a combinable value that exposes a time, a scale and a vector form.
 */
package io.sumi.griddiary;

public interface SizeProvider {
    SizeProvider plus(Action action);

    long timeMillis();

    float scale();

    SizeProvider times(SizeProvider other);

    VectorValue toVector();
}
