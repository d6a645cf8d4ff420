/*
 * Gives one Day One entry's text per index, rewriting moment links into attachment links.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.util.data.dayone.type.DayOneEntry;

import java.util.List;

/**
 * The Day One entries of one day, one grid each: the entry's text, its photo links
 * ("dayone-moment://<identifier>") turned into attachment links.
 */
public final class DayOneFetcher implements PageTextSource {
    public final List entries;

    public DayOneFetcher(List entries) {
        this.entries = entries;
    }

    @Override
    public String getLabel(int index) {
        // Every index gets an empty label.
        return "";
    }

    @Override
    public String getStringByIndex(int index) {
        // Each element must be a DayOneEntry, or the cast throws. Null text comes back as "".
        String text = ((DayOneEntry) entries.get(index)).getText();
        return text == null ? "" : text.replaceAll("dayone-moment://([A-Za-z0-9\\-_]+)", "attachment://$1.jpg");
    }
}
