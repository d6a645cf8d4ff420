/*
 * Declares four int-to-int conversions; implementations supply all of their behavior.
 */
package io.sumi.griddiary;

public interface IntConverter {
    int toGamma(int i);

    int toHsv(int i);

    int toLinear(int i);

    int toRgb(int i);
}
