/*
 * Protocol-buffer-lite message class holding a single repeated items field. A default instance is
 * registered when the class loads, and newBuilder and dynamicMethod both build on it. addAllToList
 * is the bulk-append path: it first makes sure the list can be written to, then picks a copy
 * strategy that depends on the kind of iterable passed in. dynamicMethod answers the runtime's
 * numbered requests for the initialization flag, schema info, new instances, builders and the
 * default instance.
 */
package io.sumi.griddiary;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoList extends GeneratedMessage {
    private static final ProtoList DEFAULT_INSTANCE;
    /**
     * Starts as the shared immutable empty list, so it must be replaced by a mutable copy before
     * any element is added.
     */
    private ProtobufList items = ProtobufArrayList.EMPTY_LIST;

    static {
        ProtoList protoList = new ProtoList();
        DEFAULT_INSTANCE = protoList;
        // Registration happens once, at class load, so the runtime can find the default instance
        // before any message is built.
        GeneratedMessage.registerDefaultInstance(ProtoList.class, protoList);
    }

    public static void addAllToList(ProtoList protoList, Iterable iterable) {
        ProtobufList items = protoList.items;
        // Copy-on-write: an immutable list is replaced by a mutable copy with doubled capacity;
        // for example, size 4 gives capacity 8, and size 0 gives capacity 0.
        if (!((AbstractProtobufList) items).isMutable) {
            int size = items.size();
            protoList.items = items.mutableCopyWithCapacity(size + size);
        }
        List list = protoList.items;
        Charset charset = Internal.UTF_8;
        // Forces a NullPointerException when iterable is null, before anything is added.
        iterable.getClass();
        boolean lazy = iterable instanceof LazyStringList;
        int i = 0;
        if (lazy) {
            List elements = ((LazyStringList) iterable).getUnderlyingElements();
            if (list != null) {
                throw new ClassCastException();
            }
            list.size();
            Iterator iterator = elements.iterator();
            if (iterator.hasNext()) {
                Object element = iterator.next();
                element.getClass();
                if (element instanceof ByteString) {
                    ByteString byteString = (ByteString) element;
                    throw null;
                }
                if (element instanceof byte[]) {
                    byte[] bytes = (byte[]) element;
                    ByteString.copyFrom(0, bytes, bytes.length);
                    throw null;
                }
                String string = (String) element;
                throw null;
            }
        } else if (!(iterable instanceof PrimitiveNonBoxingCollection)) {
            // When the source size is known, the destination is grown once up front instead of
            // growing repeatedly during the copy.
            if (iterable instanceof Collection) {
                int size = ((Collection) iterable).size();
                if (list instanceof ArrayList) {
                    ((ArrayList) list).ensureCapacity(list.size() + size);
                }
                // Grow the backing array once before copying the elements
                if (list instanceof ProtobufArrayList) {
                    ProtobufArrayList arrayList = (ProtobufArrayList) list;
                    int required = ((ProtobufArrayList) list).size + size;
                    int length = arrayList.array.length;
                    if (required > length) {
                        // A non-empty array is grown step by step with MathHelper.scale until it
                        // reaches the required size; an empty array jumps straight to
                        // max(required, 10), so a required size of 3 gives 10 slots.
                        if (length != 0) {
                            for (; length < required; length = MathHelper.scale(length, 3, 2, 1, 10)) {}
                            arrayList.array = Arrays.copyOf(arrayList.array, length);
                        } else {
                            arrayList.array = new Object[Math.max(required, 10)];
                        }
                    }
                }
            }
            // The size before the copy is captured so a null-element failure can report it along
            // with the list.
            int size = list.size();
            // Random-access lists are copied by index, which avoids creating an iterator.
            if (iterable instanceof List && iterable instanceof RandomAccess) {
                List source = (List) iterable;
                int count = source.size();
                for (; i < count; i++) {
                    Object element = source.get(i);
                    if (element == null) {
                        ListChecks.failOnNullElement(size, list);
                        throw null;
                    }
                    list.add(element);
                }
            } else {
                for (Object element : iterable) {
                    if (element == null) {
                        ListChecks.failOnNullElement(size, list);
                        throw null;
                    }
                    list.add(element);
                }
            }
        } else {
            // Primitive non-boxing collections are appended in one addAll call.
            list.addAll((Collection) iterable);
        }
    }

    public static ProtoListBuilder newBuilder() {
        // Every builder starts from the registered default instance.
        return (ProtoListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request number is shifted down by one; requests 1 and 2 map to the initialization
        // flag and to null, and any request above 6 also returns null.
        switch (i - 1) {
            case 0:
                // Returns 1, reporting the message as already initialized.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", ProtoListItem.class};
                ProtoList protoList = DEFAULT_INSTANCE;
                return new MessageInfo(protoList, "", objects);
            case 3:
                return new ProtoList();
            case 4:
                return new ProtoListBuilder(DEFAULT_INSTANCE);
            case 5:
                // Request 6 returns the shared default instance itself rather than a copy.
                return DEFAULT_INSTANCE;
        }
    }
}
