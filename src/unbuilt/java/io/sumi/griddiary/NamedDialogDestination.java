/*
 * A dialog destination that can carry a name read from its XML attributes during inflation.
 * Equality and hashing include that name on top of the base class's rules.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import kotlin.jvm.internal.Intrinsics;

public final class NamedDialogDestination
extends DialogDestinationBase
implements Tag2 {
    public String name;

    public NamedDialogDestination(DestinationNavigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (object instanceof NamedDialogDestination) {
                // Equal only when the base class considers the two equal and the names match, with
                // two null names counting as a match.
                if (!super.equals(object) || !Intrinsics.areEqual((Object)this.name, (Object)((NamedDialogDestination)object).name)) return false;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = super.hashCode() * 31;
        String string = this.name;
        // A null name contributes 0, so a destination without a name hashes to 31 times the base
        // hash.
        int n2 = string != null ? string.hashCode() : 0;
        return n + n2;
    }

    @Override
    public final void onInflate(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onInflate(context, attrs);
        TypedArray array = context.getResources().obtainAttributes(attrs, StyleableAttrs.NAMED_DIALOG_NAVIGATOR);
        Intrinsics.checkNotNullExpressionValue(array, "context.resources.obtain\u2026.DialogFragmentNavigator)");
        String string = array.getString(0);
        // An absent attribute leaves any earlier name in place rather than clearing it.
        if (string != null) {
            this.name = string;
        }
        array.recycle();
    }
}
