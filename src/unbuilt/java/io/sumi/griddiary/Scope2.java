/*
 * Keeps a non-null parent CollectorFunction and builds a ChildScope from the parent's context and
 * the given ScopeContext.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class Scope2 {
    public final ChildScope childScope;
    public final CollectorFunction parent;

    public Scope2(ScopeContext scopeContext, CollectorFunction parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        this.childScope = new ChildScope(parent.context, scopeContext);
    }
}
