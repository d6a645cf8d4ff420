/*
 * Groups a title, a key, a list of names and a list of items. Instances sort by title, and
 * equality compares the fields one by one.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Iterator;

public final class TagSet implements Comparable<TagSet> {
    public ArrayList<Item2> items;
    public String key;
    public ArrayList<String> names;
    public String title;

    @Override // java.lang.Comparable
    public final int compareTo(TagSet tagSet) {
        return this.title.compareToIgnoreCase(tagSet.title);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // All four fields must be non-null, or equals and hashCode throw NullPointerException.
        if (this != obj) {
            if (!(obj instanceof TagSet)) {
                return false;
            }
            TagSet tagSet = (TagSet) obj;
            if (!this.title.equals(tagSet.title)) {
                return false;
            }
            // Names and items are compared as lists, matching the list hash used by hashCode.
            if (!this.names.equals(tagSet.names)) {
                return false;
            }
            if (!this.items.equals(tagSet.items)) {
                return false;
            }
            return this.key.equals(tagSet.key);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds title, names, items and key together in that order with a multiplier of 31, so
        // sets that are equal give equal hashes.
        return this.key.hashCode() + ((this.items.hashCode() + ((this.names.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31);
    }
}
