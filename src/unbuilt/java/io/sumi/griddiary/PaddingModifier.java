/*
 * Modifier element holding six PaddingSize values, compared and hashed field by field so equal
 * paddings count as the same element. Being a single element, all and foldIn apply their callback
 * to this object once, and then delegates chaining to HashUtil.merge. The four-argument
 * constructor fills left and right with fresh PaddingSize objects.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class PaddingModifier implements ModifierElement {
    public final PaddingSize left;
    public final PaddingSize start;
    public final PaddingSize top;
    public final PaddingSize right;
    public final PaddingSize end;
    public final PaddingSize bottom;

    public PaddingModifier(PaddingSize left, PaddingSize start, PaddingSize top, PaddingSize right, PaddingSize end, PaddingSize bottom) {
        this.left = left;
        this.start = start;
        this.top = top;
        this.right = right;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final boolean all(ResultCallback callback) {
        // The callback's result is cast to Boolean, so a callback returning anything else throws
        // ClassCastException.
        return ((Boolean) callback.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Object obj, Function2 operation) {
        // The accumulator is passed first and this element second, and the operation's result is
        // returned unchanged.
        return operation.invoke(obj, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingModifier)) {
            return false;
        }
        PaddingModifier modifier = (PaddingModifier) obj;
        PaddingSize otherLeft = modifier.left;
        // areEqual tolerates null fields, comparing two nulls as equal.
        if (!Intrinsics.areEqual(this.left, otherLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, modifier.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.top, modifier.top)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.right, modifier.right)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, modifier.end)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottom, modifier.bottom)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierChain then(ModifierChain modifier) {
        return HashUtil.merge(this, modifier);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over all six fields in the same order as equals; each
        // field is dereferenced, so every field must be non-null here.
        int result = this.left.hashCode() * 31;
        int result2 = (result + this.start.hashCode()) * 31;
        int result4 = (result2 + this.top.hashCode()) * 31;
        int result6 = (result4 + this.right.hashCode()) * 31;
        int result8 = (result6 + this.end.hashCode()) * 31;
        return result8 + this.bottom.hashCode();
    }

    @Override
    public final boolean isInspectable() {
        // Runs the inspector callback on this element for its side effect, then reports
        // inspectable.
        InspectorHolder.inspectorInfo.invoke(this);
        return Boolean.TRUE.booleanValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaddingModifier(left=");
        sb.append(this.left);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }

    // left 同 right 用預設嘅 PaddingSize
    public PaddingModifier(PaddingSize start, PaddingSize top, PaddingSize end, PaddingSize bottom) {
        // Equality with other instances relies on PaddingSize.equals, since these two objects are
        // new on each call.
        this(new PaddingSize(0.0f, 3, null), start, top, new PaddingSize(0.0f, 3, null), end, bottom);
    }
}
