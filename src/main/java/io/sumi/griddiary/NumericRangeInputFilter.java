/*
 * Input filter that accepts an edit only when the whole resulting text parses as an int no greater
 * than maxValue.
 */
package io.sumi.griddiary;

import android.text.InputFilter;
import android.text.Spanned;

public final class NumericRangeInputFilter implements InputFilter {

    public final int maxValue;

    public NumericRangeInputFilter(int max) {
        super();
        this.maxValue = max;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Rebuilds the text as it would be after the edit. For example, with a max of 100,
            // typing 3 after 12 gives 123, so empty text is returned and nothing is inserted.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            int result = Integer.parseInt(builder.toString());
            if (result <= maxValue) {
                return null;
            }
        } catch (NumberFormatException e) {}
        return "";
    }
}
