/*
 * Converts a ReadOnlyLocaleList into a platform locale list. applyTextLocales sets that list on a
 * text paint, and getTextLocales returns it wrapped. Both methods take each entry's locale in list
 * order.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TextLocaleHelper {
    public static final TextLocaleHelper INSTANCE = new TextLocaleHelper();

    public final void applyTextLocales(AppTextPaint textPaint, ReadOnlyLocaleList readOnlyLocaleList) {
        ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(readOnlyLocaleList, 10));
        Iterator it = ((List) readOnlyLocaleList.list).iterator();
        while (it.hasNext()) {
            arrayList.add(((LocaleKey) it.next()).locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // Arrays.copyOf hands the platform its own array of the same length. Locales [en, fr] give
        // a two-entry list in that order.
        textPaint.setTextLocales(PlatformApis.newLocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }

    public final Object getTextLocales(ReadOnlyLocaleList readOnlyLocaleList) {
        ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(readOnlyLocaleList, 10));
        Iterator it = ((List) readOnlyLocaleList.list).iterator();
        while (it.hasNext()) {
            arrayList.add(((LocaleKey) it.next()).locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // Builds the same list as applyTextLocales, but returns it through wrapLocaleList instead
        // of applying it to a paint.
        return PlatformApis.wrapLocaleList(PlatformApis.newLocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
