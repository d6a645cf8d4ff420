/*
 * Combines two DigestUpdatable parts into one cache key. Two keys are equal only when both parts
 * are equal. Digest input feeds the source key before the signature, so swapping the parts changes
 * what is hashed.
 */
package io.sumi.griddiary;

import java.security.MessageDigest;

public final class DataCacheKey implements DigestUpdatable {
    public final DigestUpdatable sourceKey;
    public final DigestUpdatable signature;

    public DataCacheKey(DigestUpdatable sourceKey, DigestUpdatable signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false; a null part in either key
        // would throw NullPointerException here.
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Multiplying the source hash by 31 makes the order matter: source 1 and signature 2 give
        // 33, while source 2 and signature 1 give 63.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override // io.sumi.griddiary.DigestUpdatable
    public final void updateDigest(MessageDigest messageDigest) {
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + "}";
    }
}
