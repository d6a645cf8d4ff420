/*
 * Final name, type and field id describing one field, printed for debugging.
 */
package io.sumi.griddiary;

public final class FieldHeader {
    public final String name;
    public final byte type;
    public final short fieldId;

    public FieldHeader(String name, byte type, short fieldId) {
        this.name = name;
        this.type = type;
        this.fieldId = fieldId;
    }

    @Override
    public final String toString() {
        // Bytes print as signed ints, so name "id", type 11, id 1 gives <TField name:'id' type:11
        // field-id:1>.
        StringBuilder sb = new StringBuilder("<TField name:'");
        sb.append(name);
        sb.append("' type:");
        sb.append((int)type);
        sb.append(" field-id:");
        sb.append((int)fieldId);
        sb.append(">");
        return sb.toString();
    }
}
