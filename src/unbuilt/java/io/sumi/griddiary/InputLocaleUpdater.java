/*
 * Copies a ReadOnlyLocaleList into an EditorInfo through LocaleApplier. It clears the editor's
 * locales when the list equals EMPTY, and otherwise sets a locale list built from each key's
 * locale in list order.
 */
package io.sumi.griddiary;

import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class InputLocaleUpdater {
public static final InputLocaleUpdater INSTANCE = new InputLocaleUpdater();

public final void updateLocales(EditorInfo editorInfo, ReadOnlyLocaleList readOnlyLocaleList) {
    if (Intrinsics.areEqual(readOnlyLocaleList, ReadOnlyLocaleList.EMPTY)) {
        LocaleApplier.clearLocales(editorInfo);
    }
    else {
        // Initial capacity comes from IterableUtils.sizeOrDefault, with 10 as the fallback
        // argument.
        ArrayList locales = new ArrayList<>(IterableUtils.sizeOrDefault(readOnlyLocaleList, 10));
        for (LocaleKey key : (List<LocaleKey>) readOnlyLocaleList.list) {
            locales.add(key.locale);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        LocaleApplier.setLocales(editorInfo, LocaleApplier.createLocaleList(Arrays.copyOf(localeArray, localeArray.length)));
    }
}
}
