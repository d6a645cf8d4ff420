/*
 * Wraps a single SuspendFunction5 in a final field.
 */
package io.sumi.griddiary;

public final class SuspendFunctionHolder {
    public final SuspendFunction5 value;

    public SuspendFunctionHolder(SuspendFunction5 value) {
        this.value = value;
    }

}
