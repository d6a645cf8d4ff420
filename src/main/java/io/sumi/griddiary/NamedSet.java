/*
 * Passes a name and a set straight to LabeledCollection's constructor.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class NamedSet extends LabeledCollection {
    public NamedSet(final String name, final Set group) {
        super(name, group);
    }
}
