/*
 * A TypeAdapter that defers building its real delegate until the first read or write that needs
 * it, then reuses that delegate. Each direction can be switched off on its own. With nullOnRead
 * set, the input value is skipped and null is returned; with nullOnWrite set, a JSON null is
 * written whatever the object is. Otherwise both paths share cachedAdapter, which is created by
 * provider.createAdapter(typeRef, context).
 */
package io.sumi.griddiary;

public final class LazyAdapter extends TypeAdapter {
    public final boolean nullOnRead;
    public final boolean nullOnWrite;
    public final JsonSerializer provider;
    public final TypeToken context;
    public final ClassExclusionFilter typeRef;
    // Resolved on first use.
    public volatile TypeAdapter cachedAdapter;

    public LazyAdapter(ClassExclusionFilter classExclusionFilter, boolean z, boolean z2, JsonSerializer jsonSerializer, TypeToken typeToken) {
        this.typeRef = classExclusionFilter;
        this.nullOnRead = z;
        this.nullOnWrite = z2;
        this.provider = jsonSerializer;
        this.context = typeToken;
    }

    @Override // io.sumi.griddiary.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        // Skips the value and returns null without ever creating the delegate.
        if (this.nullOnRead) {
            jsonReader.skipValue();
            return null;
        }
        TypeAdapter typeAdapter = this.cachedAdapter;
        // There is no lock, so concurrent first calls may each create an adapter; volatile makes
        // whichever one is stored last visible to later calls.
        if (typeAdapter == null) {
            typeAdapter = this.provider.createAdapter(this.typeRef, this.context);
            this.cachedAdapter = typeAdapter;
        }
        return typeAdapter.read(jsonReader);
    }

    @Override // io.sumi.griddiary.TypeAdapter
    public final void write(JsonWriter2 jsonWriter2, Object obj) {
        // The object is ignored here, so even a non-null value is written as a JSON null.
        if (this.nullOnWrite) {
            jsonWriter2.nullValue();
            return;
        }
        TypeAdapter typeAdapter = this.cachedAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.provider.createAdapter(this.typeRef, this.context);
            this.cachedAdapter = typeAdapter;
        }
        typeAdapter.write(jsonWriter2, obj);
    }
}
