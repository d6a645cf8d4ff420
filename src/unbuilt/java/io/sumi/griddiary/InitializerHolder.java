/*
 * At class load calls createHandle on a new NanoDeadline; the constructor forwards to EpochMillis.
 */
package io.sumi.griddiary;

public final class InitializerHolder extends EpochMillis {
    static {
        new NanoDeadline().createHandle();
    }

    public InitializerHolder(NanoDeadline initializer) {
        super(initializer);
    }
}
