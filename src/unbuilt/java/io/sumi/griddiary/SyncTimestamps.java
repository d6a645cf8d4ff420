/*
 * An immutable value holding eight long timestamps, compared and hashed as a whole. equals() needs
 * the exact class and requires all eight fields to match pairwise through LongValue.areEqual.
 * hashCode() combines the same eight fields, so equal instances get equal hashes.
 */
package io.sumi.griddiary;

public final class SyncTimestamps {
    public final long eighthMillis;
    public final long fifthMillis;
    public final long firstMillis;
    public final long fourthMillis;
    public final long secondMillis;
    public final long seventhMillis;
    public final long sixthMillis;
    public final long thirdMillis;

    public SyncTimestamps(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        this.firstMillis = j;
        this.secondMillis = j2;
        this.thirdMillis = j3;
        this.fourthMillis = j4;
        this.fifthMillis = j5;
        this.sixthMillis = j6;
        this.seventhMillis = j7;
        this.eighthMillis = j8;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null, or an object of any other class, falls through to false. With a final class, the
        // exact-class check and an instanceof check accept the same objects.
        if (obj != null && SyncTimestamps.class == obj.getClass()) {
            SyncTimestamps syncTimestamps = (SyncTimestamps) obj;
            // The && chain stops at the first field pair that differs.
            if (LongValue.areEqual(this.firstMillis, syncTimestamps.firstMillis) && LongValue.areEqual(this.secondMillis, syncTimestamps.secondMillis) && LongValue.areEqual(this.thirdMillis, syncTimestamps.thirdMillis) && LongValue.areEqual(this.fourthMillis, syncTimestamps.fourthMillis) && LongValue.areEqual(this.fifthMillis, syncTimestamps.fifthMillis) && LongValue.areEqual(this.sixthMillis, syncTimestamps.sixthMillis) && LongValue.areEqual(this.seventhMillis, syncTimestamps.seventhMillis) && LongValue.areEqual(this.eighthMillis, syncTimestamps.eighthMillis)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = LongValue.stableFlag;
        // The fields are folded from the inside out. firstMillis is hashed and multiplied by 31.
        // That result goes as the accumulator into hashStep with secondMillis, and so on through
        // seventhMillis. Finally the hash of eighthMillis is added.
        return LongHashing.hash(this.eighthMillis) + LocaleSets.hashStep(this.seventhMillis, LocaleSets.hashStep(this.sixthMillis, LocaleSets.hashStep(this.fifthMillis, LocaleSets.hashStep(this.fourthMillis, LocaleSets.hashStep(this.thirdMillis, LocaleSets.hashStep(this.secondMillis, LongHashing.hash(this.firstMillis) * 31, 31), 31), 31), 31), 31), 31);
    }
}
