/*
 * Hash key that equals another only when its key object, owner and generation all match; hashCode
 * mixes the same three fields, so equal keys hash alike.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {

    public final Object key;
    /**
     * generation and owner are mutable yet take part in equals and hashCode, so changing either
     * while the key sits in a hash-based map or set leaves it unfindable.
     */
    public       int    generation;
    public       CacheOwner owner;

    public CacheKey(Object obj, CacheOwner cacheOwner) {
        this.key = obj;
        this.owner = cacheOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return !(!cacheKey.key.equals(this.key) || !Intrinsics.areEqual(cacheKey.owner, this.owner) || cacheKey.generation != this.generation);
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        return this.owner.hashCode() + ((((obj != null ? obj.hashCode() : 0) * 31) + this.generation) * 31);
    }
}
