/*
 * A labeled value set that adds a tag string to the name and values kept by the parent.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class PluralResource extends LabeledCollection {
    public final String tag;

    public PluralResource(String name, String tag, Set values) {
        super(name, values);
        this.tag = tag;
    }
}
