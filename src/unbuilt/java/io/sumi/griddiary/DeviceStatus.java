/*
 * Immutable value record of device readings: battery level and velocity, proximity, orientation,
 * and RAM and disk use. Its equals, hashCode and toString cover all six fields.
 */
package io.sumi.griddiary;

public final class DeviceStatus extends AbstractDevice {
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final long diskUsed;
    public final int orientation;
    public final boolean proximityOn;
    public final long ramUsed;

    /**
     * batteryLevel may be null; equals and hashCode treat two null levels as equal.
     */
    public DeviceStatus(Double d, int i, boolean z, int i2, long j, long j2) {
        this.batteryLevel = d;
        this.batteryVelocity = i;
        this.proximityOn = z;
        this.orientation = i2;
        this.ramUsed = j;
        this.diskUsed = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractDevice)) {
            return false;
        }
        AbstractDevice l = (AbstractDevice) obj;
        Double d = this.batteryLevel;
        // Null-aware comparison: a null level matches only a null level, and the other five fields
        // must then match exactly.
        if (d != null ? d.equals(((DeviceStatus) l).batteryLevel) : ((DeviceStatus) l).batteryLevel == null) {
            if (this.batteryVelocity == ((DeviceStatus) l).batteryVelocity) {
                DeviceStatus deviceStatus = (DeviceStatus) l;
                if (this.proximityOn == deviceStatus.proximityOn && this.orientation == deviceStatus.orientation && this.ramUsed == deviceStatus.ramUsed && this.diskUsed == deviceStatus.diskUsed) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Double d = this.batteryLevel;
        // Folds each field in with an XOR and a multiply by 1000003. A null level contributes 0,
        // and the boolean contributes 1231 or 1237, the Boolean.hashCode values.
        int hashCode = ((((((((d == null ? 0 : d.hashCode()) ^ 1000003) * 1000003) ^ this.batteryVelocity) * 1000003) ^ (this.proximityOn ? 1231 : 1237)) * 1000003) ^ this.orientation) * 1000003;
        long j = this.ramUsed;
        // Each long is folded to an int by XORing its high and low 32 bits; for example, ramUsed
        // 0x1_0000_0002 gives 1 ^ 2 = 3.
        int i = (hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        long j2 = this.diskUsed;
        return ((int) ((j2 >>> 32) ^ j2)) ^ i;
    }

    @Override
    public String toString() {
        // The label reads Device rather than the class name.
        return "Device{batteryLevel=" + this.batteryLevel + ", batteryVelocity=" + this.batteryVelocity + ", proximityOn=" + this.proximityOn + ", orientation=" + this.orientation + ", ramUsed=" + this.ramUsed + ", diskUsed=" + this.diskUsed + "}";
    }
}
