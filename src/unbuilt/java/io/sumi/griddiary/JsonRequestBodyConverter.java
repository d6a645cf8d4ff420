/*
 * Turns any object into a JSON request body. The Gson instance opens a JSON writer over a UTF-8
 * stream that feeds an in-memory Buffer, and the TypeAdapter writes the object into it. The
 * buffered bytes then become a body tagged application/json with the UTF-8 charset.
 */
package io.sumi.griddiary;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class JsonRequestBodyConverter implements RequestConverter {
    public static final MediaType JSON_MEDIA_TYPE;
    public final Gson mapper;
    public final TypeAdapter writer;

    static {
        // Reading the field makes sure MediaType is initialized before parsing
        Pattern pattern = MediaType.case__2;
        JSON_MEDIA_TYPE = MediaTypeParser.parse("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.mapper = gson;
        this.writer = typeAdapter;
    }

    @Override // io.sumi.griddiary.RequestConverter
    public final Object convert(Object obj) {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(buffer, 0), StandardCharsets.UTF_8);
        JsonWriter2 createWriter = this.mapper.newJsonWriter(outputStreamWriter);
        this.writer.write(createWriter, obj);
        // The writer is closed before the buffer is read, so pending output is written through
        // first.
        createWriter.close();
        // Takes the entire buffer content, all size bytes, as one ByteString.
        ByteString byteString = buffer.readByteString(buffer.size);
        return RequestBody.create(JSON_MEDIA_TYPE, byteString);
    }
}
