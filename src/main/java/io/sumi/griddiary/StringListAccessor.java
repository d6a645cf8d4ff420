/*
 * Serves a template's page text and title by index from two parallel lists, so one index must pick
 * matching items in contents and titles.
 */
package io.sumi.griddiary;

import java.util.List;

/** The pages of a template made from two lists of the same length: each page's text and title. */
public final class StringListAccessor implements PageTextSource {
    public final List<String> contents;
    public final List<String> titles;

    public StringListAccessor(List<String> contents, List<String> titles) {
        this.contents = contents;
        this.titles = titles;
    }

    @Override
    public String getStringByIndex(int index) {
        return contents.get(index);
    }

    @Override
    public String getLabel(int index) {
        return titles.get(index);
    }
}
