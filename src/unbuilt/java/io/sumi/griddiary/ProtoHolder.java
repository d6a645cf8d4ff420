/*
 * Builder that receives the message it works on through the BuilderBase constructor.
 */
package io.sumi.griddiary;

public final class ProtoHolder extends BuilderBase {
    public ProtoHolder(GeneratedMessageLite msg) {
        super(msg);
    }
}
