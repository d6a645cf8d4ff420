/*
 * Value holding an execution's threads, exception, app exit info, signal and binaries, with
 * field-by-field equality, hashing and a readable string form.
 */
package io.sumi.griddiary;

import java.util.List;

public final class Execution extends AbstractMarker {
    public final List threads;
    public final ExceptionDetails exception;
    public final AppExitInfo appExitInfo;
    public final SignalInfo signal;
    public final List binaries;

    /**
     * threads, exception and appExitInfo may be null; signal and binaries are dereferenced
     * directly in equals and hashCode, so they must be non-null.
     */
    public Execution(List threads, ExceptionDetails exception, AppExitInfo appExitInfo, SignalInfo signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractMarker)) {
            return false;
        } else {
            Execution abstractMarker = (Execution) ((AbstractMarker) obj);
            if (this.threads == null ? abstractMarker.threads == null : this.threads.equals(abstractMarker.threads)) {
                if (this.exception == null ? abstractMarker.exception == null : this
                        .exception.equals(abstractMarker.exception)) {
                    if (this.appExitInfo == null ? abstractMarker.appExitInfo == null : this
                            .appExitInfo.equals(abstractMarker.appExitInfo)) {
                        // signal and binaries are compared last, only after the three nullable
                        // fields have matched.
                        if (this.signal.equals(abstractMarker.signal) && this.binaries
                            .equals(abstractMarker.binaries)) {
                            return true;
                        } else return false;
                    } else return false;
                } else return false;
            } else return false;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.threads == null) {
            i = 0;
        } else {
            i = this.threads.hashCode();
        }
        // Hashing folds the fields in order, multiplying by 1000003 and XOR-ing in the next
        // field's hash, with a null field adding 0; with threads null the first step gives 0 ^
        // 1000003 = 1000003, then times 1000003 in wrapping int arithmetic.
        i = (i ^ 1000003) * 1000003;
        if (this.exception != null) {
            i ^= this.exception.hashCode();
        }
        i *= 1000003;
        if (this.appExitInfo != null) {
            i2 = this.appExitInfo.hashCode();
        }
        i = ((i2 ^ i) * 1000003) ^ this.signal.hashCode();
        return (i * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        // The string lists every field in declaration order, printing null for any that are
        // missing.
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}
