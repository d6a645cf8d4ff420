/*
 * Keys pooled entries by array class and size. Two keys are equal only when both match, and the
 * hash is size times 31 plus the class hash. Firing the callback hands the key back to its pool.
 */
package io.sumi.griddiary;

public final class ArrayKey implements Callback2 {
    public final ArrayKeyPool pool;
    public Class arrayClass;
    public int size;

    public ArrayKey(ArrayKeyPool pool) {
        this.pool = pool;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ArrayKey)) {
            return false;
        }
        ArrayKey other = (ArrayKey) obj;
        // Classes are compared by identity, not with equals.
        return this.size == other.size && this.arrayClass == other.arrayClass;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: size 4 with a null class hashes to 124.
        int i = this.size * 31;
        Class cls = this.arrayClass;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    @Override // io.sumi.griddiary.Callback2
    public final void onCallback() {
        this.pool.release(this);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
