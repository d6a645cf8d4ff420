/*
 * Supplies a fixed long value through ItemCallback2.
 */
package io.sumi.griddiary;

public final class ConstantLongProvider implements ItemCallback2 {
    public final long value;
    public final int kind;

    public ConstantLongProvider(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override // io.sumi.griddiary.ItemCallback2
    public final long getValue() {
        // Both branches return the stored value, so kind never changes the result.
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
