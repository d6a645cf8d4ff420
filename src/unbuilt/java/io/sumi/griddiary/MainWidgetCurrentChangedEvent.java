/*
 * Immutable event that carries the currently selected CountKind; equality, hash code and text form
 * all depend on that one field.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class MainWidgetCurrentChangedEvent {
    public final CountKind current;

    public MainWidgetCurrentChangedEvent(CountKind countKind) {
        // Null is rejected here, so hashCode can call current.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(countKind, "current");
        this.current = countKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainWidgetCurrentChangedEvent)) {
            return false;
        }
        // Reference comparison: two events are equal only when they hold the very same CountKind
        // instance.
        return this.current == ((MainWidgetCurrentChangedEvent) obj).current;
    }

    @Override
    public final int hashCode() {
        return this.current.hashCode();
    }

    @Override
    public final String toString() {
        return "MainWidgetCurrentChangedEvent(current=" + this.current + ")";
    }
}
