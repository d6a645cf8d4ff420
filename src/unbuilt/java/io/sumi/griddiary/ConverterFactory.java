/*
 * Turns a JSON serializer into request and response body converters for the HTTP client. In both
 * directions the target Type is wrapped in a type descriptor, and the serializer is asked for a
 * matching adapter. The serializer and adapter are then paired in a converter object. The
 * annotations and client arguments are not used.
 */
package io.sumi.griddiary;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends ConverterFactoryBase {

    public final JsonSerializer retrofit;

    public ConverterFactory(JsonSerializer retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final BodyConverter responseConverter(Type type, Annotation[] annotations, ApiClient retrofit) {
        TypeDescriptor typeToken = new TypeDescriptor(type);
        JsonSerializer serializer = this.retrofit;
        return new ViewBinder(serializer, serializer.getAdapter(typeToken), false, 15);
    }

    @Override
    public final BodyConverter requestConverter(Type type, Annotation[] annotations, Annotation[] annotations2, ApiClient retrofit) {
        TypeDescriptor typeToken = new TypeDescriptor(type);
        JsonSerializer serializer = this.retrofit;
        return new RequestConverter(serializer, serializer.getAdapter(typeToken));
    }
}
