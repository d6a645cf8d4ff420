/*
 * Holds one entry's grid data: four lists (titles, contents, tags, stickers), an int named
 * current, a journal string, a day slot and an entry id. All fields are final and set once in the
 * constructor, so equality depends only on what was passed in. equals compares every field,
 * hashCode mixes them all, and toString prints each field by name.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for one entry's grids; equality and hashing cover every field.
 */
public final class GridInfo {
    public final List titles;
    public final List contents;
    public final List tags;
    public final List stickers;
    public final int current;
    public final String journal;
    public final Entry.Slot slot;
    public final String entryId;

    /**
     * Each argument is stored as given and the lists are not copied, so later changes a caller
     * makes to them show through this object and change its equals and hashCode results.
     */
    public GridInfo(final List titles, final List contents, final List tags, final List stickers, final int current, final String journal, final Entry.Slot slot, final String entryId) {
        this.titles = titles;
        this.contents = contents;
        this.tags = tags;
        this.stickers = stickers;
        this.current = current;
        this.journal = journal;
        this.slot = slot;
        this.entryId = entryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument or any other type fails this instanceof check and gives false.
        if (!(other instanceof GridInfo)) {
            return false;
        }
        final GridInfo k = (GridInfo)other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
        // field is compared without throwing; current is a primitive and uses ==.
        return Intrinsics.areEqual(this.titles, k.titles) && Intrinsics.areEqual(this.contents, k.contents) && Intrinsics.areEqual(this.tags, k.tags) && Intrinsics.areEqual(this.stickers, k.stickers) && this.current == k.current && Intrinsics.areEqual(this.journal, k.journal) && Intrinsics.areEqual(this.slot, k.slot) && Intrinsics.areEqual(this.entryId, k.entryId);
    }

    @Override
    public final int hashCode() {
        // Hashing assumes entryId, slot and titles are non-null; a null in any of them throws here
        // even though equals allows nulls.
        return this.entryId.hashCode() + ((this.slot.hashCode() + HashUtils.combine((CoroutineSuspendUtil.hashCombine(this.stickers, CoroutineSuspendUtil.hashCombine(this.tags, CoroutineSuspendUtil.hashCombine(this.contents, this.titles.hashCode() * 31, 31), 31), 31) + this.current) * 31, 31, this.journal)) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("GridInfo(titles=");
        sb.append(this.titles);
        sb.append(", contents=");
        sb.append(this.contents);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", stickers=");
        sb.append(this.stickers);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", journal=");
        sb.append(this.journal);
        sb.append(", slot=");
        sb.append(this.slot);
        sb.append(", entryId=");
        return FilePathUtils.appendTwo(sb, this.entryId, ")");
    }
}
