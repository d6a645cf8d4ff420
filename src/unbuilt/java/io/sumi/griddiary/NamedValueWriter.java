/*
 * Writes a named value into a RequestParamBuilder, chosen by kind: 0 calls putText, 1 calls
 * putAttr and any other kind calls putRaw. Every path turns the value into a string with toString,
 * skips null values and null strings, and passes the stored name and encoded flag along.
 */
package io.sumi.griddiary;

import j$.util.Objects;

public final class NamedValueWriter extends AppDatabaseHolder {
    public final int kind;
    public final String name;
    public final ProductTypeBuilder type;
    public final boolean encoded;

    public NamedValueWriter(int i, String name, boolean encoded) {
        this.kind = i;
        ProductTypeBuilder defaultType = ProductTypeBuilder.INSTANCE;
        // A null name fails here at construction with the message "name == null", not later in
        // write.
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.type = defaultType;
        this.encoded = encoded;
    }

    @Override
    public final void write(RequestParamBuilder builder, Object obj) {
        // For example kind 1 with the value 42 calls putAttr(name, "42", encoded).
        switch (this.kind) {
            case 0:
                if (obj != null) {
                    this.type.getClass();
                    String string = obj.toString();
                    if (string != null) {
                        builder.putText(this.name, string, this.encoded);
                    }
                }
                break;
            case 1:
                if (obj != null) {
                    this.type.getClass();
                    String string2 = obj.toString();
                    if (string2 != null) {
                        builder.putAttr(this.name, string2, this.encoded);
                    }
                }
                break;
            default:
                if (obj != null) {
                    this.type.getClass();
                    String string3 = obj.toString();
                    if (string3 != null) {
                        builder.putRaw(this.name, string3, this.encoded);
                    }
                }
                break;
        }
    }
}
