/*
 * Pairs a timestamp with a float reading and compares them by value.
 */
package io.sumi.griddiary;

public final class DataPoint {
    public float dataPoint;
    public long time;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPoint)) {
            return false;
        }
        DataPoint dataPoint2 = (DataPoint) obj;
        if (this.time != dataPoint2.time) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode's use of floatToIntBits.
        if (Float.compare(this.dataPoint, dataPoint2.dataPoint) == 0) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long time = this.time;
        // XORs the two halves of the long time into an int, weights it by 31 and adds the float's
        // bits: time 1 with reading 0.0f hashes to 31.
        return Float.floatToIntBits(this.dataPoint) + (((int) (time ^ (time >>> 32))) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return FilePathUtils.appendFloatChar(sb, this.dataPoint, ')');
    }
}
