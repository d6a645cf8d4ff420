/*
 * Immutable Payload that carries five ints fixed at construction; getType returns the same
 * constant for every instance.
 */
package io.sumi.griddiary;

public final class TypedPayload implements Payload {

    public final int first;

    public final int second;

    public final int third;

    public final int fourth;

    public final int fifth;

    /**
     * Stores the five values in argument order, without any checks.
     */
    public TypedPayload(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // Fixed type code of this payload.
    @Override // io.sumi.griddiary.Payload
    public final int getType() {
        return 1752331379;
    }
}
