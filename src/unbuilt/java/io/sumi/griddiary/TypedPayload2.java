/*
 * Record of three ints fixed at construction. getType returns one constant type code, the same for
 * every instance.
 */
package io.sumi.griddiary;

public final class TypedPayload2 implements TypedRecord {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public TypedPayload2(int i, int i2, int i3) {
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
    }

    @Override
    public int getType() {
        return 1751742049;
    }
}
