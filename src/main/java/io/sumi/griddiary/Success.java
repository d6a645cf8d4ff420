/*
 * Holds either a value or a Throwable; whichever constructor runs leaves the other field null, and
 * equality and hashing cover both fields.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class Success {

    public final Object value;
    public final Throwable error;

    public Success(Object t) {
        this.value = t;
        this.error = null;
    }

    public Success(Throwable th) {
        this.error = th;
        this.value = null;
    }

    /**
     * Equal when both values are non-null and equal, or both errors are non-null with the same
     * toString. Two IOException("x") instances therefore match, while an instance with a null
     * value and no error equals only itself.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        Object t = this.value;
        if (t != null && t.equals(success.value)) {
            return true;
        }
        Throwable th = this.error;
        return (th == null || success.error == null || !th.toString().equals(success.error.toString())) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
