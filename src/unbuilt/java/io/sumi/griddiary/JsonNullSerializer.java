/*
 * Singleton text value that describes itself as the literal null and is serialized through
 * NullSerializer.
 */
package io.sumi.griddiary;

@SerializableWith(with = NullSerializer.class)
public final class JsonNullSerializer extends TextValue {
    public static final Object lazySerializer;
    public static final JsonNullSerializer INSTANCE;

    static {
        INSTANCE = new JsonNullSerializer();
        // The descriptor is created lazily in publication mode, on the first call to serializer.
        lazySerializer = LazyFactory.lazy(LazyMode.PUBLICATION, CompositionKey.KEY);
    }

    public final ElementDescriptorHolder serializer() {
        return (ElementDescriptorHolder) ((LazyValue) lazySerializer).getValue();
    }

    @Override
    public final String describe() {
        return "null";
    }
}
