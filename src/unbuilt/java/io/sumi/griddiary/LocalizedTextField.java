/*
 * Date field whose text forms come from the locale's texts array, indexed by the field value.
 */
package io.sumi.griddiary;

import java.util.Locale;

public final class LocalizedTextField extends LocalizedFieldBase {
    @Override
    public final String getText(int i, Locale locale) {
        return LocaleSymbols.forLocale(locale).texts[i];
    }

    @Override
    public final long parseTextMillis(long j, String str, Locale locale) {
        String[] strArr = LocaleSymbols.forLocale(locale).texts;
        int length = strArr.length;
        // Searches from the last entry downward, matching without regard to case; the matching
        // index becomes the value set into j. No match throws IllegalFieldValueException, and an
        // empty array reaches -1 on the first step and throws at once.
        do {
            length--;
            if (length < 0) {
                throw new IllegalFieldValueException(DateFieldType.textFieldType, str);
            }
        } while (!strArr[length].equalsIgnoreCase(str));
        return setValue(length, j);
    }

    @Override
    public final int getMaxTextLength(Locale locale) {
        return LocaleSymbols.forLocale(locale).maxTextLength;
    }

    public LocalizedTextField(DateFieldType fieldType, DurationField durationField, DurationField rangeField) {
        super(fieldType, durationField, rangeField);
    }
}
