/*
 * Builder extension that writes into its underlying ProtoRecord. Each method calls ensureMutable
 * first, then sets either the field built by a ProtoFieldBuilder or a number.
 */
package io.sumi.griddiary;

public final class InstructionWriter extends ExtensionBase {
    public InstructionWriter(ExtensionContext extensionContext) {
        super(extensionContext);
    }

    public final void writeThrow(ProtoFieldBuilder builder) {
        ensureMutable();
        ProtoRecord.setField((ProtoRecord) this.instance, (ProtoField) builder.getValue());
    }

    public final void writeImport(int i) {
        ensureMutable();
        ProtoRecord.setNumber((ProtoRecord) this.instance, i);
    }
}
