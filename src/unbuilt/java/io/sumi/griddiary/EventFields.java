/*
 * Mutable holder of four event fields and a kind, plus shared key sets built from ef and from nm
 * and v.
 */
package io.sumi.griddiary;

public final class EventFields {
    public final static MultiHolder ef = MultiHolder.escapeStrings("ef");
    public final static MultiHolder nameValue = MultiHolder.escapeStrings("nm", "v");

    public EventField first;
    public EventField second;
    public EventField third;
    public EventField fourth;
    public AnimatableValue kind;
}
