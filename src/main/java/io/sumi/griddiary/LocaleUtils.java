package io.sumi.griddiary;

import android.os.LocaleList;

public abstract class LocaleUtils {
    public static LocaleList toLocaleList(String languageTags) {
        // languageTags is a comma-separated list.
        return LocaleList.forLanguageTags(languageTags);
    }
}
