/*
 * Value object for one inflation, holding the created view, the tag name, its context and its
 * attributes, and compared, hashed and printed by all four fields. name and context must be
 * non-null, while view and attrs may be null.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class InflateResult {
    public final View view;
    public final String name;
    public final Context context;
    public final AttributeSet attrs;

    public InflateResult(View view, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InflateResult) {
                InflateResult other = (InflateResult) o;
                // Each field is compared with Intrinsics.areEqual, which treats two nulls as
                // equal.
                if (!Intrinsics.areEqual(this.view, other.view) || !Intrinsics.areEqual(name, other.name) || !Intrinsics.areEqual(context, other.context) || !Intrinsics.areEqual(attrs, other.attrs)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        View view = this.view;
        int v = 0;
        int v1 = view != null ? view.hashCode() : 0;
        int v2 = name.hashCode();
        int v3 = context.hashCode();
        AttributeSet attrs = this.attrs;
        if (attrs != null) {
            v = attrs.hashCode();
        }
        // A null view or attrs counts as 0. With view null, name hash 1, context hash 2 and attrs
        // null, the result is ((0*31+1)*31+2)*31+0 = 1023.
        return ((((v1 * 31 + v2) * 31) + v3) * 31) + v;
    }

    @Override
    public final String toString() {
        return "InflateResult(view=" + this.view + ", name=" + this.name + ", context=" + this.context + ", attrs=" + this.attrs + ")";
    }
}
