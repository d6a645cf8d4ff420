/*
 * Declares an int encode and an int decode operation for implementers.
 */
package io.sumi.griddiary;

public interface IntTransform {

    int encode(int value);

    int decode(int value);
}
