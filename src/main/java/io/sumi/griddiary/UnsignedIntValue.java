/*
 * Unsigned values above 2147483647 read as negative here: UInt 4294967295 is held as -1.
 */
package io.sumi.griddiary;

/** An unsigned 32-bit value (Kotlin's UInt), its bits held in an int. */
public final class UnsignedIntValue {
    public final int value;

    public UnsignedIntValue(int value) {
        this.value = value;
    }
}
