/*
 * Extends the raw List contract with one accessor that returns an attached tag object.
 */
package io.sumi.griddiary;

import java.util.List;

public interface TaggedList extends List {
    Object getTag();
}
