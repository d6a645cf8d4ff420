/*
 * Three shared instances choose their behaviour by classId: 0 is ArrayValue, 1 is ObjectValue, and
 * any other id is StringValue. getElementClass, resolve and writeTo each switch on that id.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class SerializerKind extends Toasts implements ElementHandler {

    public static final SerializerKind ARRAY = new SerializerKind(0);

    public static final SerializerKind OBJECT = new SerializerKind(1);

    public static final SerializerKind STRING = new SerializerKind(2);
    public final int classId;

    public SerializerKind(int i) {
        super(5);
        this.classId = i;
    }

    @Override
    public final Class getElementClass() {
        switch (this.classId) {
            case 0:
                return ArrayValue.class;
            case 1:
                return ObjectValue.class;
            default:
                return StringValue.class;
        }
    }

    @Override
    public NodeResult resolve(DataNode decoder) {
        // Only id 2 converts the node directly with toResult; ARRAY and OBJECT fall back to the
        // inherited resolve.
        switch (this.classId) {
            case 2:
                return decoder.toResult();
            default:
                return super.resolve(decoder);
        }
    }

    @Override
    public final void writeTo(NodeBase objectOutput, DataNode builder, IndexResolver builderJson) {
        switch (this.classId) {
            case 0:
                ArrayValue arrayValue = (ArrayValue) (Object) builder;
                AtomicReference current = GlobalRef.current;
                // The resolver's indices are copied by position into the output node's indices
                // array. That array needs at least as many slots as the result, or the loop throws
                // ArrayIndexOutOfBoundsException.
                int[] iArr = builderJson.getIndices(objectOutput, ((ArrayValueBase) arrayValue).elements);
                for (int i = 0; i < iArr.length; i++) {
                    int i2 = iArr[i];
                    ((DataNode) objectOutput).indices[i] = i2;
                }
                break;
            case 1:
                // Writing through the OBJECT kind always ends in ClassCastException.
                throw new ClassCastException();
            default:
                ((DataNode) objectOutput).mergeFrom(builder);
                break;
        }
    }
}
