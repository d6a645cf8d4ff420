/*
 * Declares hash computation from a schema, alongside a protected int field meant for a cached
 * hash.
 */
package io.sumi.griddiary;

public abstract class MemoizedHasher {
    protected int memoizedHashCode;

    public abstract int computeHash(SchemaType schema);
}
