/*
 * Unsigned values above Long.MAX_VALUE read as negative here: ULong's maximum is held as -1.
 */
package io.sumi.griddiary;

/** An unsigned 64-bit value (Kotlin's ULong), its bits held in a long. */
public final class UnsignedLongValue {
    public final long value;

    public UnsignedLongValue(long value) {
        this.value = value;
    }
}
