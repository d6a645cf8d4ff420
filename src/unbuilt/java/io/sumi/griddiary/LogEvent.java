/*
 * Immutable record of one logged event: two timestamps, an optional event code, compliance,
 * network and experiment data, a timezone offset, and a source extension given as bytes and as a
 * string. Equality, hashing and the text form cover the same nine fields in the same order. The
 * byte array is compared, hashed and printed by content rather than by reference, so events that
 * compare equal also hash alike.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class LogEvent extends BaseHolder2 {
    public final ComplianceData complianceData;
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final ExperimentIds experimentIds;
    public final NetworkConnectionInfo networkConnectionInfo;
    /**
     * Holds the caller's array itself, so later writes to that array change what equals, hashCode
     * and toString report.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;

    /**
     * Each argument is stored exactly as given; the object-typed ones may be null, and equals and
     * hashCode treat two nulls as matching.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseHolder2) {
            BaseHolder2 other = (BaseHolder2) obj;
            LogEvent logEvent = (LogEvent) other;
            // Fields are checked one after another: time and code, then compliance, uptime,
            // extension bytes, JSON string, offset, network and experiments, each nullable one
            // compared null-safely, with any mismatch falling through to false.
            if (this.eventTimeMs == logEvent.eventTimeMs && (this.eventCode != null ? this.eventCode.equals(logEvent.eventCode) : logEvent.eventCode == null)) {
                ComplianceData complianceData = this.complianceData;
                if (complianceData != null ? complianceData.equals(logEvent.complianceData) : logEvent.complianceData == null) {
                    if (this.eventUptimeMs == logEvent.eventUptimeMs) {
                        if (other instanceof LogEvent) {
                            // Byte arrays are compared element by element, so distinct arrays
                            // holding the same bytes count as equal.
                            equals = Arrays.equals(this.sourceExtension, ((LogEvent) other).sourceExtension);
                        } else {
                            equals = Arrays.equals(this.sourceExtension, logEvent.sourceExtension);
                        }
                        if (equals) {
                            String jsonProto3 = this.sourceExtensionJsonProto3;
                            if (jsonProto3 != null ? jsonProto3.equals(logEvent.sourceExtensionJsonProto3) : logEvent.sourceExtensionJsonProto3 == null) {
                                if (this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                                    NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
                                    if (networkConnectionInfo != null ? networkConnectionInfo.equals(logEvent.networkConnectionInfo) : logEvent.networkConnectionInfo == null) {
                                        ExperimentIds experimentIds = this.experimentIds;
                                        // Experiment ids are the last field checked, so reaching
                                        // this point means all other fields already matched.
                                        if (experimentIds == null) {
                                            if (logEvent.experimentIds == null) {
                                                return true;
                                            }
                                        } else if (experimentIds.equals(logEvent.experimentIds)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low 32 bits before it is mixed in.
        long value = this.eventTimeMs;
        int experimentHash = 0;
        // Every step multiplies the running hash by 1000003 and XORs in the next field, with null
        // adding 0, so swapping two fields' values changes the result.
        int hash = ((((int) (value ^ (value >>> 32))) ^ 1000003) * 1000003) ^ (this.eventCode == null ? 0 : this.eventCode.hashCode());
        ComplianceData complianceData = this.complianceData;
        hash = (hash * 1000003) ^ (complianceData == null ? 0 : complianceData.hashCode());
        value = this.eventUptimeMs;
        // Arrays.hashCode hashes the bytes by content, which keeps the hash consistent with the
        // Arrays.equals check in equals.
        hash = (((hash * 1000003) ^ ((int) (value ^ (value >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension);
        String jsonProto3 = this.sourceExtensionJsonProto3;
        hash = (hash * 1000003) ^ (jsonProto3 == null ? 0 : jsonProto3.hashCode());
        value = this.timezoneOffsetSeconds;
        hash = (((hash * 1000003) ^ ((int) ((value >>> 32) ^ value))) * 1000003) ^ (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode());
        ExperimentIds experimentIds = this.experimentIds;
        if (experimentIds != null) {
            experimentHash = experimentIds.hashCode();
        }
        // Null experiment ids leave experimentHash at 0.
        return (hash * 1000003) ^ experimentHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LogEvent{eventTimeMs=");
        stringBuilder.append(this.eventTimeMs);
        stringBuilder.append(", eventCode=");
        stringBuilder.append(this.eventCode);
        stringBuilder.append(", complianceData=");
        stringBuilder.append(this.complianceData);
        stringBuilder.append(", eventUptimeMs=");
        stringBuilder.append(this.eventUptimeMs);
        stringBuilder.append(", sourceExtension=");
        // Arrays.toString prints the bytes themselves rather than the array's identity.
        stringBuilder.append(Arrays.toString(this.sourceExtension));
        stringBuilder.append(", sourceExtensionJsonProto3=");
        stringBuilder.append(this.sourceExtensionJsonProto3);
        stringBuilder.append(", timezoneOffsetSeconds=");
        stringBuilder.append(this.timezoneOffsetSeconds);
        stringBuilder.append(", networkConnectionInfo=");
        stringBuilder.append(this.networkConnectionInfo);
        stringBuilder.append(", experimentIds=");
        stringBuilder.append(this.experimentIds);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
