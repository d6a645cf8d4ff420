/*
 * Abstract handler holding a names array; subclasses define apply on a raw Set.
 */
package io.sumi.griddiary;

import java.util.Set;

public abstract class NameSetHandler {

    public abstract void apply(Set set);

    public final String[] names;

    public NameSetHandler(String[] names) {
        this.names = names;
    }
}
