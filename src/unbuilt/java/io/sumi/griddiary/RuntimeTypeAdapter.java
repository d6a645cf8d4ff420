/*
 * Writes values with the adapter for their runtime class when that adapter is more specific than
 * the declared type's, while reading always goes through the declared delegate. The choice is made
 * again through the Gson factory on every write.
 */
package io.sumi.griddiary;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter extends TypeAdapter {
    public final Gson factory;
    public final TypeAdapter delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson factory, TypeAdapter delegate, Type type) {
        this.factory = factory;
        this.delegate = delegate;
        this.declaredType = type;
    }

    @Override
    public final Object read(JsonReader in) {
        return this.delegate.read(in);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        TypeAdapter chosen = this.delegate;
        Type runtimeType = this.declaredType;
        // The runtime class is used only for a non-null value whose declared type is a plain Class
        // or a TypeVariable; parameterized and other types keep the declared type.
        if (value != null && (runtimeType instanceof Class || runtimeType instanceof TypeVariable)) {
            runtimeType = value.getClass();
        }
        if (runtimeType != this.declaredType) {
            TypeToken<Object> spec = new TypeToken<>(runtimeType);
            final TypeAdapter parserFromToken = this.factory.getAdapter(spec);
            // A reflective runtime adapter wins only if the declared adapter, once unwrapped, is
            // reflective too, so a custom declared adapter is kept; a non-reflective runtime
            // adapter always wins.
            if (parserFromToken instanceof ReflectiveTypeAdapter) {
                TypeAdapter inner = chosen;
                while (inner instanceof DelegatingAdapter) {
                    TypeAdapter current = ((DelegatingAdapter) inner).getDelegate();
                    // Stops when an adapter reports itself as its own delegate, so the unwrapping
                    // cannot loop forever.
                    if (current == inner) break;
                    inner = current;
                }
                if (inner instanceof ReflectiveTypeAdapter) {
                    chosen = parserFromToken;
                }
            } else {
                chosen = parserFromToken;
            }
        }
        chosen.write(out, value);
    }
}
