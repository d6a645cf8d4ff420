package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Ordering is by title alone, ignoring case, while equality also compares names, items and key, so
 * compareTo can return 0 for sets that are not equal.
 */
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
        if (this != obj) {
            if (!(obj instanceof TagSet)) {
                return false;
            }
            TagSet tagSet = (TagSet) obj;
            if (!this.title.equals(tagSet.title)) {
                return false;
            }
            // Only checks that each of this set's names is in the other; extra names on the other
            // side, or different duplicate counts, still compare equal, yet hashCode uses the list
            // hash, which depends on order and count.
            Iterator<String> it = this.names.iterator();
            while (it.hasNext()) {
                if (!tagSet.names.contains(it.next())) {
                    return false;
                }
            }
            Iterator<Item2> it2 = this.items.iterator();
            while (it2.hasNext()) {
                if (!tagSet.items.contains(it2.next())) {
                    return false;
                }
            }
            // All four fields are dereferenced without null checks, so a null title, names, items
            // or key throws.
            return this.key.equals(tagSet.key);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode() + ((this.items.hashCode() + ((this.names.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31);
    }
}
