/*
 * Gives a LinkedHashMap of items value semantics: two instances are equal and hash alike exactly
 * when their maps are equal, and toString prints the map.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;

public final class Plurals {
    public final LinkedHashMap items;

    public Plurals(LinkedHashMap linkedHashMap) {
        this.items = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plurals)) {
            return false;
        }
        Plurals other = (Plurals) obj;
        // Map equality ignores entry order, so two instances whose maps hold the same pairs in a
        // different order still compare equal.
        if (!this.items.equals(other.items)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Plurals(items=" + this.items + ")";
    }
}
