/*
 * Decodes JSON strings with a configuration and a serializer module, and provides a static default
 * instance. decode reads one value through a streaming decoder, then requires that the whole input
 * was consumed.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonCodec {
    public static final DefaultJson defaultFormat;
    public final JsonSettings configuration;
    public final SerializerModule module;
    public final DescriptorCache pool;

    static {
        DiscriminatorMode mode = DiscriminatorMode.POLYMORPHIC;
        // The default uses POLYMORPHIC mode, a four-space string, the string "type" and the shared
        // AppDatabaseHolder.defaultModule.
        defaultFormat = new DefaultJson(new JsonSettings(false, false, false, false, false, true, "    ", false, false, "type", false, true, false, false, mode), AppDatabaseHolder.defaultModule);
    }

    public JsonCodec(JsonSettings configuration, SerializerModule module) {
        this.configuration = configuration;
        this.module = module;
        this.pool = new DescriptorCache(17);
    }

    public final Object decode(ElementDescriptorHolder deserializer, String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        StringJsonReader reader = new StringJsonReader(string);
        // The decoder starts in OBJ mode with the deserializer's descriptor and reads from the
        // same reader that is checked below.
        StreamingDecoder decoder = new StreamingDecoder(this, DecodeMode.OBJ, reader, deserializer.getDescriptor(), null);
        Object result = decoder.decodeWith(deserializer);
        // 10 is the end-of-input token.
        if (reader.peekToken() == 10) {
            return result;
        }
        // Any leftover input, such as a second value after the first, fails with the character
        // just before the reader position.
        StringJsonReader.fail(reader, "Expected EOF after parsing, but had " + string.charAt(reader.position - 1) + " instead", 0, null, 6);
        throw null;
    }
}
