package io.sumi.griddiary;

import java.util.List;

/**
 * Decodes a JSON object as a flat sequence of alternating key and value elements. For n keys the
 * indices run from 0 to 2n-1: an even index yields the key text itself, an odd index yields the
 * member value stored under that key, and elementName maps both indices back to keys[index/2].
 * decodeTaggedElement depends on currentIndex, so decodeElementIndex must advance it first.
 */
public final class JsonObjectDecoder extends AbstractJsonDecoder {
    public final JsonMap jsonObject;
    public final List keys;
    public final int elementsCount;
    public int currentIndex;

    public JsonObjectDecoder(JsonCodec json, JsonMap value) {
        super(json, value, null, null);
        NullSafety.checkParameterNotNull(json, "json");
        NullSafety.checkParameterNotNull(value, "value");
        this.jsonObject = value;
        this.keys = CollectionHelpers.toList((Iterable) value.members.keySet());
        // Two elements per key; e.g. 3 keys give elementsCount 6, with indices 0 to 5.
        this.elementsCount = this.keys.size() * 2;
        // Starts at -1 so that the first decodeElementIndex call returns 0.
        this.currentIndex = -1;
    }

    @Override
    public final PolymorphicValue currentObject() {
        return this.jsonObject;
    }

    @Override
    public final JsonMap getJsonObject() {
        return this.jsonObject;
    }

    @Override
    public final int decodeElementIndex(Descriptor descriptor) {
        NullSafety.checkParameterNotNull(descriptor, "descriptor");
        int i = this.currentIndex;
        // Returns -1 once the last index (elementsCount-1) has been handed out. With no keys,
        // elementsCount is 0, so the first call returns -1 at once (-1 >= -1).
        if (i >= this.elementsCount - 1) {
            return -1;
        } else {
            int currentIndex2 = i + 1;
            this.currentIndex = currentIndex2;
            return currentIndex2;
        }
    }

    @Override
    public final PolymorphicValue decodeTaggedElement(String tag) {
        NullSafety.checkParameterNotNull(tag, "tag");
        PolymorphicValue element;
        // Even index means the tag is a key, which is wrapped as text content with true as the
        // second argument; odd index means the value stored under that key.
        if (this.currentIndex % 2 == 0) {
            ValueKind defaultKind = JsonPrimitives.DEFAULT_KIND;
            element = new SimpleTextContent(tag, true);
        } else {
            element = (PolymorphicValue) JsonTreeReaders.getValue(tag, this.jsonObject);
        }
        return element;
    }

    @Override
    public final void beginStructure(Descriptor descriptor) {
        NullSafety.checkParameterNotNull(descriptor, "descriptor");
    }

    @Override
    public final String elementName(Descriptor typeConfiguration, int n) {
        int i;
        NullSafety.checkParameterNotNull(typeConfiguration, "descriptor");
        // A key and its value share a name: indices 4 and 5 both give keys[2].
        i = n / 2;
        return (String) this.keys.get(i);
    }
}
