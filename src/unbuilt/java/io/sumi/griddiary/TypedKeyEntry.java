package io.sumi.griddiary;

/**
 * Pairs a key Mapper with a ValueProvider. getKey returns the stored key, while getType always
 * returns KeyTypes.DEFAULT whatever the key.
 */
public final class TypedKeyEntry implements KeyedEntry {
    public final Mapper key;
    public final ValueProvider realValue;

    public TypedKeyEntry(Mapper key, ValueProvider realValue) {
        this.key = key;
        this.realValue = realValue;
    }

    @Override // io.sumi.griddiary.KeyedEntry
    public final Mapper getKey() {
        return this.key;
    }

    @Override // io.sumi.griddiary.KeyedEntry
    public final Mapper getType() {
        return KeyTypes.DEFAULT;
    }
}
