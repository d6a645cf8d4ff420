/*
 * A base for a named set whose equality and hash code depend only on the name and the exact
 * runtime class. The values set is ignored, so two instances of one subclass with the same name
 * but different values are equal.
 */
package io.sumi.griddiary;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class LabeledCollection {
    public final String name;
    public final Set values;

    public LabeledCollection(String name, Set values) {
        this.name = name;
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((LabeledCollection) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }
}
