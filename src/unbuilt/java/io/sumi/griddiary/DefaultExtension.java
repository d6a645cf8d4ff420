/*
 * Passes its GeneratedMessage to ParentWriterBase and adds nothing else.
 */
package io.sumi.griddiary;

public final class DefaultExtension extends ParentWriterBase {
    public DefaultExtension(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
