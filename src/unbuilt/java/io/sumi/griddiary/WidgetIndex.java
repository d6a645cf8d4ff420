/*
 * Immutable pair of a non-null CountKind and an int index. Two pairs are equal only when the kind
 * is the same instance and the index matches.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetIndex {
    public final CountKind widget;
    public final int index;

    public WidgetIndex(CountKind widget, int index) {
        // Rejecting null here keeps hashCode from throwing later.
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.widget = widget;
        this.index = index;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetIndex)) {
            return false;
        }
        WidgetIndex other = (WidgetIndex) obj;
        CountKind otherWidget = other.widget;
        return this.widget == otherWidget ? this.index == other.index : false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a widget hash of 2 and index 3 give 65.
        return (this.widget.hashCode() * 31) + this.index;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WidgetIndex(widget=" + this.widget + ", index=" + this.index + ")";
    }
}
