/*
 * Arithmetic modulo the prime 929, using power and logarithm tables built from base 3, with shared
 * zero and one values wrapped in ActionModeCallbackHolder.
 */
package io.sumi.griddiary;

public final class GaloisField929 {
    public static final GaloisField929 INSTANCE = new GaloisField929();
    public final int[] expTable;
    public final ActionModeCallbackHolder one;
    public final int[] logTable;
    public final ActionModeCallbackHolder zero;

    public GaloisField929() {
        this.expTable = new int[929];
        this.logTable = new int[929];
        int value = 1;
        for (int power = 0; power < 929; power++) {
            this.expTable[power] = value;
            value = (value * 3) % 929;
        }
        // Only 928 powers are logged because 3 to the 928 is 1 again modulo 929; logTable[0] stays
        // 0 because zero has no logarithm.
        for (int power = 0; power < 928; power++) {
            this.logTable[this.expTable[power]] = power;
        }
        this.zero = new ActionModeCallbackHolder(this, new int[]{0});
        this.one = new ActionModeCallbackHolder(this, new int[]{1});
    }

    public final int add(int a, int b) {
        return (a + b) % 929;
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Example: log of 3 is 1, so the inverse of 3 is expTable[927].
        return this.expTable[928 - this.logTable[value]];
    }

    public final int multiply(int a, int b) {
        // Adding logarithms modulo 928 multiplies the values; a zero operand returns 0 first
        // because zero has no logarithm.
        return (a == 0 || b == 0) ? 0 : this.expTable[(this.logTable[a] + this.logTable[b]) % 928];
    }
}
