/*
 * Holds an animator and forwards node lifecycle and drawing work to it. Reset is handed to the
 * animator, clearing only confirms the animator is present, and drawing renders the scope's nodes.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing delegate entirely to animator.
 */
public final class DisappearingItemsNode extends LoadRequest implements NavigationHandler {
    /**
     * Must be assigned before clearState, onReset, navigate or hashCode runs, since each of them
     * dereferences it.
     */
    public androidx.compose.foundation.lazy.layout.if_ animator;

    @Override
    public final void clearState() {
        // Only checks that animator is set.
        Objects.requireNonNull(this.animator);
    }

    @Override
    public final void onReset() {
        // Reset does no work of its own and passes straight to the animator's try__2.
        this.animator.try__2();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }
        // Intrinsics.areEqual treats two null animators as equal, so unset nodes compare equal.
        return Intrinsics.areEqual(this.animator, ((DisappearingItemsNode) obj).animator);
    }

    /**
     * With animator.this__2 empty, this just draws the scope's nodes.
     */
    @Override
    public final void navigate(DelegatingDrawScope scope) {
        ArrayList items = this.animator.this__2;
        if (items.size() > 0) {
            TypeChecks.castItem(items.get(0));
            throw null;
        }
        scope.drawNodes();
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final void onInvalidate() {}

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
    }
}
