/*
 * A value object for one process, holding its name, pid, importance and whether it is the default
 * process, with field-by-field equality, a matching hash and a readable string.
 */
package io.sumi.griddiary;

public final class ProcessDetails extends AbstractProcessDetails {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails(String processName, boolean defaultProcess, int pid, int importance) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The name is compared with equals and the other three fields by value, so all four must
        // match.
        if (obj instanceof AbstractProcessDetails) {
            ProcessDetails other = (ProcessDetails) obj;
            if (processName.equals(other.processName) && pid == other.pid && importance == other.importance && defaultProcess == other.defaultProcess) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the usual XOR-then-multiply-by-1000003 pattern, using 1231 and
        // 1237 for true and false as Boolean.hashCode does, so objects that equals matches get the
        // same hash.
        return ((((((processName.hashCode() ^ 1000003) * 1000003) ^ pid) * 1000003) ^ importance) * 1000003) ^ (defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        int currentPid = pid;
        int currentImportance = importance;
        boolean isDefault = defaultProcess;
        return "ProcessDetails{processName=" + processName + ", pid=" + currentPid + ", importance=" + currentImportance + ", defaultProcess=" + isDefault + "}";
    }

}
