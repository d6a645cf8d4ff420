package io.sumi.griddiary;

import android.os.LocaleList;

public abstract class LocaleUtils {
    public static LocaleList toLocaleList(String str) {
        // str is a comma-separated list of language tags.
        return LocaleList.forLanguageTags(str);
    }
}
