/*
 * Cache-key wrapper around one non-null object. Equality and hashing are delegated to that object,
 * while the digest is fed from its toString text, so the two only agree if the object's toString
 * is consistent with its equals.
 */
package io.sumi.griddiary;

import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectKey implements DigestUpdatable {
    public final Object object;

    public ObjectKey(Object obj) {
        // Rejected at construction, so equals, hashCode and updateDigest can use object without
        // null checks.
        Intrinsics.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final boolean equals(Object o) {
        // A wrapper is never equal to a bare object, even when that object equals the wrapped one.
        if (o instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) o;
            return this.object.equals(objectKey.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The digest gets the string form encoded with DigestUpdatable.UTF8. Unequal objects that
        // print alike give the same bytes here.
        messageDigest.update(this.object.toString().getBytes(DigestUpdatable.UTF8));
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
