/*
 * Derives a type descriptor's serial name from its element descriptor by appending "Array", for
 * example "Int" becomes "IntArray".
 */
package io.sumi.griddiary;

public final class ArrayTypeName extends ListLikeTypeDescriptor {
    public final String arrayName;

    public ArrayTypeName(TypeDescriptor primitive) {
        super(primitive);
        this.arrayName = primitive.serialName() + "Array";
    }

    @Override
    public final String serialName() {
        return this.arrayName;
    }
}
