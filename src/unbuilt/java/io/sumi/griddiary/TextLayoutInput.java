/*
 * Bundles the ten inputs of one text layout into an immutable value whose equals and hashCode let
 * equal requests act as the same key. hashCode folds the fields in a fixed order through a
 * 31-multiplier chain. equals walks them in that same order and returns false at the first
 * mismatch. toString prints every field, routing overflow and constraints through the describe
 * helpers that match their equality helpers.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value key for a text layout request. equals and hashCode cover all ten fields.
 */
public final class TextLayoutInput {
    public final long constraints;
    public final DensityInfo density;
    public final FontResolver fontFamilyResolver;
    public final LayoutDirectionKind layoutDirection;
    public final int maxLines;
    /**
     * A plain int, yet equals compares it through CoroutineSupport.isEqual while hashCode adds the
     * raw value. Those two must stay in agreement for equal objects to hash alike.
     */
    public final int overflow;
    /**
     * Compared with List.equals through areEqual, so element order matters. Two lists holding the
     * same placeholders in a different order make the inputs unequal.
     */
    public final List placeholders;
    public final boolean softWrap;
    public final Scope3 style;
    public final PageSpec text;

    /**
     * Nothing is null-checked here, yet hashCode dereferences text, density, layoutDirection and
     * fontFamilyResolver, so those must be non-null.
     */
    public TextLayoutInput(PageSpec text, Scope3 style, List placeholders, int maxLines, boolean softWrap, int overflow, DensityInfo density, LayoutDirectionKind layoutDirection, FontResolver fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain. softWrap hashes as 1231 or 1237, like Boolean.hashCode.
        // The long constraints folds its high half into the low half by XOR, like Long.hashCode:
        // 0x0000000100000002 becomes 3.
        int result = this.text.hashCode() * 31;
        int result2 = HashUtils.MTF(result, 31, this.style);
        int result3 = MessageBuilder2.MTF(this.placeholders, result2, 31);
        // Example: with result3 = 0, maxLines = 1, softWrap true and overflow = 2, this gives ((0
        // + 1) * 31 + 1231) * 31 + 2 = 39124, then 39124 * 31 = 1212844. Larger inputs overflow
        // int and wrap silently, as int arithmetic does.
        int result4 = (((result3 + maxLines) * 31 + (softWrap ? 1231 : 1237)) * 31 + overflow) * 31;
        int result5 = (density.hashCode() + result4) * 31;
        int result6 = (layoutDirection.hashCode() + result5) * 31;
        int result7 = (fontFamilyResolver.hashCode() + result6) * 31;
        // The last term is added without a further multiply, so constraints feeds straight into
        // the low bits of the result.
        int result8 = (int) (constraints >>> 32 ^ constraints) + result7;
        return result8;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make this check asymmetric.
        if (!(other instanceof TextLayoutInput)) return false;
        TextLayoutInput that = (TextLayoutInput) other;
        PageSpec thatText = that.text;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        boolean textEquals = Intrinsics.areEqual((Object) this.text, (Object) thatText);
        if (!textEquals) return false;
        Scope3 thatStyle = that.style;
        boolean areEqual = Intrinsics.areEqual((Object) this.style, (Object) thatStyle);
        if (!areEqual) return false;
        List thatPlaceholders = that.placeholders;
        areEqual = Intrinsics.areEqual((Object) this.placeholders, (Object) thatPlaceholders);
        if (!areEqual) return false;
        int thatMaxLines = that.maxLines;
        if (maxLines != thatMaxLines) return false;
        boolean thatSoftWrap = that.softWrap;
        if (softWrap != thatSoftWrap) return false;
        // overflow and constraints are compared through their own helpers rather than with ==.
        // toString renders them through the matching describe helpers.
        boolean overflowEquals = CoroutineSupport.isEqual(this.overflow, that.overflow);
        if (!overflowEquals) return false;
        DensityInfo thatDensity = that.density;
        areEqual = Intrinsics.areEqual((Object) this.density, (Object) thatDensity);
        if (!areEqual) return false;
        LayoutDirectionKind thatLayoutDirection = that.layoutDirection;
        // Compared by identity, not by equals.
        if (layoutDirection != thatLayoutDirection) return false;
        FontResolver thatFontFamilyResolver = that.fontFamilyResolver;
        areEqual = Intrinsics.areEqual((Object) this.fontFamilyResolver, (Object) thatFontFamilyResolver);
        if (!areEqual) return false;
        // constraints is checked last, so reaching the final return means all ten fields matched.
        boolean constraintsEquals = PackedSizeUtils.equal(this.constraints, that.constraints);
        if (!constraintsEquals) return false;
        return true;
    }

    @Override
    public final String toString() {
        // Only overflow and constraints go through helpers. The other eight fields use their own
        // toString or the primitive form from append, and a null is shown as null.
        String overflowStr = CoroutineSupport.describe(overflow);
        String constraintsStr = PackedSizeUtils.describe(constraints);
        StringBuilder sb = new StringBuilder("TextLayoutInput(text=");
        StringBuilder sb1 = sb.append(text)
                .append(", style=")
                .append(style)
                .append(", placeholders=")
                .append(placeholders)
                .append(", maxLines=")
                .append(maxLines)
                .append(", softWrap=")
                .append(softWrap)
                .append(", overflow=")
                .append(overflowStr)
                .append(", density=")
                .append(density)
                .append(", layoutDirection=")
                .append(layoutDirection)
                .append(", fontFamilyResolver=")
                .append(fontFamilyResolver)
                .append(", constraints=")
                .append(constraintsStr)
                .append(")");
        return sb1.toString();
    }
}
