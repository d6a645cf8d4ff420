/*
 * Value object holding a mode and three booleans. The two convenience constructors derive the mode
 * bits with baseFlags before reaching the primary constructor. equals compares exactly those four
 * fields. hashCode folds them with a multiplier of 31 and the Boolean hash values 1231 and 1237,
 * then appends fixed true and false terms.
 */
package io.sumi.griddiary;

public final class FlagSet {
    public final boolean ignoreCase;
    public final int mode;
    public final boolean sorted;
    public final boolean wrapLines;

    public FlagSet(int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.mode = i;
        this.ignoreCase = z;
        this.wrapLines = z2;
        this.sorted = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        FlagSet flagSet = (FlagSet) obj;
        if (this.mode != flagSet.mode) {
            return false;
        }
        if (this.ignoreCase != flagSet.ignoreCase) {
            return false;
        }
        if (this.wrapLines != flagSet.wrapLines) {
            return false;
        }
        return this.sorted == flagSet.sorted;
    }

    @Override
    public final int hashCode() {
        return ((((this.mode * 31 + (this.ignoreCase ? 1231 : 1237)) * 31 + (this.wrapLines ? 1231 : 1237)) * 31 + (this.sorted ? 1231 : 1237)) * 31 + 1231) * 31 + 1237;
    }

    public FlagSet(boolean z, int i) {
        // Bit 0 of i forces z to false, and every other argument is fixed. For example,
        // FlagSet(true, 1) gets mode baseFlags(false, 1, true) = 262152, with ignoreCase,
        // wrapLines and sorted all true.
        this((i & 1) != 0 ? false : z, true, true, 1, true, true);
    }

    public FlagSet(boolean z, boolean z2, boolean z3, int i, boolean z4, boolean z5) {
        this(baseFlags(z, i, z5), i == 1, z2, z3, z4, false);
    }

    /**
     * Starts from 262152, or from 262144 when z is set, adds 8192 when i is 2 and adds 512 when z2
     * is false. For example, baseFlags(true, 2, false) = 262144 | 8192 | 512 = 270848.
     */
    private static int baseFlags(boolean z, int i, boolean z2) {
        ContentBlock content = DiaryScreensKt.DEFAULT_CONTENT;
        int i2 = 262152;
        if (z) {
            i2 = 262144;
        }
        if (i == 2) {
            i2 |= 8192;
        }
        return z2 ? i2 : i2 | 512;
    }
}
