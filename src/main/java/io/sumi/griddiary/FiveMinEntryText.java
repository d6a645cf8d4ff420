/*
 * Supplies per-entry text for a five-minute record from two lists indexed alike: texts gives the
 * page content and plainTexts gives the labels. The record's images are attached only to entry 0.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.util.data.fivemin.type.FiveMinMedia;
import io.sumi.griddiary.util.data.fivemin.type.FiveMinRecord;

import java.util.ArrayList;
import java.util.Iterator;

public final class FiveMinEntryText implements PageTextSource {
    public final FiveMinRecord record;
    public final ArrayList<String> texts;
    public final ArrayList<String> plainTexts;

    public FiveMinEntryText(FiveMinRecord record, ArrayList<String> texts, ArrayList<String> plainTexts) {
        this.record = record;
        this.texts = texts;
        this.plainTexts = plainTexts;
    }

    /**
     * The plain text of an entry.
     */
    @Override
    public final String getLabel(int index) {
        return plainTexts.get(index);
    }

    /**
     * The text of an entry; the first entry also gets the record's images
     * appended as Markdown attachment links.
     */
    @Override
    public final String getStringByIndex(int index) {
        Object text = texts.get(index);
        // Only index 0 iterates record.images(). Every other index iterates an empty list, so its
        // text comes back unchanged.
        Iterable images = (Iterable) (index == 0 ? record.images() : java.util.Collections.emptyList());
        for (Iterator iterator = images.iterator(); iterator.hasNext();) {
            FiveMinMedia image = (FiveMinMedia) iterator.next();
            String name = MediaFiles.attachmentName(image.getFile());
            text = text + "\n![](attachment://" + name + ".jpg)";
        }
        return (String) text;
    }
}
