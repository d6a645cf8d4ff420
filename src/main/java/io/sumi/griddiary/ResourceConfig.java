/*
 * Immutable value holding a Context, a resource id and a flag, with equality, hashing and text all
 * built from those three fields.
 */
package io.sumi.griddiary;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceConfig {
    public final Context context;
    public final boolean hasPrimary;
    public final int resId;

    public ResourceConfig(Context context2, int resId2, boolean hasPrimary2) {
        this.context = context2;
        this.resId = resId2;
        this.hasPrimary = hasPrimary2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceConfig)) {
            return false;
        }
        ResourceConfig that = (ResourceConfig) other;
        // Context is compared through Intrinsics.areEqual, which accepts null on either side;
        // resId and hasPrimary are compared by value.
        if (!Intrinsics.areEqual(this.context, that.context) || this.resId != that.resId || this.hasPrimary != that.hasPrimary) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The context is dereferenced directly here, so a null context throws NullPointerException
        // from hashCode.
        int hashCode = this.context.hashCode();
        int result = ((hashCode * 31) + this.resId) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; for a context
        // hash h, resId 5 and true, the result is (h*31+5)*31+1231.
        return result + (this.hasPrimary ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResourceConfig(context=");
        sb.append(this.context);
        sb.append(", res=");
        sb.append(this.resId);
        sb.append(", hasPrimary=");
        sb.append(this.hasPrimary);
        sb.append(")");
        return sb.toString();
    }
}
