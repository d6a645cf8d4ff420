/*
 * Writer that hands its message to ParentWriterBase and adds nothing else.
 */
package io.sumi.griddiary;

public final class ParentWriterImpl extends ParentWriterBase {
    public ParentWriterImpl(GeneratedMessage message) {
        super(message);
    }
}
