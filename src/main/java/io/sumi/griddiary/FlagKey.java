/*
 * Immutable pair of an int code and a boolean flag, compared by value so it can serve as a map or
 * set key.
 */
package io.sumi.griddiary;

public final class FlagKey {
    public final boolean enabled;
    public final int code;

    public FlagKey(int code, boolean enabled) {
        super();
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FlagKey.class != obj.getClass()) {
            return false;
        }
        FlagKey other = (FlagKey) obj;
        if (this.code != other.code || this.enabled != other.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code times 31, plus 1 when enabled and 0 otherwise; code 2 gives 63 when
        // enabled and 62 when not.
        int i = this.code * 31;
        int i2 = 1;
        if (!this.enabled) {
            i2 = 0;
        }
        return i + i2;
    }
}
