/*
 * Immutable value holder for five packed colors of a context menu: background, text and icon, plus
 * disabled text and icon. Equality, hashing and the string form all cover the same five fields in
 * the same order.
 */
package io.sumi.griddiary;

/**
 * Represents the colors used by a context menu in different states.
 */
public final class ContextMenuColors {

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Each field is compared with LongValue.isSameColor rather than ==, and the first mismatch
        // returns false.
        if (!LongValue.isSameColor(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!LongValue.isSameColor(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!LongValue.isSameColor(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!LongValue.isSameColor(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        if (!LongValue.isSameColor(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = LongValue.zeroValue;
        // Chains the fields as a 31-based polynomial: background's hash times 31 seeds
        // hashWithOffset for text, that result seeds icon, then disabledText, and the disabledIcon
        // hash is added last.
        return LongHash.hash(this.disabledIconColor) + BundleUtils.hashWithOffset(this.disabledTextColor, BundleUtils.hashWithOffset(this.iconColor, BundleUtils.hashWithOffset(this.textColor, LongHash.hash(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendField call writes one color followed by the next field's label, so the final
        // color is described and the closing parenthesis is appended separately after the chain.
        HashUtils.appendField(this.backgroundColor, ", textColor=", sb);
        HashUtils.appendField(this.textColor, ", iconColor=", sb);
        HashUtils.appendField(this.iconColor, ", disabledTextColor=", sb);
        HashUtils.appendField(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) LongValue.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
