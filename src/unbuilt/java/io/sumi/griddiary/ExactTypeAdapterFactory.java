/*
 * A type adapter factory that offers a ReflectiveAdapter for one configured type token only and
 * returns null for every other requested type.
 */
package io.sumi.griddiary;

public final class ExactTypeAdapterFactory implements TypeAdapterFactory
{
    public final TypeToken typeToken;
    public final boolean matchSubtypes;
    public final TypeSerializer reflectiveDelegate;
    public final DelegateProvider delegateFactory;

    // Matches the exact token, or only its raw type when matchSubtypes is set
    @Override
    public final TypeAdapter create(final JsonParser gson, final TypeToken typeToken) {
        TypeAdapter adapter = null;
        final TypeToken typeToken2 = this.typeToken;
        // A null stored token ends in throw null, which raises a NullPointerException.
        if (typeToken2 == null) {
            final Class<?> rawType = typeToken.rawType;
            throw null;
        }
        // Example: a stored token for List.class with matchSubtypes set matches a request for
        // List<String>, because that request's raw type is List.class.
        if (typeToken2.equals(typeToken) || (this.matchSubtypes && typeToken2.type == typeToken.rawType)) {
            adapter = new ReflectiveAdapter(this.reflectiveDelegate, this.delegateFactory, gson, typeToken, this, true);
        }
        return adapter;
    }
    
    public ExactTypeAdapterFactory(final DelegateProvider delegateFactory, final TypeToken typeToken, final boolean b) {
        DelegateProvider obj;
        // The delegate doubles as reflectiveDelegate only when it is also a TypeSerializer;
        // otherwise that field stays null.
        if (delegateFactory instanceof TypeSerializer) {
            obj = delegateFactory;
        }
        else {
            obj = null;
        }
        this.reflectiveDelegate = (TypeSerializer)obj;
        this.delegateFactory = delegateFactory;
        this.typeToken = typeToken;
        this.matchSubtypes = b;
    }
}
