/*
 * Combines a list of ObjectPredicate instances into one test that passes only when every element
 * accepts the object. Elements are checked in list order, and checking stops at the first
 * rejection. Equality, hash code and string form are all derived from the held list.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements ObjectPredicate, Serializable {
    
    /**
     * This is the caller's list, stored without a copy, so later changes to that list change the
     * result. Each element must be an ObjectPredicate or apply throws ClassCastException.
     */
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override 
    public final boolean apply(Object obj) {
        // An empty list never enters the loop, so apply returns true.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((ObjectPredicate) this.predicates.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        return this.predicates.hashCode() + 306654252;
    }

    @Override 
    public final String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("Predicates.and(");
        Iterator it = this.predicates.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            // Items are separated by a bare comma, e.g. two items print as Predicates.and(a,b).
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        return sb.append(')').toString();
    }
}
