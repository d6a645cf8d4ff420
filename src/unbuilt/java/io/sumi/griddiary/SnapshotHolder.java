/*
 * Builder subclass that only passes its initial message value to BuilderBase.
 */
package io.sumi.griddiary;

public final class SnapshotHolder extends BuilderBase {
    public SnapshotHolder(MessageBase value) {
        super(value);
    }
}
