/*
 * Index access, size and emptiness over a locale list, plus its tag and the object behind it.
 */
package io.sumi.griddiary;

import java.util.Locale;

/**
 * Read-only view of an ordered set of locales; get takes an index from 0 to size() - 1.
 */
public interface LocaleListInterface {
    Locale get(int i);

    Object getBacking();

    String getTag();

    boolean isEmpty();

    int size();
}
