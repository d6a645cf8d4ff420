/*
 * Immutable value record describing how one process exited: its pid, process name, reason code,
 * importance, PSS and RSS sizes in kilobytes, timestamp, optional trace file and optional build id
 * mappings. All fields are final and set once by the constructor. equals and hashCode cover the
 * same nine fields, so two records built from the same values compare equal and hash alike, which
 * lets them serve as map keys or be deduplicated in sets. processName is dereferenced directly in
 * equals and hashCode, so it is expected to be non-null, while traceFile and buildIdMappings may
 * be null.
 */
package io.sumi.griddiary;

import java.util.List;

public final class ApplicationExitInfo extends AbstractExitInfo {
    /**
     * May be null; equals and hashCode treat two null lists as equal and hash a null list as 0.
     */
    public final List buildIdMappings;
    public final int importance;
    public final int pid;
    public final String processName;
    public final long pssKb;
    public final int reasonCode;
    public final long rssKb;
    public final long timestamp;
    /**
     * May be null; compared null-aware in equals and hashed as 0 when absent.
     */
    public final String traceFile;

    public ApplicationExitInfo(int pid, String processName, int reasonCode, int importance, long pssKb, long rssKb, long timestamp, String traceFile, List buildIdMappings) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pssKb = pssKb;
        this.rssKb = rssKb;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappings = buildIdMappings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractExitInfo) {
            ApplicationExitInfo other = (ApplicationExitInfo) ((AbstractExitInfo) obj);
            // Primitive fields are compared first as the cheap checks; processName uses equals, so
            // a null processName on this side would throw.
            if (this.pid == other.pid && this.processName.equals(other.processName) && this.reasonCode == other.reasonCode && this.importance == other.importance && this.pssKb == other.pssKb && this.rssKb == other.rssKb && this.timestamp == other.timestamp) {
                String traceFile = this.traceFile;
                String otherTraceFile = other.traceFile;
                // Null-aware comparison: both null counts as equal, one null and one set does not.
                if (traceFile != null ? traceFile.equals(otherTraceFile) : otherTraceFile == null) {
                    List mappings = this.buildIdMappings;
                    List otherMappings = other.buildIdMappings;
                    if (mappings != null ? mappings.equals(otherMappings) : otherMappings == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is xor-mixed into the running value and then multiplied by the odd constant
        // 1000003, in the same field order equals checks.
        int hashCode = (((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance) * 1000003;
        long pssKb = this.pssKb;
        long rssKb = this.rssKb;
        long timestamp = this.timestamp;
        String traceFile = this.traceFile;
        // Each long is folded to an int as x ^ (x >>> 32); for example, pssKb 0x100000002 gives
        // 0x100000003, whose low 32 bits are 3.
        int hashCode2 = (((((((hashCode ^ ((int) (pssKb ^ (pssKb >>> 32)))) * 1000003) ^ ((int) (rssKb ^ (rssKb >>> 32)))) * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)))) * 1000003) ^ (traceFile == null ? 0 : traceFile.hashCode())) * 1000003;
        List mappings = this.buildIdMappings;
        return hashCode2 ^ (mappings != null ? mappings.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int pid = this.pid;
        String processName = this.processName;
        int reasonCode = this.reasonCode;
        int importance = this.importance;
        long pssKb = this.pssKb;
        long rssKb = this.rssKb;
        long timestamp = this.timestamp;
        String traceFile = this.traceFile;
        return "ApplicationExitInfo{pid=" + pid + ", processName=" + processName + ", reasonCode=" + reasonCode + ", importance=" + importance + "" + pssKb + "" + rssKb + ", timestamp=" + timestamp + ", traceFile=" + traceFile + ", buildIdMappingForArch=" + this.buildIdMappings + "}";
    }
}
