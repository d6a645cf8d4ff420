/*
 * Passes a name and a resource set unchanged to the LabeledCollection constructor.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class DrawableResource extends LabeledCollection {

    public DrawableResource(String name, Set resources) {
        super(name, resources);
    }
}
