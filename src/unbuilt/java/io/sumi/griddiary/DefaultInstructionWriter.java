/*
 * Builder extension with no members of its own; it only passes its context to ExtensionBase.
 */
package io.sumi.griddiary;

public final class DefaultInstructionWriter extends ExtensionBase {
    public DefaultInstructionWriter(ExtensionContext extensionContext) {
        super(extensionContext);
    }
}
