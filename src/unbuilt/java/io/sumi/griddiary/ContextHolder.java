/*
 * Key made of an owner, an optional tag and a scope, all held in final fields, with value
 * equality. Owner and tag are compared with Kotlin's null-safe equality and scope by identity, so
 * two holders match only when they share the same scope instance.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder extends BaseKey {
    public final Owner owner;
    public final String tag;
    public final LoadSource scope;

    public ContextHolder(Owner loadTarget, String tag, LoadSource scope) {
        this.owner = loadTarget;
        this.tag = tag;
        this.scope = scope;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContextHolder) {
            ContextHolder contextHolder = (ContextHolder) obj;
            if (Intrinsics.areEqual(this.owner, contextHolder.owner) && Intrinsics.areEqual(this.tag, contextHolder.tag) && this.scope == contextHolder.scope) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as (owner * 31 + tag) * 31 + scope, where a null tag counts as 0; owner and
        // scope must be non-null here, or this throws.
        int iHashCode = this.owner.hashCode() * 31;
        String str = this.tag;
        return this.scope.hashCode() + ((iHashCode + (str != null ? str.hashCode() : 0)) * 31);
    }
}
