/*
 * Wraps one long taken from a NanoDeadline and compares instances only by that value.
 */
package io.sumi.griddiary;

public class EpochMillis {
    public final long epochMillis;

    static {
        NanoDeadline deadline = new NanoDeadline();
        new EpochMillis(deadline);
        Config.of(0);
        Config.of(1);
        Config.of(2);
        Config.of(3);
        Config.of(4);
        Config.of(5);
        Config.of(6);
    }

    public EpochMillis(NanoDeadline config) {
        int defaultValue = Config.DEFAULT;
        this.epochMillis = config.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpochMillis)) {
            return false;
        }
        EpochMillis epochMillis = (EpochMillis) obj;
        return this.epochMillis == epochMillis.epochMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long epochMillis = this.epochMillis;
        // Equal values give equal hashes. For example, value 1 gives (0 + (1 ^ 0)) * 29791 =
        // 29791. The XOR folds the high 32 bits into the low ones before the int cast.
        return ((int) 0L * 31 + (int) (epochMillis ^ epochMillis >>> 32)) * 29791;
    }
}
