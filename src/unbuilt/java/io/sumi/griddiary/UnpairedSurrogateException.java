/*
 * Defines an IllegalArgumentException for an unpaired surrogate whose message is built from two
 * integers.
 */
package io.sumi.griddiary;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(HashUtil.format(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
