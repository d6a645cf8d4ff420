/*
 * Immutable key made of a text plus bold and italic flags, with value equality over all three.
 */
package io.sumi.griddiary;

import android.text.TextUtils;

public final class StyledTextKey {
    public final String text;
    public final boolean bold;
    public final boolean italic;

    public StyledTextKey(boolean isBold, String s, boolean isItalic) {
        this.text = s;
        this.bold = isBold;
        this.italic = isItalic;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an instance of any other class is never equal.
        if (o == null || o.getClass() != StyledTextKey.class) return false;

        StyledTextKey TextItemKey = (StyledTextKey) o;
        // TextUtils.equals treats two null texts as equal.
        return TextUtils.equals(this.text, TextItemKey.text) &&
                this.bold == TextItemKey.bold && this.italic == TextItemKey.italic;
    }

    @Override
    public final int hashCode() {
        // Starts from HashCodes.combine over the text, then mixes in 1231 or 1237 for each flag,
        // the Boolean.hashCode values for true and false.
        int b = HashCodes.combine(31, 31, this.text);
        int boldValue = 1231;
        int italicValue;
        // Despite its name, italicValue carries the bold flag and is added to b; boldValue carries
        // italic and enters as the final 31*b + term.
        if (this.bold) {
            italicValue = 1231;
        } else {
            italicValue = 1237;
        }

        b += italicValue;

        if (!this.italic) {
            boldValue = 1237;
        }

        return 31 * b + boldValue;
    }
}
