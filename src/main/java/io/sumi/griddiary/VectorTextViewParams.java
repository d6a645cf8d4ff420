/*
 * A value object that holds compound-drawable settings for a text view: a resource id for each
 * side, Drawable instances, padding, icon size, tint and size resources. The constructor follows
 * Kotlin's default-argument convention: each set bit of the mask replaces one argument with its
 * default, which is null for most arguments and the empty string for the content description. The
 * bit positions also count the four Drawable slots and isRtlLayout, even though those are not
 * parameters here. equals, hashCode and toString cover all eighteen fields. isRtlLayout is the
 * only field that can change after construction.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class VectorTextViewParams {
    public final Integer drawableStartRes;
    public final Integer drawableEndRes;
    public final Integer drawableBottomRes;
    public final Integer drawableTopRes;
    public final Drawable drawableStart;
    public final Drawable drawableEnd;
    public final Drawable drawableBottom;
    public final Drawable drawableTop;
    /**
     * This is the only non-final field, so callers can change it after construction, which alters
     * equals and hashCode.
     */
    public boolean isRtlLayout;
    public final CharSequence contentDescription;
    public final Integer compoundDrawablePadding;
    public final Integer iconWidth;
    public final Integer iconHeight;
    public final Integer compoundDrawablePaddingRes;
    public final Integer tintColor;
    public final Integer widthRes;
    public final Integer heightRes;
    public final Integer squareSizeRes;

    // Set bits of i mark arguments that fall back to their defaults.
    public VectorTextViewParams(Integer drawableStartRes, Integer drawableEndRes, Integer drawableBottomRes, Integer drawableTopRes, String contentDescription, Integer compoundDrawablePadding, Integer iconWidth, Integer iconHeight, Integer compoundDrawablePaddingRes, Integer tintColor, Integer widthRes, Integer heightRes, Integer squareSizeRes, int i) {
        // Bit 512 replaces the description before the null check below, so a caller can pass null
        // with this bit set and get "" instead of an exception.
        if ((i & 512) != 0) {
            contentDescription = "";
        }
        // Throws if the description is still null at this point, so a null description is accepted
        // only when bit 512 is set.
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        // Example: with i = 2 | 1024, drawableEndRes and compoundDrawablePadding become null
        // whatever was passed, and every other argument is kept. No mask bit is tested for
        // tintColor, so it is always stored as passed.
        drawableEndRes = (i & 2) != 0 ? null : drawableEndRes;
        drawableBottomRes = (i & 4) != 0 ? null : drawableBottomRes;
        drawableTopRes = (i & 8) != 0 ? null : drawableTopRes;
        compoundDrawablePadding = (i & 1024) != 0 ? null : compoundDrawablePadding;
        iconWidth = (i & 2048) != 0 ? null : iconWidth;
        iconHeight = (i & 4096) != 0 ? null : iconHeight;
        compoundDrawablePaddingRes = (i & 8192) != 0 ? null : compoundDrawablePaddingRes;
        widthRes = (i & 32768) != 0 ? null : widthRes;
        heightRes = (i & 65536) != 0 ? null : heightRes;
        squareSizeRes = (i & 131072) != 0 ? null : squareSizeRes;
        // Bit 1 is applied here rather than to the parameter, and it has the same effect:
        // drawableStartRes is null whenever that bit is set.
        this.drawableStartRes = (i & 1) != 0 ? null : drawableStartRes;
        this.drawableEndRes = drawableEndRes;
        this.drawableBottomRes = drawableBottomRes;
        this.drawableTopRes = drawableTopRes;
        // The four Drawable fields and isRtlLayout take no arguments, so every instance starts
        // with null drawables and false.
        this.drawableStart = null;
        this.drawableEnd = null;
        this.drawableBottom = null;
        this.drawableTop = null;
        this.isRtlLayout = false;
        this.contentDescription = contentDescription;
        this.compoundDrawablePadding = compoundDrawablePadding;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.compoundDrawablePaddingRes = compoundDrawablePaddingRes;
        this.tintColor = tintColor;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        this.squareSizeRes = squareSizeRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorTextViewParams)) {
            return false;
        }
        VectorTextViewParams vectorTextViewParams = (VectorTextViewParams) obj;
        // Compares all eighteen fields with Intrinsics.areEqual, which treats two nulls as equal.
        // Drawable does not override equals, so the drawable fields match only when both hold the
        // same instance.
        return Intrinsics.areEqual(this.drawableStartRes, vectorTextViewParams.drawableStartRes) && Intrinsics.areEqual(this.drawableEndRes, vectorTextViewParams.drawableEndRes) && Intrinsics.areEqual(this.drawableBottomRes, vectorTextViewParams.drawableBottomRes) && Intrinsics.areEqual(this.drawableTopRes, vectorTextViewParams.drawableTopRes) && Intrinsics.areEqual(this.drawableStart, vectorTextViewParams.drawableStart) && Intrinsics.areEqual(this.drawableEnd, vectorTextViewParams.drawableEnd) && Intrinsics.areEqual(this.drawableBottom, vectorTextViewParams.drawableBottom) && Intrinsics.areEqual(this.drawableTop, vectorTextViewParams.drawableTop) && this.isRtlLayout == vectorTextViewParams.isRtlLayout && Intrinsics.areEqual(this.contentDescription, vectorTextViewParams.contentDescription) && Intrinsics.areEqual(this.compoundDrawablePadding, vectorTextViewParams.compoundDrawablePadding) && Intrinsics.areEqual(this.iconWidth, vectorTextViewParams.iconWidth) && Intrinsics.areEqual(this.iconHeight, vectorTextViewParams.iconHeight) && Intrinsics.areEqual(this.compoundDrawablePaddingRes, vectorTextViewParams.compoundDrawablePaddingRes) && Intrinsics.areEqual(this.tintColor, vectorTextViewParams.tintColor) && Intrinsics.areEqual(this.widthRes, vectorTextViewParams.widthRes) && Intrinsics.areEqual(this.heightRes, vectorTextViewParams.heightRes) && Intrinsics.areEqual(this.squareSizeRes, vectorTextViewParams.squareSizeRes);
    }

    @Override
    public final int hashCode() {
        Integer num = this.drawableStartRes;
        int i = 0;
        // Folds the fields in declaration order with a multiplier of 31, and a null counts as 0.
        // It uses the same fields as equals, so equal objects get equal hashes.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.drawableEndRes;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.drawableBottomRes;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.drawableTopRes;
        int hashCode4 = (hashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Drawable drawable = this.drawableStart;
        int hashCode5 = (hashCode4 + (drawable == null ? 0 : drawable.hashCode())) * 31;
        Drawable drawable2 = this.drawableEnd;
        int hashCode6 = (hashCode5 + (drawable2 == null ? 0 : drawable2.hashCode())) * 31;
        Drawable drawable3 = this.drawableBottom;
        int hashCode7 = (hashCode6 + (drawable3 == null ? 0 : drawable3.hashCode())) * 31;
        Drawable drawable4 = this.drawableTop;
        int hashCode8 = (hashCode7 + (drawable4 == null ? 0 : drawable4.hashCode())) * 31;
        // isRtlLayout adds 1 to the running hash when true and 0 when false.
        boolean isRtl = this.isRtlLayout;
        if (isRtl) {
            isRtl = true;
        }
        // contentDescription is hashed without a null check, because the constructor rejects a
        // null description.
        int hashCode9 = (this.contentDescription.hashCode() + ((hashCode8 + (isRtl ? 1 : 0)) * 31)) * 31;
        Integer num5 = this.compoundDrawablePadding;
        int hashCode10 = (hashCode9 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.iconWidth;
        int hashCode11 = (hashCode10 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.iconHeight;
        int hashCode12 = (hashCode11 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.compoundDrawablePaddingRes;
        int hashCode13 = (hashCode12 + (num8 == null ? 0 : num8.hashCode())) * 31;
        Integer num9 = this.tintColor;
        int hashCode14 = (hashCode13 + (num9 == null ? 0 : num9.hashCode())) * 31;
        Integer num10 = this.widthRes;
        int hashCode15 = (hashCode14 + (num10 == null ? 0 : num10.hashCode())) * 31;
        Integer num11 = this.heightRes;
        int hashCode16 = (hashCode15 + (num11 == null ? 0 : num11.hashCode())) * 31;
        Integer num12 = this.squareSizeRes;
        // The last field is added without a further multiply, which ends the fold.
        if (num12 != null) {
            i = num12.hashCode();
        }
        return hashCode16 + i;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order in Kotlin data-class style; a null field prints
        // as "null".
        StringBuilder sb = new StringBuilder("VectorTextViewParams(drawableStartRes=");
        sb.append(this.drawableStartRes);
        sb.append(", drawableEndRes=");
        sb.append(this.drawableEndRes);
        sb.append(", drawableBottomRes=");
        sb.append(this.drawableBottomRes);
        sb.append(", drawableTopRes=");
        sb.append(this.drawableTopRes);
        sb.append(", drawableStart=");
        sb.append(this.drawableStart);
        sb.append(", drawableEnd=");
        sb.append(this.drawableEnd);
        sb.append(", drawableBottom=");
        sb.append(this.drawableBottom);
        sb.append(", drawableTop=");
        sb.append(this.drawableTop);
        sb.append(", isRtlLayout=");
        sb.append(this.isRtlLayout);
        sb.append(", contentDescription=");
        sb.append(this.contentDescription);
        sb.append(", compoundDrawablePadding=");
        sb.append(this.compoundDrawablePadding);
        sb.append(", iconWidth=");
        sb.append(this.iconWidth);
        sb.append(", iconHeight=");
        sb.append(this.iconHeight);
        sb.append(", compoundDrawablePaddingRes=");
        sb.append(this.compoundDrawablePaddingRes);
        sb.append(", tintColor=");
        sb.append(this.tintColor);
        sb.append(", widthRes=");
        sb.append(this.widthRes);
        sb.append(", heightRes=");
        sb.append(this.heightRes);
        sb.append(", squareSizeRes=");
        sb.append(this.squareSizeRes);
        sb.append(')');
        return sb.toString();
    }
}
