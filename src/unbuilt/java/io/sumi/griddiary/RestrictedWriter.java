/*
 * Text sink policy that picks, per instance, between the inherited append and appendRaw.
 */
package io.sumi.griddiary;

public final class RestrictedWriter extends KeyPolicy {
    public final boolean allowWrite;

    public RestrictedWriter(TextSink sink, boolean allowWrite) {
        super(sink, (byte) 0);
        this.allowWrite = allowWrite;
    }

    @Override
    public final void append(String value) {
        // When allowWrite is false the value goes through appendRaw instead.
        if (allowWrite) {
            super.append(value);
        } else {
            appendRaw(value);
        }
    }
}
